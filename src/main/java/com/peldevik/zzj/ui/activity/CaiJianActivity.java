/*
 * Builds the ID-photo size list from four parallel string arrays, with one tappable row per size.
 * Tapping a row remembers that size and opens the single-image picker. onActivityResult then
 * passes the remembered size (as "data") and the first picked path to EdCropActivity. A "backHome"
 * message on the bus closes the screen.
 */
package com.peldevik.zzj.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.peldevik.matisse.Matisse;
import com.peldevik.photo.util.MatisseLauncher;
import com.peldevik.zzj.R;
import com.peldevik.zzj.bean.FunctionRecycBean;
import com.peldevik.zzj.databinding.ActivityCaijianBinding;
import com.peldevik.zzj.databinding.ItemSizeTypeBinding;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import bus.LiveDataBus;

/**
 * 证件照裁剪: choose a size from res/values/sizes.xml, then a photo, then crop it in EdCropActivity.
 */
public class CaiJianActivity extends BaseActivity<ActivityCaijianBinding, BaseViewModel> {
    /**
     * Set by a row's click just before the picker opens, and read when the picker returns. It is
     * null until a row is tapped, and while it is null a picker result is ignored.
     */
    private FunctionRecycBean selectedSize;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_caijian;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // The four arrays are read by the same index, so they must have equal length (names
        // decides the count), and each px and mm entry must hold two parts around "x".
        String[] names = getResources().getStringArray(R.array.size_name);
        String[] px = getResources().getStringArray(R.array.size_px);
        String[] mm = getResources().getStringArray(R.array.size_mm);
        String[] dpi = getResources().getStringArray(R.array.size_dpi);
        for (int i = 0; i < names.length; i++) {
            // A value such as 295x413 splits into "295" and "413", which become the bean's width
            // and height.
            String[] p = px[i].split("x");
            String[] m = mm[i].split("x");
            FunctionRecycBean bean = new FunctionRecycBean(names[i], p[0], p[1], m[0], m[1], dpi[i]);
            // Inflated with attachToRoot false and added by hand below, so the rows are appended
            // in array order.
            ItemSizeTypeBinding row = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_size_type, binding.sizeList, false);
            row.tvName.setText(names[i]);
            row.tvSize.setText(px[i] + "px  " + mm[i] + "mm  " + dpi[i] + "dpi");
            row.getRoot().setOnClickListener(v -> {
                selectedSize = bean;
                MatisseLauncher.openImagePicker(this, 1, false);
            });
            binding.sizeList.addView(row.getRoot());
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.btnBack.setOnClickListener(v -> finish());
        LiveDataBus.get().with("backHome", String.class).observe(this, s -> finish());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MatisseLauncher.REQUEST_CODE && resultCode == RESULT_OK && selectedSize != null) {
            List<String> paths = Matisse.obtainPathResult(data);
            if (paths != null && !paths.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", selectedSize);
                bundle.putString(EdCropActivity.PHOTO_MODEL, paths.get(0));
                startActivity(EdCropActivity.class, bundle);
            }
        }
    }

    @Override
    public boolean isShowBannerAd() {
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
}
