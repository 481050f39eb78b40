/*
 * A static settings screen; the only code makes the imageView view finish the activity, so it acts
 * as the back button.
 */
package com.peldevik.zzj.ui.activity;

import android.os.Bundle;

import com.peldevik.zzj.R;
import com.peldevik.zzj.databinding.ActivitySettingBinding;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;

/**
 * 设置页：imageView 返回。
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * super.initData() is skipped, which is harmless because the base method is empty.
     */
    @Override
    public void initData() {
        binding.imageView.setOnClickListener(v -> finish());
    }
}
