/*
 * Opens the single-image picker from the pick area and, when a photo comes back, reads only its
 * pixel bounds. A readable image goes to SubmitKouTuOrderActivity with its path and its width and
 * height as strings. An unreadable one gets a toast and the screen stays. "backHome" on the bus
 * closes the screen.
 */
package com.peldevik.zzj.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.peldevik.matisse.Matisse;
import com.peldevik.photo.util.MatisseLauncher;
import com.peldevik.zzj.R;
import com.peldevik.zzj.databinding.ActivityKoutuBinding;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;

import java.util.List;

import app.pay.ToastUtils;
import bus.LiveDataBus;

/**
 * 抠图换背景: pick a photo and hand it, with its pixel size, to SubmitKouTuOrderActivity.
 */
public class KouTuActivity extends BaseActivity<ActivityKoutuBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_koutu;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.btnBack.setOnClickListener(v -> finish());
        binding.layoutPick.setOnClickListener(v -> MatisseLauncher.openImagePicker(this, 1, false));
        LiveDataBus.get().with("backHome", String.class).observe(this, s -> finish());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MatisseLauncher.REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            // A cancelled or empty pick returns without any message.
            if (paths == null || paths.isEmpty()) {
                return;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decoding fills outWidth and outHeight without allocating pixels, so even
            // a large photo is cheap to check.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(paths.get(0), options);
            // If the file cannot be decoded, outWidth is left non-positive, and this check treats
            // that as an invalid photo.
            if (options.outWidth <= 0) {
                ToastUtils.show("图片不符合规格,请重新选择照片");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("photo", paths.get(0));
            // The sizes go as decimal strings, so a 1080 by 1440 image sends "1080" and "1440".
            // The key spelling "picWith" must match what the receiving screen reads.
            bundle.putString("picWith", options.outWidth + "");
            bundle.putString("picHeight", options.outHeight + "");
            startActivity(SubmitKouTuOrderActivity.class, bundle);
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
