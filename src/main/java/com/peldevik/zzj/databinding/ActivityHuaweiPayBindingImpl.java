/*
 * Concrete binding for the payment layout, which has no id-tagged views and no variables. It only
 * captures the root LinearLayout and keeps a dirty flag that a rebind clears.
 */
package com.peldevik.zzj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityHuaweiPayBindingImpl extends ActivityHuaweiPayBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null because no child view ids are mapped, so mapBindings resolves only the root.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    /**
     * -1 marks bindings as pending until the first executeBindings sets the flag to 0.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public ActivityHuaweiPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 reserves only slot 0, which holds the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    private ActivityHuaweiPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 holds the root, which must be a LinearLayout or this cast throws.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the initial rebind, whose executeBindings resets dirtyFlags to 0.
        invalidateAll();
    }
}
