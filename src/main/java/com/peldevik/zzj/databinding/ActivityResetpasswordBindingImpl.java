/*
 * Locates the reset-password layout's four id'd views and its LinearLayout root, then runs a
 * rebind cycle that changes nothing. The public constructor calls mapBindings with viewIdMap to
 * fill a five-slot array. The private constructor casts slots 1 to 4 into the superclass, keeps
 * slot 0 as rootLayout, tags the root and raises the dirty flag last. After that, invalidateAll
 * sets the flag and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * it.
 */
package com.peldevik.zzj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevik.zzj.R;

public class ActivityResetpasswordBindingImpl extends ActivityResetpasswordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // These slot numbers must match the casts in the private constructor: 1 is the clear text,
        // 2 the confirm input, 3 the password input and 4 the submit text.
        viewIdMap.put(R.id.clear_button, 1);
        viewIdMap.put(R.id.confirm_edit, 2);
        viewIdMap.put(R.id.password_edit, 3);
        viewIdMap.put(R.id.submit_text, 4);
    }

    public ActivityResetpasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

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

    private ActivityResetpasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (EditText) bindings[2], (EditText) bindings[3], (TextView) bindings[4]);
        // Slot 0 holds the root, so the layout's root must be a LinearLayout or this cast throws.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
