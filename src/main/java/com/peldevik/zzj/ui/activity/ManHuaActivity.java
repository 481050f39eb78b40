/*
 * Lets the user pick one photo, previews it, uploads it base64-encoded to the selfie-anime
 * endpoint, and sends the returned image to the next screen. The pick button and the preview both
 * lead to requestStoragePermission, which opens the picker at once or after
 * onRequestPermissionsResult. onActivityResult then stores photoPath and shows the preview. Submit
 * starts a chain on the io scheduler: uploadSelfieAnime, then saveBase64Image, then
 * saveCompressedAvatar, then ImageDisplayUtil.display. The outcome comes back on the LiveDataBus
 * channels "idPhotoModel" or "makeFail". The steps share photoPath, compressedPath, accessToken
 * and loadingDialog, so initData must run before any click is handled.
 */
package com.peldevik.zzj.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.matisse.Matisse;
import com.peldevik.zzj.R;
import com.peldevik.zzj.databinding.ActivityManhuaBinding;
import com.peldevik.photo.util.Base64Util;
import com.peldevik.photo.util.FileIoUtils;
import com.peldevik.photo.util.MatisseLauncher;
import com.peldevik.photo.util.PhotoFileUtils;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.login.BaiDuManHuaImgModel;
import com.zalrotia.adcommon.login.HttpUtil;
import com.zxy.tiny.Tiny;

import app.pay.ImageDisplayUtil;
import app.pay.LogUtil;
import app.pay.ToastUtils;
import app.pay.UserManager;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.net.URLEncoder;
import java.util.List;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import config.AppConfig;

import bus.LiveDataBus;

import dialog.LoadingDialog;

/**
 * Screen built on BaseActivity with the generated view binding; it adds no logic to the shared
 * BaseViewModel.
 */
public class ManHuaActivity extends BaseActivity<ActivityManhuaBinding, BaseViewModel> {


    /**
     * Holds "" until a decodable image is picked, and becomes null when decoding fails; the submit
     * check rejects both.
     */
    private String photoPath = "";
    /**
     * Decoded only to check that the picked file is a readable image; onDestroy recycles it.
     */
    private Bitmap selectedBitmap; //要进行操作的bitmap
    /**
     * Path of the compressed result written by saveCompressedAvatar; both result observers delete
     * this file.
     */
    private String compressedPath; //压缩路径
    /**
     * Read once in initData with "" as the default, then sent with every upload.
     */
    private String accessToken;

    /**
     * These handles let onDestroy cancel work that is still pending.
     */
    private Disposable requestDisposable;
    private Disposable saveDisposable;
    private Disposable avatarDisposable;
    private LoadingDialog loadingDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_manhua;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // 初始化沉浸式状态栏
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).fitsSystemWindows(false).init();
        // The dialog is created here, so show and dismiss calls are only valid after initData.
        loadingDialog = new LoadingDialog(this);
        // A token stored while this screen is open is not picked up until the activity is created
        // again.
        accessToken = (String) UserManager.get(AppConfig.accessTokenKey, "");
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
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Tapping the pick button runs the same permission-then-picker path as tapping the
        // preview, so either one replaces the current photo.
        binding.pickImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //申请SD卡读写权限
                requestStoragePermission();
            }
        });

        binding.previewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //申请SD卡读写权限
                requestStoragePermission();
            }
        });

        //回到首页
        LiveDataBus.get().with("backHome", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String photo) {
                // Any value posted on "backHome" closes this screen; the payload is ignored.
                finish();
            }
        });


        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Covers both the initial "" and the null set after an image fails to decode.
                if (photoPath == null || photoPath.equals("")) {
                    ToastUtils.show("请先选取照片");
                    return;
                }
                try {
                    // The body is form-encoded, "image=" followed by the URL-encoded base64 of the
                    // original file bytes, not of a compressed copy. Base64 characters such as '+'
                    // become "%2B", so a form decoder does not read them as spaces. If reading
                    // fails, the exception is only printed, and no dialog is shown because
                    // uploadSelfieAnime is never reached.
                    String jsonString = "image=" + URLEncoder.encode(Base64Util.encode(FileIoUtils.readAllBytes(photoPath)), "UTF-8");
                    uploadSelfieAnime(jsonString);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        //动漫头像保存成功后的回调
        LiveDataBus.get().with("idPhotoModel", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String photo) {
                        // This is the success end of the chain. The dialog shown in
                        // uploadSelfieAnime is dismissed here, the compressed file is deleted, and
                        // the posted string is passed to SubmitManHuaOrderActivity under the
                        // "photo" key.
                        loadingDialog.dismiss();
                        PhotoFileUtils.deleteFile(compressedPath);
                        Bundle bundle = new Bundle();
                        bundle.putString("photo", photo);
                        startActivity(SubmitManHuaOrderActivity.class, bundle);
                    }
                });

        //制作失败的回调
        LiveDataBus.get().with("makeFail", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String data) {
                        // This is the failure end of the chain. It clears the dialog and the
                        // compressed file, the same way the success observer does.
                        loadingDialog.dismiss();
                        PhotoFileUtils.deleteFile(compressedPath);
                        ToastUtils.show("制作失败,请联系在线客服");
                    }
                });

        LiveDataBus.get().with("finishManHua", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String idPhotoPath) {
                        // Any value posted on "finishManHua" closes this screen.
                        finish();
                    }
                });

    }


    @TargetApi(Build.VERSION_CODES.M)
    private void requestStoragePermission() {
        // Runtime permission checks exist only from API 23 on; older devices go straight to the
        // picker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , Manifest.permission.READ_EXTERNAL_STORAGE};
            // If either permission is missing, both are requested under code 1024, which
            // onRequestPermissionsResult checks.
            if (checkSelfPermission(permissions[0]) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(permissions[1]) != PackageManager.PERMISSION_GRANTED) {
                //没有权限
                requestPermissions(permissions, 1024);
            } else {
                //有权限---打开相册
                MatisseLauncher.openImagePicker(this, 1, false);
            }
        } else {
            //6.0以下,直接打开相册
            MatisseLauncher.openImagePicker(this, 1, false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result with RESULT_OK is handled; a cancelled pick leaves
        // photoPath and the preview unchanged.
        if (requestCode == MatisseLauncher.REQUEST_CODE
                && resultCode == RESULT_OK) {
            //相册选择后的回调
            List<String> result = Matisse.obtainPathResult(data);
            // Only the first returned path is used; an empty first entry leaves the earlier
            // selection untouched.
            if (result != null && result.size() > 0) {
                if (!TextUtils.isEmpty(result.get(0))) {
                    photoPath = result.get(0);
                    // A null result means the file is not a decodable image. photoPath is set to
                    // null so that submit refuses to run.
                    selectedBitmap = BitmapFactory.decodeFile(photoPath);
                    if (selectedBitmap == null) {
                        photoPath = null;
                        ToastUtils.show("图片不符合规格,请重新选择照片");
                        return;
                    }
                    // The placeholder container is hidden and the preview shown, which also makes
                    // the preview the tap target for choosing again.
                    binding.containerLayout.setVisibility(View.GONE);
                    binding.previewImage.setVisibility(View.VISIBLE);
                    RequestOptions requestOptions = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.default_error_img)
                            .error(R.drawable.default_error_img);
                    // Glide loads from the path, not from selectedBitmap, and uses the
                    // default_error_img drawable both while loading and on error.
                    Glide.with(this)
                            .load(photoPath)
                            .apply(requestOptions)
                            .into(binding.previewImage);
                }
            }
        }
    }

    /**
     * 动漫人物图像上传
     */
    private void uploadSelfieAnime(String jsonString) {
        // The dialog stays up for the whole chain. Only the error branches or the bus observers
        // dismiss it, and the success branch here does not.
        loadingDialog.show();
        requestDisposable = Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                try {
                    // HttpUtil.post runs on the io thread. Any exception goes to onError, which
                    // shows the failure toast on the main thread.
                    emitter.onSuccess(HttpUtil.post(AppConfig.SELFIE_ANIME_URL, accessToken, jsonString));
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        LogUtil.log("BaiDuManHuaImgModel", s);
                        // Gson returns null for empty input, which falls into the else branch
                        // below.
                        BaiDuManHuaImgModel baiDuManHuaImgModel = new Gson().fromJson(s, BaiDuManHuaImgModel.class);
                        //保存本地
                        if (baiDuManHuaImgModel != null) {
                            // A response without an image field, for example an error body, ends
                            // the flow here with a toast.
                            if (baiDuManHuaImgModel.getImage() != null) {
                                saveBase64Image(baiDuManHuaImgModel.getImage());
                            } else {
                                ToastUtils.show("制作失败,请联系在线客服");
                                loadingDialog.dismiss();
                            }
                        } else {
                            ToastUtils.show("制作失败,请联系在线客服");
                            loadingDialog.dismiss();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ToastUtils.show("制作失败,请联系在线客服");
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 压缩
     */
    private String compressImage(String sourcePath) {
        // The output name is a millisecond timestamp plus "_tiny.jpg" under updatePhotoPath.
        // compressSync blocks the calling thread, so callers run it on the io scheduler, as
        // saveCompressedAvatar does.
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        options.quality = 100;
        options.outfile = PhotoFileUtils.updatePhotoPath + System.currentTimeMillis() + "_tiny.jpg";
        return Tiny.getInstance().source(sourcePath).asFile().withOptions(options).compressSync().outfile;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The picker opens only when the code is 1024 and no result was denied; every other case
        // shows the no-permission toast.
        if (requestCode == 1024 && allPermissionsGranted(grantResults)) {
            clearTempFiles();//清除临时文件
            MatisseLauncher.openImagePicker(this, 1, false);
        } else {
            ToastUtils.show("没有权限无法进行此操作");
        }
    }

    private boolean allPermissionsGranted(int[] grantResults) {
        for (int result : grantResults) {
            // An empty results array counts as granted.
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    private void clearTempFiles() {
        // Runs PhotoFileUtils.createDirectory on both photo directories. saveBase64Image and
        // compressImage later write their files under updatePhotoPath.
        PhotoFileUtils.createDirectory(PhotoFileUtils.takePhotoPath);
        PhotoFileUtils.createDirectory(PhotoFileUtils.updatePhotoPath);
    }

    /**
     * 制作完成后把base64图片保存到本地
     */
    private void saveBase64Image(String base64) {
        requestDisposable = Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {

                // Any exception thrown in this block, from decoding or writing, is passed by
                // Single.create to the error consumer below. For example, output lands at
                // updatePhotoPath plus "1700000000000.jpg".
                byte[] bytes = Base64Util.decode(base64);
                String updatePhotoPath = PhotoFileUtils.updatePhotoPath + System.currentTimeMillis() + ".jpg";
                FileIoUtils.writeAllBytes(updatePhotoPath, bytes);
                emitter.onSuccess(updatePhotoPath);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        // Passes the written file path on to compression, still with the dialog
                        // showing.
                        saveCompressedAvatar(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        loadingDialog.dismiss();
                        ToastUtils.show("制作失败,请联系在线客服");
                    }
                });
    }

    /**
     * 压缩保存后的图片并交给后续处理
     */
    private void saveCompressedAvatar(String imgPath) {
        avatarDisposable = Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                // Compression runs on the io thread because compressImage blocks.
                emitter.onSuccess(compressImage(imgPath));
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        // The path is recorded so the bus observers can delete it later. The
                        // uncompressed decoded file is no longer needed and is removed at once.
                        // The dialog is handed to ImageDisplayUtil.display and left open.
                        compressedPath = s;
                        PhotoFileUtils.deleteFile(imgPath);
                        ImageDisplayUtil.display(new File(s), loadingDialog, ManHuaActivity.this);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        loadingDialog.dismiss();
                        ToastUtils.show("制作漫画头像失败,请联系客服");
                    }
                });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消订阅
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
        if (saveDisposable != null && !saveDisposable.isDisposed()) {
            saveDisposable.dispose();
        }
        if (avatarDisposable != null && !avatarDisposable.isDisposed()) {
            avatarDisposable.dispose();
        }
        // The bitmap was decoded only for validation, so it is freed once the screen is gone.
        if (selectedBitmap != null && !selectedBitmap.isRecycled()) {
            selectedBitmap.recycle();
            selectedBitmap = null;
        }
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    /**
     * Both rewarded-ad callbacks are empty; the three isShow overrides above return false for this
     * screen.
     */
    @Override
    public void onStimulateSuccessDissmissCall() {

    }
}
