/*
 * Drives the personal page: the header with avatar, name and membership level, a rotating hint
 * title, and the order list events. initView picks the hint and wires the help button.
 * initViewObservable wires the other buttons and subscribes to view-model events and LiveDataBus
 * channels. Each time the page becomes visible, onVisibilityChanged sets isLoaded and posts a
 * RefreshTask that reloads orders and the header after 200 ms; most bus observers ignore events
 * until isLoaded is set. Non-member payment runs MiCommplatform login, then startMiPay, whose
 * result comes back as an "alipaySuccess" bus value that this fragment observes to complete the
 * order.
 */
package com.peldevik.zzj.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import entity.PhotoOrderInfo;

import com.peldevik.zzj.R;
import com.peldevik.zzj.bean.MyRecycBean;
import com.peldevik.zzj.databinding.FragmentMyBinding;
import com.peldevik.zzj.ui.activity.KefuCenterActivity;
import com.peldevik.zzj.ui.activity.OrderDetailActivity;
import com.peldevik.zzj.ui.activity.PaySuccessActivity;
import com.peldevik.zzj.ui.activity.PhotoAllActivity;
import com.peldevik.zzj.ui.activity.SettingActivity;
import com.peldevik.zzj.ui.activity.XiaomiLoginActivity;
import com.peldevik.photo.util.DateUtil;
import com.peldevik.zzj.view.MakePhotoViewModel;
import com.peldevik.zzj.view.ItemViewModel;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.zalrotia.adcommon.base.BaseFragment;
import com.zalrotia.adcommon.login.UserModel;
import com.zalrotia.adcommon.login.UserUtil;

import java.lang.ref.WeakReference;
import java.util.UUID;

import bus.LiveDataBus;

import app.pay.CustomerServiceHelper;
import app.pay.LogUtil;
import app.pay.ToastUtils;
import app.pay.UserManager;

import dialog.ConfirmDialog;
import dialog.LoadingDialog;

/**
 * The binding and viewModel fields used throughout come from BaseFragment, typed to
 * FragmentMyBinding and MakePhotoViewModel.
 */
public class MyFragment extends BaseFragment<FragmentMyBinding, MakePhotoViewModel> {
    /**
     * 开通会员按钮点击回调
     */
    public interface OnActionListener {
        /**
         * Called only from the openVip click listener, and only if the host has registered a
         * listener through setLoginListener.
         */
        void onAction();
    }
    public static MyFragment newInstance() {
        return new MyFragment();
    }

    /**
     * Built once in initView and kept across later initView calls.
     */
    private LoadingDialog loadingDialog;
    /**
     * Stays null until setLoginListener is called; while null, openVip clicks do nothing.
     */
    private OnActionListener loginListener;
    /**
     * Holds the most recently built confirm dialog; the order dialogs and the pay-failure dialog
     * each overwrite it.
     */
    private ConfirmDialog dialog;
    /**
     * Index into R.array.initHint for the title shown now; the next index is persisted under
     * "titleType".
     */
    private int titleIndex=0;
    /**
     * Runs the delayed RefreshTask; onDestroy clears its queue.
     */
    private Handler handler=new Handler();

    //账号信息初始化
    private void refreshUserState(){
        /**
         * 判断当前是否为登录账号,若登录
         */
        if (UserManager.isLogin()){
            // A placeholder avatar is shown first, then user info is fetched through a callback
            // that fills in the name, VIP badge, tips and expiry line.
            binding.userHead.setImageDrawable(getResources().getDrawable(R.drawable.round_error_24));
            UserUtil.getUserInfoCallBack(new UserUtil.UserinfoCallBack() {
                @Override
                public void getUserInfo(UserModel.DataBean dataBean) {
                    binding.userName.setText(dataBean.getUname());
                    if (UserManager.isVip()){
                        binding.vipIcon.setVisibility(View.VISIBLE);
                        binding.openVip.setVisibility(View.GONE);
                        binding.tips.setText("赶快去制作心仪的证件照吧~");
                        // Level 4 gets a visible but empty expiry line; every other member level
                        // shows the expiry date formatted with DEFAULT_FORMAT.
                        if (dataBean.getUserLevel()==4){
                            binding.expireTime.setText("");
                            binding.expireTime.setVisibility(View.VISIBLE);
                        }else{
                            binding.expireTime.setText("到期时间:"+ DateUtil.formatDate(dataBean.getExpireDate(),DateUtil.DEFAULT_FORMAT));
                            binding.expireTime.setVisibility(View.VISIBLE);
                        }
                        // Levels 1 to 3 each have their own icon and label; level 4 reuses
                        // vip_dianfeng with its own label. Any other level leaves the icon and
                        // label as they were.
                        if (dataBean.getUserLevel()==1){//普通
                            binding.vipIcon.setImageDrawable(getResources().getDrawable(R.drawable.vip_putong));
                            binding.vipLevel.setText(getResources().getString(R.string.label_putong_member));
                        }else if (dataBean.getUserLevel()==2){//超级
                            binding.vipIcon.setImageDrawable(getResources().getDrawable(R.drawable.vip_chaoji));
                            binding.vipLevel.setText(getResources().getString(R.string.label_chaoji));
                        }else if (dataBean.getUserLevel()==3){//巅峰
                            binding.vipIcon.setImageDrawable(getResources().getDrawable(R.drawable.vip_dianfeng));
                            binding.vipLevel.setText(getResources().getString(R.string.label_dianfeng_member));
                        }else if (dataBean.getUserLevel()==4){//永久
                            binding.vipIcon.setImageDrawable(getResources().getDrawable(R.drawable.vip_dianfeng));
                            binding.vipLevel.setText(getResources().getString(R.string.label_yongjiu));
                        }
                    }else{//普通用户
                        // A logged-in non-member gets the same header as a logged-out user, except
                        // for the name.
                        binding.expireTime.setText("");
                        binding.expireTime.setVisibility(View.GONE);
                        binding.openVip.setVisibility(View.VISIBLE);
                        binding.tips.setText("快来开通会员享受更多福利吧~");
                        binding.vipIcon.setVisibility(View.GONE);
                        binding.vipLevel.setText(getResources().getString(R.string.label_kaitong));
                    }
                }
            });
        }else{
            // The login click listener is attached only in this branch. After a login it stays
            // attached, but its isLogin check makes it do nothing.
            binding.userHead.setImageDrawable(getResources().getDrawable(R.drawable.user_icon));
            binding.userName.setText(getResources().getString(R.string.label_login));
            binding.loginLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserManager.isLogin()){
                        // Request code 1 is what onActivityResult checks before refreshing the
                        // header.
                        startActivityForResult(new Intent(getActivity(),XiaomiLoginActivity.class),1);
                    }
                }
            });
        }
    }
    @Override
    public void initView() {
        super.initView();
        if (loadingDialog==null){
            loadingDialog = new LoadingDialog(getContext(),true);
        }
        /**
         * 依次轮换展示提示文字
         */
        String[] testStrArray = getResources().getStringArray(R.array.initHint);
        LogUtil.log("lenth-->",testStrArray.length);
        // Worked example for the rotation below: with 3 hints, maxIndex is 2. A stored 0 shows
        // hint 0 and stores 1. A stored 2 shows hint 2 and stores 3. The next time, 3 > 2, so it
        // resets to show hint 0 and stores 1.
        int maxIndex=testStrArray.length-1;
       // On first run titleType is absent and defaults to 0, so the first hint is shown.
       int type =  (int) UserManager.getParam("titleType",0);
        titleIndex=type;
        if (titleIndex>maxIndex){
            titleIndex=0;
            binding.title.setText(testStrArray[titleIndex]);
            UserManager.putParam("titleType",titleIndex+1);
        }else{
            binding.title.setText(testStrArray[titleIndex]);
            UserManager.putParam("titleType",++titleIndex);
        }
        // Keeps the list from running its own nested scrolling, so it scrolls with the surrounding
        // page.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.kefuCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(KefuCenterActivity.class);
            }
        });
    }
    @Override
    public void initData() {
        // Adds nothing beyond the base class; orders are loaded by RefreshTask once the page is
        // visible.
        super.initData();

    }
    /**
     * 界面回传数据-登录成功即刷新会员版本内容
     * @param requestCode 请求值
     * @param resultCode 回传值
     * @param data 回传数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The header is refreshed only when all three hold: request code 1, RESULT_OK, and a true
        // "cooike" extra. Any other result leaves the header unchanged.
        if (requestCode==1){//登录成功
            if (resultCode==Activity.RESULT_OK){
                if (data.getBooleanExtra("cooike",false)){//刷新信息
                    refreshUserState();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending RefreshTask posts so none runs after the fragment is destroyed.
        if (handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        /**
         * 开通会员
         */
        binding.openVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loginListener!=null){
                    loginListener.onAction();
                }
            }
        });
        /**
         * 应用设置
         */
        binding.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SettingActivity.class);
            }
        });
        binding.photoAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PhotoAllActivity.class);
            }
        });
        /**
         * 订单详情
         */
        viewModel.orderDetailEvent.observe(this, new Observer<PhotoOrderInfo>() {
            @Override
            public void onChanged(PhotoOrderInfo orderInfo) {
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                MyRecycBean itemBean = new MyRecycBean();
                itemBean.setDpi(orderInfo.getDpi());
                itemBean.setName(orderInfo.getName());
                itemBean.setX_px(orderInfo.getX_px());
                itemBean.setMm(orderInfo.getMm());
                itemBean.setPay(orderInfo.isPay());
                itemBean.setMoney(orderInfo.getMoney());
                itemBean.setUrl(orderInfo.getUrl());
                itemBean.setTime(orderInfo.getTime());
                itemBean.setLocalFile(orderInfo.getLocalFile());
                itemBean.setTimeId(orderInfo.getTimeId());
                itemBean.setVip(orderInfo.isVip());
                intent.putExtra("data",itemBean);
                startActivity(intent);
            }
        });
        /**
         * 订单列表支付
         */
        viewModel.payEvent.observe(this, new Observer<ItemViewModel>() {
            @Override
            public void onChanged(ItemViewModel itemViewModel) {
                // Guests are sent to login without a result request, so this path never triggers
                // the header refresh in onActivityResult. Members complete the order at once.
                // Everyone else logs in through MiCommplatform, and payment starts only when the
                // login callback reports code -3007.
                if (!UserManager.isLogin()){//游客状态
                   startActivity(XiaomiLoginActivity.class);
                }else{//登录
                    if (UserManager.isVip()){//会员状态
                        viewModel.completeOrder();
                    }else{//普通用户
                        MiCommplatform.getInstance().miLogin(getActivity(), new OnLoginProcessListener() {
                            @Override
                            public void finishLoginProcess(int code, MiAccountInfo miAccountInfo) {
                                switch (code) {
                                    case -3007:
                                        String uid = miAccountInfo.getUid();
                                        miAccountInfo.getSessionId();
                                        miAccountInfo.getUnionId();
                                        startMiPay(uid);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }, 0, "mi_sdk", null);
                    }
                }
            }
        });
        /**
         * 支付成功事件
         */
        LiveDataBus.get().with("alipaySuccess",Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!aBoolean){
                    viewModel.completeOrder();
                }else{
                    /**
                     * 获取用户详情
                     */
                    UserUtil.getUserInfo();
                }
            }
        });
        /**
         * 支付成功后跳转支付成功页
         */
        viewModel.paySuccessEvent.observe(this, new Observer<MakePhotoViewModel>() {
            @Override
            public void onChanged(MakePhotoViewModel makePhotoViewModel) {
                // Reads the order from currentOrder, so currentOrder must hold an item when
                // paySuccessEvent fires. The bean is always marked paid, and unlike the detail
                // bean it carries no dpi or local file.
                PhotoOrderInfo orderInfo = makePhotoViewModel.currentOrder.get().orderInfo;
                MyRecycBean itemBean = new MyRecycBean();
                itemBean.setName(orderInfo.getName());
                itemBean.setX_px(orderInfo.getX_px());
                itemBean.setMm(orderInfo.getMm());
                itemBean.setMoney(orderInfo.getMoney());
                itemBean.setUrl(orderInfo.getUrl());
                itemBean.setTime(orderInfo.getTime());
                itemBean.setTimeId(orderInfo.getTimeId());
                itemBean.setPay(true);
                itemBean.setVip(orderInfo.isVip());
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",itemBean);
                startActivity(PaySuccessActivity.class,bundle);
            }
        });
        /**
         * 取消订单成功
         */
        LiveDataBus.get().with("canelOrder", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // isLoaded becomes true on the first visibility, so events that arrive before that
                // are ignored here.
                if (MyFragment.this.isLoaded){
                    viewModel.removeOrder(viewModel.currentOrder.get(),false);
                }
            }
        });
        /**
         * 删除订单成功
         */
        LiveDataBus.get().with("deleteOrder", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer id) {
               if (isLoaded){
                   viewModel.loadOrders();
               }
            }
        });
        /**
         * 追加订单
         */
        LiveDataBus.get().with("addPic", PhotoOrderInfo.class).observe(this, new Observer<PhotoOrderInfo>() {
            @Override
            public void onChanged(PhotoOrderInfo photoOrderInfo) {
                if (isLoaded){
                    // The new order is inserted at the top with the pre-insert size as its index.
                    // With 3 orders, the new item sits at position 0 with index 3.
                    int lenth = viewModel.orderList.size();
                    viewModel.orderList.add(0,new ItemViewModel(viewModel,photoOrderInfo,lenth));
                    // Hides the empty-state view, since the list now has at least one item.
                    viewModel.showEmpty.set(false);
                    LogUtil.log("sucess-->","suc");
                }
            }
        });
        /**
         * 订单支付成功-修改订单状态
         */
        LiveDataBus.get().with("orderPaySueess",Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (isLoaded){
                    if (viewModel.orderList!=null){
                        int lenth = viewModel.orderList.size();
                        LogUtil.log("sucess-->",lenth);
                        if (lenth>0){
                            // Takes the first item to be the order just paid, which matches addPic
                            // inserting new orders at position 0. Both the stored order and its
                            // isPaid field are updated.
                            ItemViewModel itemViewModel = viewModel.orderList.get(0);
                            if (itemViewModel!=null){
                                itemViewModel.orderInfo.setPay(true);
                                itemViewModel.isPaid.set(true);
                            }

                        }
                    }

                }
            }
        });
        /**
         * 更新订单
         */
        LiveDataBus.get().with("updateOrder", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (isLoaded){
                    viewModel.loadOrders();
                }
            }
        });
        /**
         * 订单取消或者删除弹窗
         */
        viewModel.orderDialogEvent.observe(this, new Observer<ItemViewModel>() {
            @Override
            public void onChanged(ItemViewModel itemViewModel) {
                // Paid orders get a delete prompt and unpaid ones a cancel prompt. Both confirm
                // actions call removeOrder with false, so only the wording differs.
                if (itemViewModel.isPaid.get()){//删除
              dialog=   new ConfirmDialog(getContext(),"","确定删除订单吗").setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.removeOrder(itemViewModel,false);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                }else{
                    dialog=  new ConfirmDialog(getContext(),"","确定取消订单吗").setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.removeOrder(itemViewModel,false);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                }
                dialog.show();
            }
        });
    }
    /**
     * 登录状态变化时刷新头像及会员信息
     * @param isLogin true/false
     */
    @Override
    public void onLoginStateChanged(boolean isLogin) {
        super.onLoginStateChanged(isLogin);
        // On login only the placeholder avatar changes; the name and level arrive later through
        // onUserInfoChanged. On logout the whole header resets to the guest state.
        if (isLogin){
            binding.userHead.setImageDrawable(getResources().getDrawable(R.drawable.round_error_24));
        }else{
            binding.expireTime.setText("");
            binding.expireTime.setVisibility(View.GONE);
            binding.vipIcon.setVisibility(View.GONE);
            binding.openVip.setVisibility(View.VISIBLE);
            binding.tips.setText("快来开通会员享受更多福利吧~");
            binding.vipLevel.setText(getResources().getString(R.string.label_kaitong));
            binding.userHead.setImageDrawable(getResources().getDrawable(R.drawable.user_icon));
            binding.userName.setText(getResources().getString(R.string.label_login));
            // Each logout attaches a new listener that replaces the earlier one. Its isLogin check
            // stops a second login screen once the user is logged in.
            binding.loginLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserManager.isLogin()){
                        startActivityForResult(new Intent(getActivity(),XiaomiLoginActivity.class),1);
                    }
                }
            });
        }
    }
    @Override
    public void onUserInfoChanged(UserModel.DataBean dataBean) {
        super.onUserInfoChanged(dataBean);
        // Mirrors the callback in refreshUserState; keep the level handling in both places in step
        // when changing either one.
        binding.userName.setText(dataBean.getUname());
        if (UserManager.isVip()){
            binding.vipIcon.setVisibility(View.VISIBLE);
            binding.openVip.setVisibility(View.GONE);
            if (dataBean.getUserLevel()==4){
                binding.expireTime.setText("");
                binding.expireTime.setVisibility(View.VISIBLE);
            }else{
                binding.expireTime.setText("到期时间:"+ DateUtil.formatDate(dataBean.getExpireDate(),DateUtil.DEFAULT_FORMAT));
                binding.expireTime.setVisibility(View.VISIBLE);
            }
            binding.tips.setText("赶快去制作心仪的证件照吧~");
            if (dataBean.getUserLevel()==1){//普通
                binding.vipIcon.setImageDrawable(getResources().getDrawable(R.drawable.vip_putong));
                binding.vipLevel.setText(getResources().getString(R.string.label_putong_member));
            }else if (dataBean.getUserLevel()==2){//超级
                binding.vipIcon.setImageDrawable(getResources().getDrawable(R.drawable.vip_chaoji));
                binding.vipLevel.setText(getResources().getString(R.string.label_chaoji));
            }else if (dataBean.getUserLevel()==3){//巅峰
                binding.vipIcon.setImageDrawable(getResources().getDrawable(R.drawable.vip_dianfeng));
                binding.vipLevel.setText(getResources().getString(R.string.label_dianfeng_member));
            }else if (dataBean.getUserLevel()==4){//永久
                binding.vipIcon.setImageDrawable(getResources().getDrawable(R.drawable.vip_dianfeng));
                binding.vipLevel.setText(getResources().getString(R.string.label_yongjiu));
            }
        }else{//普通用户
            binding.expireTime.setText("");
            binding.expireTime.setVisibility(View.GONE);
            binding.vipIcon.setVisibility(View.GONE);
            binding.openVip.setVisibility(View.VISIBLE);
            binding.tips.setText("快来开通会员享受更多福利吧~");
            binding.vipLevel.setText(getResources().getString(R.string.label_kaitong));
        }
    }
    /**
     * 设置开通会员点击监听
     * @param loginListener 监听
     */
    public  void setLoginListener(OnActionListener loginListener){
        // Replaces any earlier listener; null is allowed and turns openVip clicks into no-ops.
        this.loginListener=loginListener;
    }
    /**
     * RefreshTask：通过弱引用和静态内部类避免内存泄露，
     * 并在onDestroy()中调用Handler.removeCallbacksAndMessages()移除所有消息
     */
    private static final class RefreshTask implements Runnable{
        private WeakReference<MyFragment>fragment;

        private RefreshTask(MyFragment fragment){
            this.fragment=new WeakReference<>(fragment);
        }
        @Override
        public void run() {
            // Runs on the handler 200 ms after the page becomes visible. It reloads the order
            // list, then redraws the header from the current login state.
            MyFragment fragment = this.fragment.get();
            fragment.viewModel.loadOrders();
            fragment.refreshUserState();
        }
    }

    /**
     * This and the next two hooks return false for every ad kind the base class asks about.
     */
    @Override
    public boolean isShowNativeAd(){
        return false;
    }
    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }
    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
    /**
     * 小米sdk付款
     */
    private void startMiPay(String uid){
        // Each call makes a new random UUID as the order id, so every attempt is a separate order.
        // The quantity is fixed at 1 with one fixed product code.
        String orderId=   UUID.randomUUID().toString();
        MiBuyInfo miBuyInfo = new MiBuyInfo();
        miBuyInfo.setCpOrderId(orderId);
        miBuyInfo.setQuantity(1);
        miBuyInfo.setProductCode("com.peldevik.zzj_one");
        MiCommplatform.getInstance().miUniPay(getActivity(), miBuyInfo, new OnPayProcessListener(){

            @Override
            public void finishPayProcess(int code, String message) {
                // -4006 shows a success toast and posts false to alipaySuccess, which completes
                // the order. -4000 posts the same without a toast. -4005 only shows a toast. Any
                // other code shows a failure toast and the customer-service dialog.
                switch (code){
                    case -4006:
                        ToastUtils.show("支付成功");
                        LiveDataBus.get().with("alipaySuccess",Boolean.class).postValue(false);
                        break;
                    case -4005:
                        //支付取消
                        ToastUtils.show("取消支付");
                        break;
                    case -4000:
                        LiveDataBus.get().with("alipaySuccess",Boolean.class).postValue(false);
                        LogUtil.log("pay---","PAY");
                        break;
                    default:
                        //支付失败
                        ToastUtils.show("支付失败");
                        showPayFailDialog();
                        break;
                }
            }
        });
    }
    private void showPayFailDialog(){
        // Confirming opens customer service and then posts "backHome" on the bus; cancelling does
        // nothing.
        dialog=new ConfirmDialog(getActivity(),"支付失败，是否询问客服","支付失败").setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                new CustomerServiceHelper(getActivity()).openCustomerService();
                LiveDataBus.get().with("backHome", String.class).postValue("backHome");
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }
    /**
     * 可见时延迟刷新订单列表和用户信息
     */
    @Override
    protected void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        if (isVisibleToUser){
            // A new RefreshTask is posted on every change to visible. isLoaded is set at once, so
            // bus observers act even before that refresh has run.
            handler.postDelayed(new RefreshTask(this),200);
            isLoaded=true;
        }
    }
}
