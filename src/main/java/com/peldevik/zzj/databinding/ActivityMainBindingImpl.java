/*
 * Binds the main screen layout without dirty tracking: mapBindings fills five slots, the private
 * constructor casts slots 1 to 4 to the container FrameLayout and three tab TextViews for the
 * parent, clears the root's tag and registers this binding on it. invalidateAll and
 * executeBindings are empty and hasPendingBindings is always false, so the binding never rebinds.
 */
package com.peldevik.zzj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevik.zzj.R;

/** The layout binds nothing: no dirty flags, every variable is accepted and ignored. */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tabFaxian, 2);
        sViewsWithIds.put(R.id.tabVip, 3);
        // Tab slots 2 to 4 must match the constructor's argument order, or the tabs would be
        // swapped in the parent's fields.
        sViewsWithIds.put(R.id.tabMy, 4);
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 5: the root at 0 plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
