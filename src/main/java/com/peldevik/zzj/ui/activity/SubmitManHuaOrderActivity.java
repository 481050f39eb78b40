/*
 * Shows a processed photo passed in the "photo" extra and turns a submit tap into a saved order
 * followed by the success screen. Users who are not logged in are sent to the login screen, VIP
 * users skip payment, and others go through Xiaomi login and then miUniPay. Payment results are
 * not handled directly: they are posted to the "alipaySuccess" LiveDataBus channel, and this
 * activity's own observer of that channel performs the navigation. The "backHome" channel closes
 * the screen. createOrder must run before the success bean is built, because it fills orderInfo
 * and orderTime.
 */
package com.peldevik.zzj.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.zzj.R;
import com.peldevik.zzj.bean.MyRecycBean;
import com.peldevik.zzj.databinding.ActivitySubmitManhuaOrderBinding;
import com.peldevik.zzj.view.MakePhotoViewModel;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.zalrotia.adcommon.base.BaseActivity;

import java.util.UUID;

import entity.PhotoOrderInfo;
import config.AppConfig;
import bus.LiveDataBus;
import app.pay.CustomerServiceHelper;
import app.pay.LogUtil;
import app.pay.ToastUtils;
import app.pay.UserManager;
import dialog.ConfirmDialog;

public class SubmitManHuaOrderActivity extends BaseActivity<ActivitySubmitManhuaOrderBinding, MakePhotoViewModel> {

    private Bitmap bitmap;

    /**
     * Stays null until createOrder runs, and navigateToPaySuccess reads it only after calling
     * createOrder.
     */
    private PhotoOrderInfo orderInfo;

    private String photoUrl;

    /**
     * Holds the creation time in epoch milliseconds as a string, shared by the saved order and the
     * success bean so both show the same instant.
     */
    private String orderTime;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_submit_manhua_order;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).fitsSystemWindows(false).init();
        if (getIntent() != null) {
            // Kept for later use as the order's image and the success screen's url, not only for
            // display here.
            photoUrl = getIntent().getStringExtra("photo");
            //使用glide加载经过处理过的图片
            RequestOptions myOptions = new RequestOptions().centerCrop().placeholder(R.drawable.anime_gf1).error(R.drawable.anime_gf1);
            Glide.with(this).load(photoUrl).apply(myOptions).into(binding.ivPhoto);
        }
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.btnBack.setOnClickListener(view -> {
            finish();
        });
        // Three branches in order: no login opens the login screen and stops, VIP goes straight to
        // the success flow, and anyone else must pay first.
        binding.submitButton.setOnClickListener(view -> {
            //提交订单
            if (!UserManager.isLogin()) {
                //还没有登录
                startActivity(XiaomiLoginActivity.class);
                return;
            }
            if (UserManager.isVip()) {
                navigateToPaySuccess();
            } else {
                //未付费，先登录小米账号再支付
                loginXiaomi();
            }
        });
        // Posted by the payment-failure dialog after it opens customer service, so this screen
        // closes behind it.
        LiveDataBus.get().with("backHome", String.class).observe(this, s -> {
            finish();
        });
        // The posted value is ignored, so false and true alike trigger the success flow; postValue
        // from payOrder's callback is delivered here on the main thread while the activity is at
        // least started.
        LiveDataBus.get().with("alipaySuccess", Boolean.class).observe(this, isPay -> {
            navigateToPaySuccess();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRecycled check keeps a second recycle call from being made on the same bitmap.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }

    private void payOrder(String uid) {
        // Generates a new UUID on every attempt, so each payment request carries a distinct
        // cpOrderId.
        String cpOrder = UUID.randomUUID().toString();
        MiBuyInfo miBuyInfo = new MiBuyInfo();
        miBuyInfo.setCpOrderId(cpOrder);
        miBuyInfo.setQuantity(1);
        miBuyInfo.setProductCode("com.peldevik.zzj_one");
        MiCommplatform.getInstance().miUniPay(SubmitManHuaOrderActivity.this, miBuyInfo, new OnPayProcessListener() {

            @Override
            public void finishPayProcess(int code, String message) {
                // Codes -4000 and -4006 both post to "alipaySuccess" and so reach
                // navigateToPaySuccess through the observer. Code -4005 only shows a toast, and
                // any other code logs the code and offers the customer-service dialog.
                switch (code) {
                    case -4005:
                        ToastUtils.show("取消支付");
                        break;
                    case -4000:
                        LiveDataBus.get().with("alipaySuccess", Boolean.class).postValue(false);
                        LogUtil.log("pay---", "PAY");
                        break;
                    case -4006:
                        ToastUtils.show("支付成功");
                        LiveDataBus.get().with("alipaySuccess", Boolean.class).postValue(false);
                        LogUtil.log("pay---", "PAY");
                        break;
                    default:
                        LogUtil.log("pay---", code + "");
                        ToastUtils.show("支付失败");
                        showPayFailedDialog();
                        break;
                }
            }
        });
    }

    private void showPayFailedDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(SubmitManHuaOrderActivity.this, "支付失败，是否询问客服", "支付失败");
        confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                //联系客服
                CustomerServiceHelper customerServiceHelper = new CustomerServiceHelper(SubmitManHuaOrderActivity.this);
                customerServiceHelper.openCustomerService();
                // This post reaches this activity's own "backHome" observer, which finishes the
                // screen.
                LiveDataBus.get().with("backHome", String.class).postValue("backHome");
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    private void loginXiaomi() {
        MiCommplatform.getInstance().miLogin(SubmitManHuaOrderActivity.this, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                // Only code -3007 continues to payment. Every other login result is dropped
                // without feedback, and accountInfo is read only in that branch.
                switch (code) {
                    case -3007: {
                        final String uid = accountInfo.getUid();
                        String sessionId = accountInfo.getSessionId();
                        String unionId = accountInfo.getUnionId();
                        payOrder(uid);
                        break;
                    }
                }
            }
        }, 0, "mi_sdk", null);
    }

    private void navigateToPaySuccess() {
        // Must come first: it creates and saves the order and sets the orderInfo and orderTime
        // read below.
        createOrder();
        MyRecycBean myRecycBean = new MyRecycBean();
        myRecycBean.setName(orderInfo.getName());
        myRecycBean.setX_px(orderInfo.getX_px());
        myRecycBean.setMm(orderInfo.getMm());
        myRecycBean.setMoney(AppConfig.PRICE);
        myRecycBean.setUrl(photoUrl);
        myRecycBean.setTime(orderTime);
        // Always marked as paid, because this method runs only after VIP status or a
        // payment-result post.
        myRecycBean.setPay(true);
        myRecycBean.setTimeId(orderInfo.getTimeId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", myRecycBean);
        startActivity(PaySuccessActivity.class, bundle);
    }

    private void createOrder() {
        Long createTime = System.currentTimeMillis();
        orderTime = String.valueOf(createTime);
        // Computed as 7×24×60×60×1000 = 604,800,000 ms (seven days), which fits in int arithmetic
        // before being widened and added to createTime.
        Long endTime = 7 * 24 * 60 * 60 * 1000 + createTime;
        orderInfo = new PhotoOrderInfo(createTime,
                "",
                photoUrl,
                "暂无",
                "暂无",
                orderTime,
                "漫画",
                AppConfig.PRICE, endTime, true, "", "300", UserManager.isVip());
        // Saved through the view model before the success screen is started.
        viewModel.saveOrder(orderInfo);
    }
}
