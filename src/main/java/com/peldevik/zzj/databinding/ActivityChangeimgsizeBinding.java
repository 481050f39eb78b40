package com.peldevik.zzj.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChangeimgsizeBinding extends ViewDataBinding {
  @NonNull
  public final TextView lockImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView swapImage;

  @NonNull
  public final TextView unitLabel;

  @NonNull
  public final TextView sizeLabel;

  @NonNull
  public final EditText heightInput;

  @NonNull
  public final EditText widthInput;

  @NonNull
  public final Button confirmButton;

  protected ActivityChangeimgsizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView lockImage, LinearLayout rootLayout, ImageView previewImage, ImageView swapImage, TextView unitLabel, TextView sizeLabel, EditText heightInput, EditText widthInput, Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockImage = lockImage;
    this.rootLayout = rootLayout;
    this.previewImage = previewImage;
    this.swapImage = swapImage;
    this.unitLabel = unitLabel;
    this.sizeLabel = sizeLabel;
    this.heightInput = heightInput;
    this.widthInput = widthInput;
    this.confirmButton = confirmButton;
  }
}
