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

/**
 * Stores five of the ten views passed to the constructor.
 */
public abstract class ActivitySubmitCaijianOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final VerticalTextView tvHeight;

  @NonNull
  public final TextView tvWidth;

  /**
   * Field names differ from the parameters. btnSubmit comes from button3, btnBack from imageView,
   * ivPhoto from ivTemp, tvHeight from verticalTextView and tvWidth from tvTitle. The rest are not
   * kept.
   */
  protected ActivitySubmitCaijianOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerticalTextView verticalTextView, RelativeLayout layoutSideSwipe,
      TextView tvTitle, ImageView imageView, LinearLayout layoutFront, ImageView ivTemp,
      LinearLayout layoutBack, Button button3, TextView tvF, Toolbar toolBar1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = button3;
    this.btnBack = imageView;
    this.ivPhoto = ivTemp;
    this.tvHeight = verticalTextView;
    this.tvWidth = tvTitle;
  }
}
