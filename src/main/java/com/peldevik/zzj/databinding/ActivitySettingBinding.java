/*
 * Holds the public view references of the settings screen that callers use once the layout is
 * bound. The generated subclass locates the views and passes them all in, and this constructor
 * keeps eleven of them.
 */
package com.peldevik.zzj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout layoutB;

  @NonNull
  public final RelativeLayout layoutC;

  @NonNull
  public final RelativeLayout layoutD;

  @NonNull
  public final RelativeLayout layoutE;

  @NonNull
  public final RelativeLayout layoutF;

  @NonNull
  public final RelativeLayout layoutG;

  @NonNull
  public final RelativeLayout layoutH;

  @NonNull
  public final RelativeLayout layoutI;

  @NonNull
  public final TextView textJ;

  @NonNull
  public final TextView textK;

  /**
   * Parameters are matched by position: the second one (not imageView10) becomes imageView, and
   * layoutA, layout and layout1 are accepted but dropped.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView10, ImageView imageView, ImageView imageView12, ImageView imageView13,
      ImageView imageView14, ImageView imageView15, ImageView imageView16, ImageView imageView17,
      ImageView imageView18, ImageView imageView19, ImageView imageView110, ImageView imageView111,
      ImageView imageView112, RelativeLayout layoutA, RelativeLayout layoutB, RelativeLayout layoutC,
      RelativeLayout layoutD, RelativeLayout layoutE, RelativeLayout layoutF,
      RelativeLayout layoutG, RelativeLayout layout, RelativeLayout layoutH,
      RelativeLayout layout1, RelativeLayout layoutI, TextView tv, Toolbar toolbar, TextView tvB,
      TextView tvC, TextView tvD, TextView tvE, TextView tvF) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.layoutD = layoutD;
    this.layoutE = layoutE;
    this.layoutF = layoutF;
    this.layoutG = layoutG;
    this.layoutH = layoutH;
    this.layoutI = layoutI;
    // textJ and textK take the tvD and tvF parameters, not views with matching names.
    this.textJ = tvD;
    this.textK = tvF;
  }
}
