/*
 * Concrete binding for the normal layout: it finds twenty-two views by id and hands them to the
 * superclass in its argument order, then does no binding work. FragmentViBindingImpl holds one of
 * these as normalLayout and only changes the visibility of its root, always the opposite of the
 * chunjie include.
 */
package com.peldevik.zzj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.peldevik.zzj.R;

/** The layout binds nothing: no dirty flags, every variable is accepted and ignored. */
public class FragmentViNormalBindingImpl extends FragmentViNormalBinding {
    /**
     * Slots 1 to 22, with the highest at 22, so the array size below is 23.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlYear, 1);
        sViewsWithIds.put(R.id.tvYearTitle, 2);
        sViewsWithIds.put(R.id.tvYearSubtitle, 3);
        sViewsWithIds.put(R.id.tvYearPrice, 4);
        sViewsWithIds.put(R.id.tvYearOriginPrice, 5);
        sViewsWithIds.put(R.id.rlQuarter, 6);
        sViewsWithIds.put(R.id.tvQuarterTitle, 7);
        sViewsWithIds.put(R.id.tvQuarterSubtitle, 8);
        sViewsWithIds.put(R.id.tvQuarterPrice, 9);
        sViewsWithIds.put(R.id.tvQuarterOriginPrice, 10);
        sViewsWithIds.put(R.id.rlMonth, 11);
        sViewsWithIds.put(R.id.tvMonthTitle, 12);
        sViewsWithIds.put(R.id.tvMonthSubtitle, 13);
        sViewsWithIds.put(R.id.tvMonthPrice, 14);
        sViewsWithIds.put(R.id.tvMonthOriginPrice, 15);
        sViewsWithIds.put(R.id.rlPermanent, 16);
        sViewsWithIds.put(R.id.tvPermanentTitle, 17);
        sViewsWithIds.put(R.id.tvPermanentSubtitle, 18);
        sViewsWithIds.put(R.id.tvPermanentPrice, 19);
        sViewsWithIds.put(R.id.tvPermanentOriginPrice, 20);
        // btnPay gets slot 21, after the permanent group, though it is passed earlier as an
        // argument.
        sViewsWithIds.put(R.id.btnPay, 21);
        sViewsWithIds.put(R.id.tvAgreement, 22);
    }

    public FragmentViNormalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private FragmentViNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass argument order: 1 to 15, then 21 for btnPay, then 16 to 20,
        // then 22. Example: the sixteenth argument is bindings[21], not bindings[16], which is
        // rlPermanent.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (RelativeLayout) bindings[6],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[10], (RelativeLayout) bindings[11], (TextView) bindings[12],
                (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15],
                (TextView) bindings[21], (RelativeLayout) bindings[16], (TextView) bindings[17],
                (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20],
                (TextView) bindings[22]);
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
        // true for every id, even though no variable is stored.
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
