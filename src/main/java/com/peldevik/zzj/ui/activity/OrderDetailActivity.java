/*
 * Displays one order passed under "data" as a MyRecycBean. It reuses PaySuccessActivity.show to
 * fill the photo, name, size, amount and time views, so both screens present an order the same
 * way.
 */
package com.peldevik.zzj.ui.activity;

import android.os.Bundle;

import com.peldevik.zzj.R;
import com.peldevik.zzj.bean.MyRecycBean;
import com.peldevik.zzj.databinding.ActivityOrderDetailBinding;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;

/**
 * 订单详情：显示传入的订单（"data"）。
 */
public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        binding.btnBack.setOnClickListener(v -> finish());
        // The extra must be present and its time must be numeric text, or show throws.
        PaySuccessActivity.show(this, (MyRecycBean) getIntent().getSerializableExtra("data"), binding.ivPhoto,
                binding.tvName, binding.tvSize, binding.tvMoney, binding.tvTime);
    }
}
