/*
 * Abstract binding base for the pay success layout, with the same six fields as the order detail
 * binding: a back text view, photo ImageView and four text views. Each is non-null and set once by
 * the constructor from arguments a subclass supplies in that order.
 */
package com.peldevik.zzj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPaySuccesssBinding extends ViewDataBinding {
  @NonNull public final TextView btnBack;
  @NonNull public final ImageView ivPhoto;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvSize;
  @NonNull public final TextView tvMoney;
  @NonNull public final TextView tvTime;

  protected ActivityPaySuccesssBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, ImageView ivPhoto, TextView tvName, TextView tvSize, TextView tvMoney,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }
}
