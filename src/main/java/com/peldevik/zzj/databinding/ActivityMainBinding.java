/*
 * Abstract binding base for the main screen layout, holding its container FrameLayout and three
 * tab text views as non-null fields set once by the constructor.
 */
package com.peldevik.zzj.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull public final FrameLayout container;
  @NonNull public final TextView tabFaxian;
  @NonNull public final TextView tabVip;
  @NonNull public final TextView tabMy;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView tabFaxian, TextView tabVip, TextView tabMy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabFaxian = tabFaxian;
    this.tabVip = tabVip;
    this.tabMy = tabMy;
  }
}
