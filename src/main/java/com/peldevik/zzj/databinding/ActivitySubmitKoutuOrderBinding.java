/*
 * Holds the layout's back text, its submit button, a photo ImageView, and width and height labels,
 * with the height shown in a VerticalTextView. The subclass supplies these five already cast in
 * constructor order. They stay fixed in final fields, and no data variables are bound.
 */
package com.peldevik.zzj.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevik.zzj.view.VerticalTextView;

public abstract class ActivitySubmitKoutuOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final VerticalTextView tvHeight;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvWidth;

  @NonNull
  public final Button btnSubmit;

  protected ActivitySubmitKoutuOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnBack, VerticalTextView tvHeight, ImageView ivPhoto, TextView tvWidth, Button btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvHeight = tvHeight;
    this.ivPhoto = ivPhoto;
    this.tvWidth = tvWidth;
    this.btnSubmit = btnSubmit;
  }
}
