/*
 * Fills ActivityShootTipsBinding from an inflated layout that has no variables or expressions. The
 * toolbar, its title and iv_back are found by id, and the iv_back image is handed to the parent.
 * executeBindings only clears the dirty bit, so the views keep what the layout file gave them.
 */
package com.peldevik.zzj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevik.zzj.R;

public class ActivityShootTipsBindingImpl extends ActivityShootTipsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // view ids mapped to their binding indices
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, found through its tag, so the ids start at 1.
    sViewsWithIds.put(R.id.tool_bar, 1);
    sViewsWithIds.put(R.id.tv_toolbar_title, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityShootTipsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root at 0 plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityShootTipsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[3] is iv_back, which the parent stores as imageView.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[2],
        (Toolbar) bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit suffices because nothing in this layout depends on data.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id is reported as set, and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Clearing the bits is all a pass does; no view is written.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
