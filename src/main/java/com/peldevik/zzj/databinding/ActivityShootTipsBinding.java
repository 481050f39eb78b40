/*
 * Keeps one view, the ImageView that the generated subclass passes first, for callers of this
 * screen.
 */
package com.peldevik.zzj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShootTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * tvTitle and toolbar are accepted but not stored.
   */
  protected ActivityShootTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView tvTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
