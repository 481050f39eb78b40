/*
 * Exposes the views of one order row as fields: the photo, the name, size, price and time texts,
 * and the pay and delete buttons. The subclass passes them in from the mapped layout and fills
 * them from an item model.
 */
package com.peldevik.zzj.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemMyRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores each view exactly as passed; the subclass decides which mapped slot feeds which field.
   */
  protected LayoutItemMyRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete, Button btnPay, ImageView ivPhoto, TextView tvMoney, TextView tvName,
      TextView tvSize, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnPay = btnPay;
    this.ivPhoto = ivPhoto;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }
}
