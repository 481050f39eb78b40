/*
 * Binds the Manhua layout: mapBindings fills a six-slot array, and the private constructor casts
 * slots 1 to 5 to the back TextView, container LinearLayout, pick and preview ImageViews and
 * submit Button for the parent, keeping the root LinearLayout from slot 0. No expressions are
 * bound, so the only state is a dirty flag guarded by the instance lock. invalidateAll sets it and
 * schedules a rebind; executeBindings clears it without touching any view.
 */
package com.peldevik.zzj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldevik.zzj.R;

public class ActivityManhuaBindingImpl extends ActivityManhuaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.containerLayout, 2);
        sViewsWithIds.put(R.id.pickImage, 3);
        sViewsWithIds.put(R.id.previewImage, 4);
        // Slots 3 and 4 are both ImageViews, so swapping them here would not fail a cast but would
        // swap pickImage and previewImage.
        sViewsWithIds.put(R.id.submitButton, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Nonzero initially, so pending work is reported before invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityManhuaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6: root at 0 and five id-mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityManhuaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
