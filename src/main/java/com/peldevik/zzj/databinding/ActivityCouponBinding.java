/*
 * Base binding for the coupon layout, exposing its back button and the RecyclerView couponList as
 * final fields that the subclass sets from mapped views.
 */
package com.peldevik.zzj.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final RecyclerView couponList;

  /**
   * The parameters after _localFieldCount follow the subclass's slot order.
   */
  protected ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, RecyclerView couponList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.couponList = couponList;
  }
}
