/*
 * Concrete binding that shows exactly one of two included layouts according to a VipViewModel's
 * isChunjie flag. The root FrameLayout includes fragment_vi_normal and fragment_vi_chunjie, whose
 * bindings land in slots 1 and 2 and become the superclass fields. setVipViewModel and changes to
 * the observed isChunjie only set dirty bits; executeBindings takes the bits under the lock, moves
 * the registration to the current isChunjie and sets both visibilities together.
 */
package com.peldevik.zzj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.peldevik.zzj.R;
import com.peldevik.zzj.VipViewModel;

/**
 * Binds a VipViewModel: isChunjie shows the chunjie include and hides the normal one, or the
 * other way round.
 */
public class FragmentViBindingImpl extends FragmentViBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Includes belong to slot 0, the root, and the two arrays pair by position:
        // fragment_vi_normal fills slot 1 and fragment_vi_chunjie slot 2.
        sIncludes.setIncludes(0,
            new String[] {"fragment_vi_normal", "fragment_vi_chunjie"},
            new int[] {1, 2},
            new int[] {R.layout.fragment_vi_normal, R.layout.fragment_vi_chunjie});
    }
    @NonNull
    private final FrameLayout rootLayout;
    /* flag 0 (0x1L): vipViewModel.isChunjie, flag 1 (0x2L): vipViewModel, flag 2 (0x4L): null */
    private long mDirtyFlags = -1L;

    public FragmentViBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentViBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: slot 0 holds isChunjie. The casts rely on the include order set
        // up in the static block.
        super(bindingComponent, root, 1,
                (FragmentViNormalBinding) bindings[1], (FragmentViChunjieBinding) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the normal include is shown and the chunjie one hidden before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Variable id 9 is vipViewModel; other ids return false.
        if (9 == variableId) {
            setVipViewModel((VipViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVipViewModel(@Nullable VipViewModel VipViewModel) {
        this.mVipViewModel = VipViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so a change there sets flag 0 and the next pass re-reads
        // isChunjie.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model yields a null observable rather than a NullPointerException.
        ObservableBoolean vipViewModelIsChunjie = mVipViewModel != null ? mVipViewModel.isChunjie : null;
        if ((dirtyFlags & 0x7L) != 0) {
            // Moves the observer to the current model's isChunjie, or drops it when that is null.
            updateRegistration(0, vipViewModelIsChunjie);
            boolean isChunjie = vipViewModelIsChunjie != null && vipViewModelIsChunjie.get();
            // The two visibilities are always opposite. Example: isChunjie true gives normal GONE
            // and chunjie VISIBLE, while a null model or false gives the reverse.
            this.normalLayout.getRoot().setVisibility(isChunjie ? View.GONE : View.VISIBLE);
            this.chunjieLayout.getRoot().setVisibility(isChunjie ? View.VISIBLE : View.GONE);
        }
    }
}
