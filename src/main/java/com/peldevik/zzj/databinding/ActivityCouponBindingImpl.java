/*
 * Binds the coupon screen's inflated views for Android data binding, handing the back button and
 * coupon list to the parent class while evaluating no expressions. The public constructor collects
 * the views into an array, the private one passes slots 1 and 2 up, keeps the root LinearLayout
 * from slot 0 and marks the binding dirty. A single dirty flag, always touched under the instance
 * lock, is the only state: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it.
 */
package com.peldevik.zzj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldevik.zzj.R;

/**
 * The layout binds nothing: CouponActivity hands it a plain BaseViewModel under id 9, which is
 * accepted without a cast.
 */
public class ActivityCouponBindingImpl extends ActivityCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 stays free for the root,
        // which mapBindings finds by its layout tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.couponList, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is one more than the highest slot in sViewsWithIds: the root at 0, back button at
        // 1, list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the root, before setRootTag stores
        // this binding on the root view.
        this.rootLayout.setTag(null);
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
            // Reads the flag under the same lock as its writers, so a clear made on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, so a caller never learns that a variable was unknown.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the parent gets a local field count of 0), so no
        // field change can ever request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to views, so a rebind pass only clears the flag;
            // hasPendingBindings then stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
