/*
 * Exposes the submit button, the back and photo images and the file-size label of this order
 * screen. The generated subclass hands in twelve views by position, and this constructor keeps
 * four of them.
 */
package com.peldevik.zzj.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.peldevik.zzj.view.VerticalTextView;

public abstract class ActivitySubmitChangeSizeOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Filled from bindings[5], the view with id tv_file_size in the subclass map.
   */
  @NonNull
  public final TextView tvFileSize;

  /**
   * The views not named by a field are accepted but not kept.
   */
  protected ActivitySubmitChangeSizeOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerticalTextView verticalTextView, RelativeLayout layoutSideSwipe,
      TextView tvTitle, ImageView btnBack, LinearLayout layoutFront, RelativeLayout layout,
      ImageView ivPhoto, LinearLayout layoutBack, Button btnSubmit, TextView tvFileSize, TextView tvF,
      Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.btnBack = btnBack;
    this.ivPhoto = ivPhoto;
    this.tvFileSize = tvFileSize;
  }
}
