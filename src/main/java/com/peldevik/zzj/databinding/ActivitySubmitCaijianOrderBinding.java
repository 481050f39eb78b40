/*
 * Exposes the submit button, the back and photo images and the two size labels of this order
 * screen, with the height label typed as a VerticalTextView. The generated subclass finds every
 * view and passes it in by position.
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

public abstract class ActivitySubmitCaijianOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Declared as VerticalTextView, so the cast that the subclass applies to this parameter's slot
   * must produce that type.
   */
  @NonNull
  public final VerticalTextView tvHeight;

  @NonNull
  public final TextView tvWidth;

  /**
   * The views not named by a field are not kept.
   */
  protected ActivitySubmitCaijianOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerticalTextView tvHeight, RelativeLayout layoutSideSwipe,
      TextView tvWidth, ImageView btnBack, LinearLayout layoutFront, ImageView ivPhoto,
      LinearLayout layoutBack, Button btnSubmit, TextView tvF, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.btnBack = btnBack;
    this.ivPhoto = ivPhoto;
    this.tvHeight = tvHeight;
    this.tvWidth = tvWidth;
  }
}
