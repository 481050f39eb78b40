/*
 * Binds one order row. Setting the item, or a change to the item's isPaid observable, sets dirty
 * bits; requestRebind later runs executeBindings, which copies and clears the bits under the lock
 * and then updates only the view groups those bits touch. The isPaid group keeps a listener on
 * isPaid and drives the pay button and the delete text; the item group reloads the photo, the four
 * texts and the three listeners.
 */
package com.peldevik.zzj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one ItemViewModel (variable id 1): the order's photo and texts, the pay button while
 * unpaid, the delete/cancel text, and the three click handlers.
 */
public class LayoutItemMyRecyclerBindingImpl extends LayoutItemMyRecyclerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private com.peldevik.zzj.view.ItemViewModel mItem;

    public LayoutItemMyRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, then the photo, name, size, money, time, pay and delete
        // views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutItemMyRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observable field, the isPaid registration at
        // local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnDelete.setTag(null);
        this.btnPay.setTag(null);
        this.ivPhoto.setTag(null);
        this.tvMoney.setTag(null);
        this.tvName.setTag(null);
        this.tvSize.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x6 masks, so invalidateAll reruns every view
                // update on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the item variable; any other id returns false so the caller knows it was not
        // consumed.
        if (1 == variableId) {
            setItem((com.peldevik.zzj.view.ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.peldevik.zzj.view.ItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is inside both masks, so a new item rebinds both view groups.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is item.isPaid
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a change arriving mid-pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peldevik.zzj.view.ItemViewModel item = mItem;
        // item.isPaid
        androidx.databinding.ObservableBoolean itemIsPaid = null;
        // item.isPaid.get()
        boolean itemIsPaidGet = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                itemIsPaid = item.isPaid;
            }
            // Registering even a null observable drops the listener left on a previous item's
            // isPaid, so a reused row stops reacting to the old order.
            updateRegistration(0, itemIsPaid);
            if (itemIsPaid != null) {
                itemIsPaidGet = itemIsPaid.get();
            }
            // With no item or no isPaid the value stays false, so pay shows and delete reads 取消订单
            // (cancel order); once paid, pay is gone and it reads 删除订单 (delete order).
            this.btnPay.setVisibility(itemIsPaidGet ? View.GONE : View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDelete, itemIsPaidGet ? "删除订单" : "取消订单");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String url = null;
            java.lang.String name = null;
            java.lang.String size = null;
            java.lang.String money = null;
            java.lang.String time = null;
            View.OnClickListener onItemClick = null;
            View.OnClickListener onPay = null;
            View.OnClickListener onDelete = null;
            // A null item leaves every value null, which clears the texts, passes a null url to
            // the image loader and removes all three listeners.
            if (item != null) {
                entity.PhotoOrderInfo info = item.orderInfo;
                url = info.getUrl();
                name = info.getName();
                // Joins the two parts with two spaces, e.g. "295x413" and "25x35mm" give "295x413
                // 25x35mm"; a money of "9.9" then shows as "¥9.9".
                size = info.getX_px() + "  " + info.getMm();
                money = "¥" + info.getMoney();
                // time must be a decimal long string; Long.parseLong throws NumberFormatException
                // on null or any other text.
                time = com.peldevik.photo.util.DateUtil.formatDate(Long.parseLong(info.getTime()), com.peldevik.photo.util.DateUtil.DEFAULT_FORMAT);
                // Each listener captures this pass's item, so clicks reach the model that was
                // bound when the listener was set.
                onItemClick = v -> item.onItemClick();
                onPay = v -> item.onPay();
                onDelete = v -> item.onDelete();
            }
            com.peldevik.photo.util.ImageLoader.loadImage(this.ivPhoto, url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, size);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, money);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, time);
            this.rootLayout.setOnClickListener(onItemClick);
            this.btnPay.setOnClickListener(onPay);
            this.btnDelete.setOnClickListener(onDelete);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isPaid
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
