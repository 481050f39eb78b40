/*
 * Displays a paid order passed under "data". show and formatTime are package-level helpers that
 * OrderDetailActivity and PhotoAllActivity also call, so a change to their output changes those
 * screens too.
 */
package com.peldevik.zzj.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peldevik.photo.util.DateUtil;
import com.peldevik.zzj.R;
import com.peldevik.zzj.bean.MyRecycBean;
import com.peldevik.zzj.databinding.ActivityPaySuccesssBinding;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;

/**
 * 支付成功页：显示传入的订单（"data"）。
 */
public class PaySuccessActivity extends BaseActivity<ActivityPaySuccesssBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_successs;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        binding.btnBack.setOnClickListener(v -> finish());
        show(this, (MyRecycBean) getIntent().getSerializableExtra("data"), binding.ivPhoto,
                binding.tvName, binding.tvSize, binding.tvMoney, binding.tvTime);
    }

    /** 显示订单的照片、名称、尺寸、金额和下单时间 */
    static void show(Activity activity, MyRecycBean bean, ImageView photo, TextView name, TextView size,
            TextView money, TextView time) {
        // bean must not be null, because each of its getters is called without a check.
        Glide.with(activity).load(bean.getUrl()).into(photo);
        name.setText(bean.getName());
        size.setText("尺寸：" + bean.getX_px() + "  " + bean.getMm());
        money.setText("金额：￥" + bean.getMoney());
        time.setText("下单时间：" + formatTime(bean.getTime()));
    }

    /** 订单时间保存为毫秒数的文字 */
    static String formatTime(String millis) {
        // Long.parseLong throws NumberFormatException for empty or non-numeric text. The number is
        // passed to DateUtil as milliseconds and formatted with DEFAULT_FORMAT.
        return DateUtil.formatDate(Long.parseLong(millis), DateUtil.DEFAULT_FORMAT);
    }
}
