/*
 * Concrete binding for the login layout: it resolves every id-tagged view once through
 * mapBindings, passes them to the base constructor, and tracks a single dirty flag. There are no
 * variables or observable fields, so a rebind only clears the flag and never touches a view.
 */
package com.peldevik.zzj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.hms.support.hwid.ui.HuaweiIdAuthButton;
import com.peldevik.zzj.R;

public class ActivityHuaweiLoginBindingImpl extends ActivityHuaweiLoginBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings runs.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        viewIdMap.put(R.id.login_top_layout, 1);
        viewIdMap.put(R.id.agree_check, 2);
        viewIdMap.put(R.id.agree_layout, 3);
        viewIdMap.put(R.id.close_image, 4);
        viewIdMap.put(R.id.other_login_text, 5);
        viewIdMap.put(R.id.user_agreement_text, 6);
        viewIdMap.put(R.id.huawei_login_button, 7);
        viewIdMap.put(R.id.agreement_text, 8);
    }

    public ActivityHuaweiLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed: the root at index 0 plus the eight ids in viewIdMap, each filled
        // by mapBindings with the matching view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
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
            // Any nonzero value, including the initial -1 and the 1 set by invalidateAll, counts
            // as pending.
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

    private ActivityHuaweiLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match viewIdMap; for example, agreement_text was registered as 8, so
        // bindings[8] becomes agreementText. Changing one side alone would cast the wrong view or
        // throw ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[8], (ImageView) bindings[4], (LinearLayout) bindings[3], (HuaweiIdAuthButton) bindings[7], (ImageView) bindings[2], (RelativeLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[5]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout tag that was read while mapping; setRootTag then attaches this
        // binding to the root view so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind once all fields are assigned.
        invalidateAll();
    }
}
