/*
 * Holds the two text views of a size row, tvName and tvSize, as fields; the subclass supplies the
 * views and runs the binding cycle.
 */
package com.peldevik.zzj.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSizeTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  protected ItemSizeTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvSize = tvSize;
  }
}
