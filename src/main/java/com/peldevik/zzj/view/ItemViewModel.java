/*
 * Wraps one saved order as a list row and turns its clicks into events on the shared
 * MakePhotoViewModel.
 */
package com.peldevik.zzj.view;

import androidx.databinding.ObservableBoolean;

import entity.PhotoOrderInfo;

/**
 * 订单列表的一行（layout_item_my_recycler）。
 */
public class ItemViewModel {
    public final PhotoOrderInfo orderInfo;
    /**
     * Starts as the order's paid flag; MakePhotoViewModel.completeOrder later sets it together
     * with the stored order.
     */
    public final ObservableBoolean isPaid;
    private final MakePhotoViewModel viewModel;

    public ItemViewModel(MakePhotoViewModel viewModel, PhotoOrderInfo orderInfo, int index) {
        this.viewModel = viewModel;
        this.orderInfo = orderInfo;
        this.isPaid = new ObservableBoolean(orderInfo.isPay());
    }

    /** 点击订单：查看详情 */
    public void onItemClick() {
        viewModel.orderDetailEvent.setValue(orderInfo);
    }

    /** 支付 */
    public void onPay() {
        // Recorded before the event fires, so that a later completeOrder acts on this row.
        viewModel.currentOrder.set(this);
        viewModel.payEvent.setValue(this);
    }

    /** 删除（已支付）或取消（未支付）订单 */
    public void onDelete() {
        viewModel.currentOrder.set(this);
        viewModel.orderDialogEvent.setValue(this);
    }
}
