/*
 * Concrete binding for the layout behind FragmentFunctionBinding, with no variables and no view
 * updates. A single dirty flag keeps the rebind cycle consistent: invalidateAll sets it and
 * requests a rebind, executeBindings clears it and hasPendingBindings tests it. The constructor
 * maps one slot, clears that view's tag, registers the root and invalidates once.
 */
package com.peldevik.zzj.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentFunctionBindingImpl extends FragmentFunctionBinding {
    /**
     * Starts at -1 so a pass counts as pending from construction; 1 after invalidateAll and 0
     * after executeBindings.
     */
    private long dirtyFlags = -1;

    public FragmentFunctionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as accepted and then ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
