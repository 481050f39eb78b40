/*
 * Shows the compression order screen for a photo and its file size, then records a paid order and
 * opens PaySuccessActivity. initData reads the "photoData" and "fileSize" extras into the preview
 * and the size label. The submit button sends logged-out users to XiaomiLoginActivity, lets a VIP
 * skip payment, and otherwise runs miLogin followed by miUniPay. Payment results travel over the
 * bus: the pay callback posts on "alipaySuccess", whose observer calls goToPaySuccess, and a post
 * on "backHome" closes the screen. goToPaySuccess depends on createPhotoOrder running first to
 * fill photoOrderInfo and orderTime.
 */
package com.peldevik.zzj.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import entity.PhotoOrderInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.zzj.R;
import com.peldevik.zzj.bean.MyRecycBean;
import com.peldevik.zzj.databinding.ActivitySubmitChangeSizeOrderBinding;
import com.peldevik.zzj.view.MakePhotoViewModel;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.zalrotia.adcommon.base.BaseActivity;

import java.util.UUID;

import config.AppConfig;

import bus.LiveDataBus;

import app.pay.CustomerServiceHelper;
import app.pay.LogUtil;
import app.pay.ToastUtils;
import app.pay.UserManager;

import dialog.ConfirmDialog;

public class SubmitChangeSizeOrderActivity extends BaseActivity<ActivitySubmitChangeSizeOrderBinding, MakePhotoViewModel> {
    /**
     * Path from the "photoData" extra, used for the preview, stored as the order's photo path and
     * passed on as the bean's url.
     */
    private String photoPath = "";
    /**
     * Size text from the "fileSize" extra; it fills the size label and appears in brackets in the
     * order name.
     */
    private String fileSize = "";
    private String orderTime; //订单生成时间
    /**
     * Rebuilt on every goToPaySuccess call and read immediately after, so it always holds the
     * latest order.
     */
    private PhotoOrderInfo photoOrderInfo;

    /**
     * Buys one unit of the fixed product code; a new random UUID per call keeps cpOrderId distinct
     * across attempts.
     */
    private void startXiaomiPay(String uid) {
        String cpOrderId = UUID.randomUUID().toString();
        MiBuyInfo mMiBuyInfo = new MiBuyInfo();
        mMiBuyInfo.setCpOrderId(cpOrderId);
        mMiBuyInfo.setQuantity(1);
        mMiBuyInfo.setProductCode("com.peldevik.zzj_one");
        MiCommplatform.getInstance().miUniPay(this, mMiBuyInfo, new OnPayProcessListener() {
            @Override
            public void finishPayProcess(int code, String message) {
                // Only -4006 and -4000 lead on to an order, through the "alipaySuccess" post;
                // -4005 shows the cancel toast and stops, and any other code is logged and leads
                // to the failure dialog.
                switch (code) {
                    case -4005:
                        ToastUtils.show("取消支付");
                        break;
                    case -4006:
                        ToastUtils.show("支付成功");
                        //支付成功
                        LiveDataBus.get().with("alipaySuccess", Boolean.class).postValue(false);
                        LogUtil.log("pay---", "PAY");
                        break;
                    case -4000:
                        // No success toast on this code, but the bus post and therefore the saved
                        // order are the same as for -4006.
                        LiveDataBus.get().with("alipaySuccess", Boolean.class).postValue(false);
                        LogUtil.log("pay---", "PAY");
                        break;
                    default:
                        //支付失败
                        LogUtil.log("pay---", code + "");
                        ToastUtils.show("支付失败");
                        showPayFailedDialog();
                        break;
                }
            }
        });
    }

    /**
     * On confirm, customer service is opened and "backHome" is posted, which the observer in
     * initViewObservable answers by finishing this screen; onCancel is empty.
     */
    private void showPayFailedDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this, "支付失败，是否询问客服","支付失败");
        confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                CustomerServiceHelper customerServiceHelper = new CustomerServiceHelper(SubmitChangeSizeOrderActivity.this);
                customerServiceHelper.openCustomerService();
                LiveDataBus.get().with("backHome", String.class).postValue("backHome");
            }

            @Override
            public void onCancel() {

            }
        });
        confirmDialog.show();
    }


    /**
     * Only login code -3007 goes on to startXiaomiPay with the uid; every other code leaves the
     * user on this screen with no feedback.
     */
    private void startXiaomiLogin() {
        MiCommplatform.getInstance().miLogin(this, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                // 登录成功后发起支付
                if (code == -3007) {
                    String uid = accountInfo.getUid();
                    String session = accountInfo.getSessionId();
                    String unionId = accountInfo.getUnionId();
                    startXiaomiPay(uid);
                }
            }
        }, 0,"mi_sdk", null);
    }

    /**
     * 保存订单并跳转到支付成功页面
     */
    private void goToPaySuccess() {
        // Creates and saves the order first, because photoOrderInfo and orderTime are both read
        // straight afterwards.
        createPhotoOrder();
        MyRecycBean bean = new MyRecycBean();
        bean.setName(photoOrderInfo.getName());
        bean.setX_px(photoOrderInfo.getX_px());
        bean.setMm(photoOrderInfo.getMm());
        bean.setMoney(AppConfig.PRICE);
        bean.setUrl(photoPath);
        bean.setTime(orderTime);
        bean.setPay(true);
        bean.setVip(UserManager.isVip());
        bean.setTimeId(photoOrderInfo.getTimeId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        startActivity(PaySuccessActivity.class,bundle);
    }

    /**
     * The current time in milliseconds is the order's start, its time string and the base for an
     * expiry one week later.
     */
    private void createPhotoOrder() {
        Long startDate = System.currentTimeMillis();
//        将 long 类型的数据转换成 string 类型
        String startDateString = startDate + "";
        orderTime = startDateString;
        // 604800000 ms, so a start of 5000 gives an endDate of 604805000.
        Long week = 60L * 60 * 24 * 7 * 1000;
        Long endDate = startDate + week;
        // No pixel or millimetre size applies here, so both are "暂无" and dpi is a fixed "300"; a
        // fileSize of "120KB" produces the name "图片压缩(120KB)".
        photoOrderInfo = new PhotoOrderInfo(startDate, "", photoPath,
                "暂无",
                "暂无",
                startDateString, "图片压缩" + "(" + fileSize + ")", AppConfig.PRICE, endDate, true, "", 300+"",UserManager.isVip());
        //保存当前订单
        viewModel.saveOrder(photoOrderInfo);
    }

    @Override
    public void initData() {
        super.initData();
        // Extras are read before the checks below; an absent extra leaves the field null, and
        // those checks then skip it.
        if (getIntent() != null) {
            photoPath = getIntent().getStringExtra("photoData");
            fileSize = getIntent().getStringExtra("fileSize");
        }
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).fitsSystemWindows(false).init();
        // Unlike the crop screen, the preview loads photoPath itself; it is centre-cropped with
        // empty_img for loading and errors.
        if (photoPath != null && !photoPath.equals("")) {
            //原图预览
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.empty_img)
                    .error(R.drawable.empty_img);
            Glide.with(this)
                    .load(photoPath)
                    .apply(options)
                    .into(binding.ivPhoto);
        }
        // The label keeps its layout text when the size is null or empty.
        if (fileSize != null && !fileSize.equals("")) {
            binding.tvFileSize.setText("当前图片文件大小 : " + fileSize);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //返回首页时关闭页面
        LiveDataBus.get().with("backHome", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                finish();
            }
        });
        // Logged out opens the login screen; a VIP saves the order at once without paying;
        // otherwise login and payment run first and the order is saved later by the
        // "alipaySuccess" observer.
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.isLogin()) {
                    startActivity(XiaomiLoginActivity.class);
                } else if (UserManager.isVip()) {
                    goToPaySuccess();
                } else {
                    startXiaomiLogin();
                }
            }
        });
        //支付成功
        LiveDataBus.get().with("alipaySuccess", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean alipaySuccess) {
                // The Boolean is ignored, so the false posted by the pay callback still saves an
                // order and opens PaySuccessActivity.
                goToPaySuccess();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_submit_change_size_order;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public boolean isShowBannerAd() {
        // The three ad flags are all false and both onStimulate callbacks are empty, so no ads
        // appear on this screen.
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }
}
