/*
 * Holds a back text, a photo image and a submit button in final fields. The subclass constructor
 * sets them once in that parameter order, and nothing else is stored or bound to data.
 */
package com.peldevik.zzj.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySubmitManhuaOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final Button submitButton;

  protected ActivitySubmitManhuaOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnBack, ImageView ivPhoto, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivPhoto = ivPhoto;
    this.submitButton = submitButton;
  }
}
