/*
 * Fills ActivitySettingBinding from an inflated settings layout that has no variables and no
 * observable fields. The constructor maps ids to slots, hands thirty-one views to the parent by
 * position and runs invalidateAll. executeBindings then only clears the single dirty bit, so this
 * binding never writes to any view.
 */
package com.peldevik.zzj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevik.zzj.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // view ids mapped to their binding indices
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, which mapBindings finds by its tag; every other view has an id entry
    // here, filling indices 1 to 31.
    sViewsWithIds.put(R.id.tool_bar, 1);
    sViewsWithIds.put(R.id.tv_toolbar_title, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.layout_c, 4);
    sViewsWithIds.put(R.id.iv_arrow_c, 5);
    sViewsWithIds.put(R.id.layout_d, 6);
    sViewsWithIds.put(R.id.iv_arrow_d, 7);
    sViewsWithIds.put(R.id.layout_h, 8);
    sViewsWithIds.put(R.id.iv_arrow_h, 9);
    sViewsWithIds.put(R.id.layout_f, 10);
    sViewsWithIds.put(R.id.iv_arrow_f, 11);
    sViewsWithIds.put(R.id.layout_b, 12);
    sViewsWithIds.put(R.id.iv_arrow_b, 13);
    sViewsWithIds.put(R.id.layout_a, 14);
    sViewsWithIds.put(R.id.iv_arrow_a, 15);
    sViewsWithIds.put(R.id.tv_value_a, 16);
    sViewsWithIds.put(R.id.layout_g2, 17);
    sViewsWithIds.put(R.id.iv_arrow_g2, 18);
    sViewsWithIds.put(R.id.tv_value_g2, 19);
    sViewsWithIds.put(R.id.layout_h2, 20);
    sViewsWithIds.put(R.id.iv_arrow_h2, 21);
    sViewsWithIds.put(R.id.tv_value_h2, 22);
    sViewsWithIds.put(R.id.layout_g, 23);
    sViewsWithIds.put(R.id.iv_arrow_g, 24);
    sViewsWithIds.put(R.id.layout_i, 25);
    sViewsWithIds.put(R.id.iv_arrow_i, 26);
    sViewsWithIds.put(R.id.layout_e, 27);
    sViewsWithIds.put(R.id.iv_arrow_e, 28);
    sViewsWithIds.put(R.id.tv_bottom_label, 29);
    sViewsWithIds.put(R.id.iv_arrow_bottom, 30);
    sViewsWithIds.put(R.id.tv_bottom_value, 31);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 32 slots cover the root at index 0 plus the 31 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are no observable fields, so the count is 0. Casts are matched by position:
    // bindings[3] (iv_back) becomes imageView, bindings[31] (tv_bottom_value) becomes textJ and
    // bindings[22] (tv_value_h2) becomes textK.
    super(bindingComponent, root, 0, (ImageView) bindings[15], (ImageView) bindings[3],
        (ImageView) bindings[30], (ImageView) bindings[21], (ImageView) bindings[7],
        (ImageView) bindings[5], (ImageView) bindings[13], (ImageView) bindings[9],
        (ImageView) bindings[11], (ImageView) bindings[28], (ImageView) bindings[18],
        (ImageView) bindings[24], (ImageView) bindings[26], (RelativeLayout) bindings[14],
        (RelativeLayout) bindings[12], (RelativeLayout) bindings[4], (RelativeLayout) bindings[6],
        (RelativeLayout) bindings[27], (RelativeLayout) bindings[10], (RelativeLayout) bindings[23],
        (RelativeLayout) bindings[17], (RelativeLayout) bindings[8],
        (RelativeLayout) bindings[20], (RelativeLayout) bindings[25], (TextView) bindings[2],
        (Toolbar) bindings[1], (TextView) bindings[29], (TextView) bindings[16],
        (TextView) bindings[31], (TextView) bindings[19], (TextView) bindings[22]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough because nothing is bound; hasPendingBindings reports true until the next
      // executeBindings clears it.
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
    boolean variableSet = true;
    // No variable is stored or checked, so any id yields true.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable is registered, so there is no slot to handle.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // There is nothing to apply to views, so clearing the flags is the whole pass; afterwards
    // hasPendingBindings returns false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
