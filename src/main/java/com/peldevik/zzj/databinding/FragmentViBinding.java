/*
 * Abstract binding that exposes two included sub-bindings, normalLayout and chunjieLayout, and
 * holds one bindable VipViewModel whose setter the subclass implements.
 */
package com.peldevik.zzj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.peldevik.zzj.VipViewModel;

public abstract class FragmentViBinding extends ViewDataBinding {
  @NonNull public final FragmentViNormalBinding normalLayout;
  @NonNull public final FragmentViChunjieBinding chunjieLayout;

  /**
   * Read by the subclass in executeBindings to choose which include is shown; may be null.
   */
  @Bindable
  protected VipViewModel mVipViewModel;

  protected FragmentViBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentViNormalBinding normalLayout, FragmentViChunjieBinding chunjieLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.normalLayout = normalLayout;
    this.chunjieLayout = chunjieLayout;
  }

  public abstract void setVipViewModel(@Nullable VipViewModel vipViewModel);
}
