/*
 * Holds the photo-list screen's back text, empty-state text and RecyclerView as final fields. The
 * subclass fills them once through the protected constructor, and no data is bound to them.
 */
package com.peldevik.zzj.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPhotoAllBinding extends ViewDataBinding {
  @NonNull public final TextView btnBack;
  @NonNull public final TextView tvEmpty;
  @NonNull public final RecyclerView photoList;

  protected ActivityPhotoAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, TextView tvEmpty, RecyclerView photoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvEmpty = tvEmpty;
    this.photoList = photoList;
  }
}
