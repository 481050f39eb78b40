/*
 * Abstract binding base for the Manhua layout, holding non-null references to its back text view,
 * container LinearLayout, two ImageViews (pick and preview) and submit button. The generated
 * subclass casts each one from the mapped view array and passes them in through this constructor
 * in that order.
 */
package com.peldevik.zzj.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityManhuaBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView pickImage;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final Button submitButton;

  protected ActivityManhuaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backButton, LinearLayout containerLayout, ImageView pickImage, ImageView previewImage, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.containerLayout = containerLayout;
    this.pickImage = pickImage;
    this.previewImage = previewImage;
    this.submitButton = submitButton;
  }
}
