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

/**
 * This layout has no observed fields. The binding only locates views, and executeBindings just
 * clears the pending state.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // view ids mapped to their binding indices
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 31. Slot 0 is the root.
    sViewsWithIds.put(2131296887, 1);
    sViewsWithIds.put(2131296885, 2);
    sViewsWithIds.put(2131296528, 3);
    sViewsWithIds.put(2131296758, 4);
    sViewsWithIds.put(2131296536, 5);
    sViewsWithIds.put(2131296764, 6);
    sViewsWithIds.put(2131296535, 7);
    sViewsWithIds.put(2131296771, 8);
    sViewsWithIds.put(2131296538, 9);
    sViewsWithIds.put(2131296767, 10);
    sViewsWithIds.put(2131296540, 11);
    sViewsWithIds.put(2131296756, 12);
    sViewsWithIds.put(2131296537, 13);
    sViewsWithIds.put(2131296755, 14);
    sViewsWithIds.put(2131296527, 15);
    sViewsWithIds.put(2131296926, 16);
    sViewsWithIds.put(2131296770, 17);
    sViewsWithIds.put(2131296546, 18);
    sViewsWithIds.put(2131296971, 19);
    sViewsWithIds.put(2131296772, 20);
    sViewsWithIds.put(2131296533, 21);
    sViewsWithIds.put(2131296972, 22);
    sViewsWithIds.put(2131296769, 23);
    sViewsWithIds.put(2131296547, 24);
    sViewsWithIds.put(2131296773, 25);
    sViewsWithIds.put(2131296552, 26);
    sViewsWithIds.put(2131296765, 27);
    sViewsWithIds.put(2131296541, 28);
    sViewsWithIds.put(2131296900, 29);
    sViewsWithIds.put(2131296529, 30);
    sViewsWithIds.put(2131296943, 31);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array length of 32 is the root plus slots 1 to 31. It must track the highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields. The casts are positional; for example, bindings[3] is the second
    // argument and becomes imageView.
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
      // 0x1 is the only flag. It keeps hasPendingBindings true until the first executeBindings.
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local field ids are registered, so every change report is declined.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There is nothing to write to the views. Clearing the flags under the lock ends the pending
      // state.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
