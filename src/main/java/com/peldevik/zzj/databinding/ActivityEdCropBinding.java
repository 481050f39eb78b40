/*
 * Abstract binding base for the crop editing layout, holding non-null references to its back text
 * view, CropView and confirm button; the generated subclass casts these out of the mapped view
 * array and passes them in through this constructor.
 */
package com.peldevik.zzj.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevik.zzj.view.CropView;

public abstract class ActivityEdCropBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final CropView cropView;

  @NonNull
  public final Button confirmButton;

  protected ActivityEdCropBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backButton, CropView cropView, Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cropView = cropView;
    this.confirmButton = confirmButton;
  }
}
