/*
 * Concrete binding for the four-layout view: it finds firstLayout to fourthLayout by resource id,
 * casts them and hands them to the superclass. The local field count is 0 and both invalidate and
 * execute are empty, so the view tree is only read after construction.
 */
package com.peldevik.zzj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.peldevik.zzj.R;

/** The layout binds nothing: no dirty flags, every variable is accepted and ignored. */
public class FragmentFaxianBindingImpl extends FragmentFaxianBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; the highest slot is 4,
     * which is why the array size passed below is 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.firstLayout, 1);
        sViewsWithIds.put(R.id.secondLayout, 2);
        sViewsWithIds.put(R.id.thirdLayout, 3);
        sViewsWithIds.put(R.id.fourthLayout, 4);
    }

    public FragmentFaxianBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentFaxianBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout; a different view type there fails
        // here with ClassCastException.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3],
                (LinearLayout) bindings[4]);
        // The root's tag is cleared first, then setRootTag stores this binding on it.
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
