/*
 * Base binding for the save-photo layout; it stores three text views and a MakePhotoViewModel
 * reference. The subclass must pass in every listed view in one fixed parameter order.
 */
package com.peldevik.zzj.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevik.zzj.view.MakePhotoViewModel;

/**
 * Keeps the three texts bound to the view model. The other views are received but not stored.
 */
public abstract class ActivitySavePhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvG;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvI;

  /**
   * This stays null until something assigns it. setViewModel is abstract, so the subclass decides
   * how this field is set.
   */
  @Nullable
  protected MakePhotoViewModel mViewModel;

  /**
   * Parameters are matched by position only: tvI is the thirteenth, tvG the fifteenth and tvH the
   * twenty-second. Swapping two TextView arguments would still compile and would store the wrong
   * views.
   */
  protected ActivitySavePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPhotoTip, LinearLayout layoutPhotoInfo, LinearLayout layoutSaveBottom,
      RecyclerView rvSaveColors, RelativeLayout layoutSizeRow, RelativeLayout layoutPixelRow,
      RelativeLayout layoutDpiRow, RelativeLayout layoutColorRow, TextView tvSizeLabel,
      TextView tvToolbarTitle, Toolbar toolBar, TextView tvColorLabel, TextView tvI,
      TextView tvColorHint, TextView tvG, TextView tvSizeTitle, TextView tvPixelLabel,
      TextView tvPixelValue, TextView tvDpiLabel, TextView tvDpiValue, TextView tvSizeValue,
      TextView tvH, TextView tvSavePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvG = tvG;
    this.tvH = tvH;
    this.tvI = tvI;
  }

  public abstract void setViewModel(@Nullable MakePhotoViewModel viewModel);
}
