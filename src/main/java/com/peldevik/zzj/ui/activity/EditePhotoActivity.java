/*
 * Shows the photo passed under EdCropActivity.PHOTO_MODEL, together with the size bean passed
 * under "data". Confirm shows the loading dialog and hands the photo file to ImageDisplayUtil, and
 * the screen then waits on the bus. "idPhotoModel" closes the dialog and opens
 * SubmitCaiJianOrderActivity with the size and the returned string. "makeFail" closes the dialog
 * and shows a toast.
 */
package com.peldevik.zzj.ui.activity;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.peldevik.zzj.R;
import com.peldevik.zzj.bean.FunctionRecycBean;
import com.peldevik.zzj.databinding.ActivityEditePhotoBinding;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;

import java.io.File;

import app.pay.ImageDisplayUtil;
import app.pay.ToastUtils;
import bus.LiveDataBus;
import dialog.LoadingDialog;

/**
 * Shows the cropped photo; confirm makes the finished ID photo and opens the order screen.
 */
public class EditePhotoActivity extends BaseActivity<ActivityEditePhotoBinding, BaseViewModel> {
    private FunctionRecycBean functionBean;
    private String photoPath;
    private LoadingDialog loadingDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edite_photo;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // Created once here, so the confirm handler and both bus observers dismiss the same
        // dialog.
        loadingDialog = new LoadingDialog(this);
        functionBean = (FunctionRecycBean) getIntent().getSerializableExtra("data");
        photoPath = getIntent().getStringExtra(EdCropActivity.PHOTO_MODEL);
        Glide.with(this).load(photoPath).into(binding.ivPhoto);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.btnBack.setOnClickListener(v -> finish());
        // The handler only starts the work, and the dialog stays up until one of the bus results
        // below arrives.
        binding.btnConfirm.setOnClickListener(v -> {
            loadingDialog.show();
            ImageDisplayUtil.display(new File(photoPath), loadingDialog, this);
        });
        // The observers are tied to this activity's lifecycle, so a result that arrives after it
        // is destroyed is not handled here.
        LiveDataBus.get().with("idPhotoModel", String.class).observe(this, s -> {
            loadingDialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", functionBean);
            // "photo" and "oldPhoto" both get the same returned string.
            bundle.putString("photo", s);
            bundle.putString("oldPhoto", s);
            startActivity(SubmitCaiJianOrderActivity.class, bundle);
        });
        LiveDataBus.get().with("makeFail", String.class).observe(this, s -> {
            loadingDialog.dismiss();
            ToastUtils.show("制作失败,请联系客服");
        });
        LiveDataBus.get().with("backHome", String.class).observe(this, s -> finish());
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
