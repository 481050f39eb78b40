/*
 * Keeps one greenDAO PhotoOrderInfoDao on zzj.db for the view model's whole life and closes its
 * database in onCleared. loadOrders fills orderList with ItemViewModel rows, newest id first.
 * Those rows call back into the public LiveData events and currentOrder, which the screen
 * observes. saveOrder, removeOrder and completeOrder write to the database and keep the list, the
 * empty flag and the paid flag in step.
 */
package com.peldevik.zzj.view;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.peldevik.zzj.gen.DaoMaster;
import com.peldevik.zzj.gen.PhotoOrderInfoDao;
import com.zalrotia.adcommon.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import bus.LiveDataBus;
import entity.PhotoOrderInfo;

/**
 * 照片订单：保存、读取（最新的在前）、删除和完成支付，并把列表中的点击作为事件交给界面。
 */
public class MakePhotoViewModel extends BaseViewModel {
    public final MutableLiveData<PhotoOrderInfo> orderDetailEvent = new MutableLiveData<>();
    public final MutableLiveData<ItemViewModel> payEvent = new MutableLiveData<>();
    public final MutableLiveData<ItemViewModel> orderDialogEvent = new MutableLiveData<>();
    public final MutableLiveData<MakePhotoViewModel> paySuccessEvent = new MutableLiveData<>();
    public final ObservableField<ItemViewModel> currentOrder = new ObservableField<>();
    public final ObservableArrayList<ItemViewModel> orderList = new ObservableArrayList<>();
    public final ObservableBoolean showEmpty = new ObservableBoolean();
    // activity_save_photo 绑定的文字和图片路径
    public final ObservableField<String> g = new ObservableField<>();
    public final ObservableField<String> i = new ObservableField<>();
    public final ObservableField<String> h = new ObservableField<>();
    public final ObservableField<String> d = new ObservableField<>();
    private final PhotoOrderInfoDao orderDao;

    public MakePhotoViewModel(@NonNull Application application) {
        super(application);
        orderDao = DaoMaster.newDevSession(application, "zzj.db").getPhotoOrderInfoDao();
    }

    /** 保存订单，并通知订单列表追加 */
    public void saveOrder(PhotoOrderInfo order) {
        orderDao.insert(order);
        // postValue may be called from any thread and delivers later on the main thread, so
        // listeners see the order after the insert.
        LiveDataBus.get().with("addPic", PhotoOrderInfo.class).postValue(order);
    }

    public void loadOrders() {
        List<PhotoOrderInfo> orders = orderDao.queryBuilder().orderDesc(PhotoOrderInfoDao.Properties.Id).list();
        List<ItemViewModel> items = new ArrayList<>();
        for (int index = 0; index < orders.size(); index++) {
            items.add(new ItemViewModel(this, orders.get(index), index));
        }
        // The rows are built first and then swapped in with clear and addAll, so a new load
        // replaces any earlier one rather than appending to it.
        orderList.clear();
        orderList.addAll(items);
        showEmpty.set(items.isEmpty());
    }

    /** 删除订单（两个调用方都传 false，参数未用） */
    public void removeOrder(ItemViewModel item, boolean deletePhoto) {
        orderDao.delete(item.orderInfo);
        // ItemViewModel does not override equals, so only the same instance that is in the list is
        // removed.
        orderList.remove(item);
        showEmpty.set(orderList.isEmpty());
    }

    /** 当前订单支付完成；没有当前订单时（付款来自制作页面）不做任何事 */
    public void completeOrder() {
        ItemViewModel item = currentOrder.get();
        if (item == null) {
            return;
        }
        // The entity, the stored row and the row's observable flag are all updated, so the list
        // shows the order as paid without a reload.
        item.orderInfo.setPay(true);
        orderDao.update(item.orderInfo);
        item.isPaid.set(true);
        // setValue must run on the main thread.
        paySuccessEvent.setValue(this);
    }

    @Override
    protected void onCleared() {
        orderDao.getDatabase().close();
    }
}
