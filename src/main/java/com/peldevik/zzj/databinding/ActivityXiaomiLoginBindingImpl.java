/*
 * Finds the login layout's five id'd views and its LinearLayout root and passes the five to
 * ActivityXiaomiLoginBinding. mapBindings fills a six-slot array using viewIdMap, and the private
 * constructor casts slots 1 to 5 in superclass order. It keeps slot 0 as rootLayout, tags the root
 * and ends with invalidateAll. The rebind that follows only resets dirtyFlags.
 */
package com.peldevik.zzj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevik.zzj.R;

public class ActivityXiaomiLoginBindingImpl extends ActivityXiaomiLoginBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Slots follow the superclass order: 1 is the image, 2 the agreement text, 3 the back
        // text, 4 the button and 5 the privacy text. The count of six passed to mapBindings adds
        // the root.
        viewIdMap.put(R.id.agree_image, 1);
        viewIdMap.put(R.id.agreement, 2);
        viewIdMap.put(R.id.back_view, 3);
        viewIdMap.put(R.id.login_button, 4);
        viewIdMap.put(R.id.privacy, 5);
    }

    public ActivityXiaomiLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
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

    private ActivityXiaomiLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot's view type, otherwise ClassCastException is thrown before
        // any field is set.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (Button) bindings[4], (TextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
