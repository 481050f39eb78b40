/*
 * Concrete binding that keeps an empty-hint TextView and the RecyclerView in step with a
 * MakePhotoViewModel. setViewModel and changes to the observed showEmpty only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock, re-registers the current showEmpty in local field slot 0 and updates only the views whose
 * inputs changed. The constructor maps fifteen view slots, passes slots 3 to 14 and slot 2 to the
 * superclass and ends with invalidateAll so a first pass always runs.
 */
package com.peldevik.zzj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevik.zzj.R;
import com.peldevik.zzj.adapter.OrderAdapter;
import com.peldevik.zzj.view.ItemViewModel;
import com.peldevik.zzj.view.MakePhotoViewModel;

/**
 * Binds a MakePhotoViewModel: orderList fills recyclerView through OrderAdapter, showEmpty shows
 * the empty hint.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding {
    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // slots 1 and 2 are found by their binding_ tags
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.loginLayout, 4);
        sViewsWithIds.put(R.id.userHead, 5);
        sViewsWithIds.put(R.id.userName, 6);
        sViewsWithIds.put(R.id.vipIcon, 7);
        sViewsWithIds.put(R.id.vipLevel, 8);
        sViewsWithIds.put(R.id.expireTime, 9);
        sViewsWithIds.put(R.id.tips, 10);
        sViewsWithIds.put(R.id.openVip, 11);
        sViewsWithIds.put(R.id.photoAll, 12);
        sViewsWithIds.put(R.id.kefuCenter, 13);
        sViewsWithIds.put(R.id.setting, 14);
    }
    /**
     * Slot 0, the root NestedScrollView, kept here so its tag can be cleared.
     */
    @NonNull
    private final NestedScrollView rootLayout;
    /**
     * Slot 1, the empty hint whose visibility follows showEmpty.
     */
    @NonNull
    private final TextView mboundView1;
    /* flag 0 (0x1L): viewModel.showEmpty, flag 1 (0x2L): viewModel, flag 2 (0x4L): null */
    private long mDirtyFlags = -1L;

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 root, 1 hint, 2 list, 3 to 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds viewModel.showEmpty once
        // executeBindings registers it.
        super(bindingComponent, root, 1,
                (TextView) bindings[3], (LinearLayout) bindings[4], (ImageView) bindings[5],
                (TextView) bindings[6], (ImageView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14],
                (RecyclerView) bindings[2]);
        this.rootLayout = (NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 is reached through the superclass field recyclerView, so its tag is cleared
        // there.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first pass even if no view model is ever set, which leaves the hint GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only flag 2; the 0x7 mask in executeBindings still catches it, and so does the
            // 0x6 list mask, though the list is bound only when non-null.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the viewModel variable; any other id returns false so the caller knows it was
        // not handled.
        if (1 == variableId) {
            setViewModel((MakePhotoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MakePhotoViewModel ViewModel) {
        // Stored before the dirty bit is set, so the pass that follows reads this model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports property 1 to this binding's own observers, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change with fieldId 0 on local field 0, the registered showEmpty, sets only flag 0, so
        // the next pass redraws the hint but does not rebind the list.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MakePhotoViewModel viewModel = mViewModel;
        ObservableBoolean viewModelShowEmpty = null;
        ObservableArrayList<ItemViewModel> viewModelOrderList = null;
        // With no view model both inputs stay null.
        if (viewModel != null) {
            viewModelShowEmpty = viewModel.showEmpty;
            viewModelOrderList = viewModel.orderList;
        }
        // 0x7 covers all three flags. Example: after setViewModel the bits are 0x2, so the
        // observer moves to the new model's showEmpty and the hint takes its value.
        if ((dirtyFlags & 0x7L) != 0) {
            // Passing null drops the previous registration, so a replaced model no longer dirties
            // this binding.
            updateRegistration(0, viewModelShowEmpty);
            // Null or false both hide the hint.
            boolean showEmpty = viewModelShowEmpty != null && viewModelShowEmpty.get();
            this.mboundView1.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
        }
        // OrderAdapter needs a list, so nothing is set until a view model is bound
        if ((dirtyFlags & 0x6L) != 0 && viewModelOrderList != null) {
            // A showEmpty-only change (0x1) fails the 0x6 mask, so the adapter is not rebound when
            // just the hint toggles.
            OrderAdapter.bind(this.recyclerView, viewModelOrderList);
        }
    }
}
