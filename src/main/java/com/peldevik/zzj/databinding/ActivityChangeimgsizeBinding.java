/*
 * Base binding for the Changeimgsize layout, exposing nine id-bearing views as final non-null
 * fields: a back button, the pick area, preview and swap images, two texts, two inputs and a
 * confirm button. The subclass resolves them from the mapped view array and passes them in a fixed
 * order.
 */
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
  public final TextView backButton;

  @NonNull
  public final LinearLayout pickLayout;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView swapImage;

  @NonNull
  public final TextView fileSizeText;

  @NonNull
  public final TextView sizeLabel;

  @NonNull
  public final EditText minSizeInput;

  @NonNull
  public final EditText maxSizeInput;

  @NonNull
  public final Button confirmButton;

  /**
   * The parameter order must match the super call in ActivityChangeimgsizeBindingImpl, slots 1 to
   * 9; reordering one side swaps views of the same type without any error.
   */
  protected ActivityChangeimgsizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backButton, LinearLayout pickLayout, ImageView previewImage, ImageView swapImage, TextView fileSizeText, TextView sizeLabel, EditText minSizeInput, EditText maxSizeInput, Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.pickLayout = pickLayout;
    this.previewImage = previewImage;
    this.swapImage = swapImage;
    this.fileSizeText = fileSizeText;
    this.sizeLabel = sizeLabel;
    this.minSizeInput = minSizeInput;
    this.maxSizeInput = maxSizeInput;
    this.confirmButton = confirmButton;
  }
}
