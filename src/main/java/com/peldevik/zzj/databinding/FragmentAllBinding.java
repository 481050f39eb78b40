/*
 * Abstract binding for a layout that exposes no views and declares no variable; it only forwards
 * construction to ViewDataBinding.
 */
package com.peldevik.zzj.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAllBinding extends ViewDataBinding {
    protected FragmentAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
