/*
 * Fills ActivitySubmitCaijianOrderBinding from its inflated layout: ten ids map to slots 1 to 10,
 * the constructor casts them to the parent's parameters by position, and invalidateAll marks one
 * bit. A MakePhotoViewModel can be passed through setVariable but is discarded, so executeBindings
 * only clears flags and no view is updated from data.
 */
package com.peldevik.zzj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldevik.zzj.R;

public class ActivitySubmitCaijianOrderBindingImpl extends ActivitySubmitCaijianOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their binding indices
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the ten views here fill slots 1 to 10, with tv_photo_width at 5 and
        // vertical_text_view at 9.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.tv_toolbar_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.layout_front, 4);
        sViewsWithIds.put(R.id.tv_photo_width, 5);
        sViewsWithIds.put(R.id.layout_side_swipe, 6);
        sViewsWithIds.put(R.id.iv_photo, 7);
        sViewsWithIds.put(R.id.layout_back, 8);
        sViewsWithIds.put(R.id.vertical_text_view, 9);
        sViewsWithIds.put(R.id.btn_submit_order, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySubmitCaijianOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root slot plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitCaijianOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional casts: bindings[9] becomes tvHeight, bindings[5] tvWidth, bindings[7]
        // ivPhoto and bindings[10] btnSubmit.
        super(bindingComponent, root, 0
            , (com.peldevik.zzj.view.VerticalTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The root is cast to LinearLayout; a layout with any other root type would throw
        // ClassCastException here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set, and any nonzero value makes hasPendingBindings
                // true until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 still goes through a cast to MakePhotoViewModel, so a value of another type throws
        // ClassCastException; other ids return false.
        if (1 == variableId) {
            setViewModel((com.peldevik.zzj.view.MakePhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout binds nothing from the view model
    public void setViewModel(@Nullable com.peldevik.zzj.view.MakePhotoViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered (the field count is 0), so no field change can call for a
        // rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flags completes the pass, since there is nothing to write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
