/*
 * Base binding for the Caijian layout, exposing its two id-bearing views, btnBack and sizeList, as
 * final fields that the subclass constructor fills.
 */
package com.peldevik.zzj.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCaijianBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final LinearLayout sizeList;

  protected ActivityCaijianBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnBack, LinearLayout sizeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.sizeList = sizeList;
  }
}
