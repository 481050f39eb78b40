/*
 * Base binding for the payment screen layout; it exposes no views and only forwards construction
 * to ViewDataBinding.
 */
package com.peldevik.zzj.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityHuaweiPayBinding extends ViewDataBinding {
    protected ActivityHuaweiPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
