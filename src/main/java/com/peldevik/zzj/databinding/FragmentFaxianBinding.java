/*
 * Abstract binding that exposes four LinearLayout views of the layout as final fields and declares
 * no bindable variable.
 */
package com.peldevik.zzj.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFaxianBinding extends ViewDataBinding {
  @NonNull public final LinearLayout firstLayout;
  @NonNull public final LinearLayout secondLayout;
  @NonNull public final LinearLayout thirdLayout;
  @NonNull public final LinearLayout fourthLayout;

  /**
   * Each layout is stored exactly as passed; the subclass supplies them from slots 1 to 4 of its
   * mapped view array.
   */
  protected FragmentFaxianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
      LinearLayout fourthLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
  }
}
