/*
 * Exposes a picture row's name and time texts and its image as fields; the subclass supplies them
 * from the mapped layout.
 */
package com.peldevik.zzj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PicItemBinding extends ViewDataBinding {
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvTime;
  @NonNull public final ImageView ivPic;

  protected PicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvTime, ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.ivPic = ivPic;
  }
}
