/*
 * A static screen: the layout supplies the text, and the only code makes the back button call
 * finish().
 */
package com.peldevik.zzj.ui.activity;

import android.os.Bundle;

import com.peldevik.zzj.R;
import com.peldevik.zzj.databinding.ActivityCenterBinding;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;

/**
 * 客服中心：只有说明文字和返回。
 */
public class KefuCenterActivity extends BaseActivity<ActivityCenterBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_center;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * super.initData() is not called, which skips nothing because the base method is empty.
     */
    @Override
    public void initData() {
        binding.btnBack.setOnClickListener(v -> finish());
    }
}
