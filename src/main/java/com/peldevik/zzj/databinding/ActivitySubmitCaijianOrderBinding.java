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
  public final Button button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final VerticalTextView textViewSwipe;

  @NonNull
  public final TextView textView;

  /**
   * Field names differ from the parameters. button comes from button3, imageView2 from ivTemp,
   * textViewSwipe from verticalTextView and textView from tvTitle. The rest are not kept.
   */
  protected ActivitySubmitCaijianOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerticalTextView verticalTextView, RelativeLayout layoutSideSwipe,
      TextView tvTitle, ImageView imageView, LinearLayout layoutFront, ImageView ivTemp,
      LinearLayout layoutBack, Button button3, TextView tvF, Toolbar toolBar1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button3;
    this.imageView = imageView;
    this.imageView2 = ivTemp;
    this.textViewSwipe = verticalTextView;
    this.textView = tvTitle;
  }
}
