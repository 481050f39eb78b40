/*
 * Resolves the picture row's three views by id into slots 1 to 3 and passes them to the base class
 * in name, time, image order. The constructor never calls invalidateAll, so no rebind is ever
 * scheduled.
 */
package com.peldevik.zzj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevik.zzj.R;

/** The layout binds nothing: no dirty flags, every variable is accepted and ignored. */
public class PicItemBindingImpl extends PicItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivPic, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
    }

    public PicItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[1]);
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
