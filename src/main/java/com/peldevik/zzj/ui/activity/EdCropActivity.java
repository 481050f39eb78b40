/*
 * Shows a photo, whose path comes in the intent, in a crop view placed by the function bean's
 * pixel values. On confirm it writes the cropped bitmap as a JPEG with 300 dpi stamped into its
 * header, then opens the editing screen with that file. cropAndSave runs saveBitmap and setDpi on
 * an io thread and comes back to the main thread to hand off or report failure. The saved path
 * stays in savedPhotoPath so that later bus events can delete that file. onDestroy disposes a
 * pending save and recycles the decoded source bitmap.
 */
package com.peldevik.zzj.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.zzj.R;
import com.peldevik.zzj.bean.FunctionRecycBean;
import com.peldevik.zzj.databinding.ActivityEdCropBinding;
import com.peldevik.photo.util.PhotoFileUtils;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.BitmapCallback;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import bus.LiveDataBus;

import app.pay.LogUtil;
import app.pay.ToastUtils;

import dialog.LoadingDialog;

public class EdCropActivity extends BaseActivity<ActivityEdCropBinding, BaseViewModel> {
    /**
     * Intent key used both to read the incoming photo path and to pass the saved crop path to the
     * next screen.
     */
    public static final String PHOTO_MODEL = "PHOTO_MODEL";
    private FunctionRecycBean functionBean = null;
    private LoadingDialog progressDialog;
    private Bitmap sourceBitmap;
    private String photoPath;
    /**
     * Stays null until a save succeeds; the bus observers delete whatever path it holds.
     */
    private String savedPhotoPath;
    /**
     * Held so onDestroy can cancel a save that is still running.
     */
    private Disposable saveDisposable;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ed_crop;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        progressDialog = new LoadingDialog(this);
        ImmersionBar.with(this).reset().transparentStatusBar().statusBarDarkFont(true).fitsSystemWindows(false).init();
        if (getIntent() != null) {
            functionBean = (FunctionRecycBean) getIntent().getSerializableExtra("data");
            photoPath = getIntent().getStringExtra(PHOTO_MODEL);
            // This full-size decode is only used for the size log and is recycled in onDestroy;
            // the crop view gets the bitmap Tiny produces instead.
            sourceBitmap = BitmapFactory.decodeFile(photoPath);
            LogUtil.log("wh-->", sourceBitmap.getWidth() + "-->" + sourceBitmap.getHeight());
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            options.quality = 100;
            Tiny.getInstance().source(photoPath).asBitmap().withOptions(options).compress(new BitmapCallback() {
                @Override
                public void callback(boolean isSuccess, Bitmap bitmap, Throwable throwable) {
                    // The bean keeps the crop position as strings, so they are parsed here;
                    // Integer.parseInt throws NumberFormatException on non-numeric text.
                    binding.cropView.setCropPosition(Integer.parseInt(functionBean.getX_px()), Integer.parseInt(functionBean.getY_px()));
                    binding.cropView.setImageBitmap(bitmap);
                }
            });

        }
        // The current time in milliseconds makes the name, so each confirm writes a new file under
        // updatePhotoPath.
        binding.confirmButton.setOnClickListener(v -> cropAndSave(PhotoFileUtils.updatePhotoPath + System.currentTimeMillis() + ".jpg"));

        binding.backButton.setOnClickListener(v -> finish());
    }

    private void cropAndSave(final String path) {
        // The dialog is shown before the check, so the null branch has to dismiss it itself.
        progressDialog.show();
        if (binding.cropView.getCropBitmap() == null) {
            ToastUtils.show("图片裁剪有问题,请重新裁剪图片!");
            progressDialog.dismiss();
            return;
        }
        // The crop bitmap is fetched and written inside the subscription, so the encoding and file
        // write run on the io scheduler, not the UI thread.
        saveDisposable = Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) {
                final String fileName = saveBitmap(binding.cropView.getCropBitmap(), path);
                // Emits the path only when saveBitmap wrote the file; otherwise the error branch
                // below runs.
                if (fileName != null) {
                    emitter.onSuccess(fileName);
                } else {
                    emitter.onError(new IOException("crop not saved"));
                }
            }
        })
                .subscribeOn(Schedulers.io()) //后台线程保存
                .observeOn(AndroidSchedulers.mainThread()) //主线程更新UI
                .doFinally(new Action() {
                    @Override
                    public void run() {
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        // Kept so a later idPhotoModel or makeFail event can delete this
                        // intermediate file.
                        savedPhotoPath = s;
                        progressDialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", functionBean);
                        bundle.putString(PHOTO_MODEL, s);
                        startActivity(EditePhotoActivity.class, bundle);
                        // Closes the crop screen once the editor has been started.
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        progressDialog.dismiss();
                        ToastUtils.show("制作失败,请联系客服");
                    }
                });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LiveDataBus.get().with("idPhotoModel", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Deletes the intermediate crop file first; the received string is then sent as
                // both photo and oldPhoto.
                PhotoFileUtils.deleteFile(savedPhotoPath);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", functionBean);
                bundle.putString("photo", s);
                bundle.putString("oldPhoto", s);
                startActivity(SubmitCaiJianOrderActivity.class, bundle);
            }
        });
        LiveDataBus.get().with("backHome", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                finish();
            }
        });
        LiveDataBus.get().with("makeFail", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // The failure event also discards the saved crop file.
                PhotoFileUtils.deleteFile(savedPhotoPath);
                ToastUtils.show("图片过大,请压缩后继续换底色");
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the success or error consumer from touching the dialog or starting
        // screens after the activity is gone.
        if (saveDisposable != null && !saveDisposable.isDisposed()) {
            saveDisposable.dispose();
        }
        //防止内存泄漏：及时释放Bitmap
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }
    }

    /**
     * 保存照片到sd卡
     */
    public String saveBitmap(Bitmap bitmap, String path) {
        try {
            // 首先保存图片
            if (Environment.getExternalStorageState().equals(
                    android.os.Environment.MEDIA_MOUNTED)) {
                File file = new File(path);
                // Parent folders are created on the first write into updatePhotoPath.
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }

                // The JPEG is encoded in memory first so setDpi can patch its header bytes before
                // anything reaches the disk.
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                byte[] bytedata = os.toByteArray();
                setDpi(bytedata, 300);
                // try-with-resources closes the stream even when write throws; the outer catch
                // then shows the toast and null is returned.
                try (FileOutputStream fileStream = new FileOutputStream(file)) {
                    fileStream.write(bytedata);
                }
                return path;
            }
        } catch (Exception e) {
            ToastUtils.show("制作失败,请联系客服");
        }
        // The path is returned only once the file was written. An unmounted storage or a caught
        // exception yields null.
        return null;
    }

    public void setDpi(byte[] bytedata, int dpi) {
        // Offsets 13 to 17 are the units byte and the X and Y density of a JFIF APP0 header that
        // directly follows the start marker; unit 1 means dots per inch. For dpi 300 the high byte
        // is 300 >> 8 = 1 and the low byte is 300 & 0xff = 44, so each density reads 1 * 256 + 44
        // = 300.
        bytedata[13] = (byte) 1;
        byte high = (byte) (dpi >> 8);
        bytedata[14] = high;
        byte low = (byte) (dpi & 0x00ff);
        bytedata[15] = low;
        bytedata[16] = high;
        bytedata[17] = low;
    }

    @Override
    public boolean isShowBannerAd() {
        // This screen turns off the banner, native and vertical/stimulate ads, so the two
        // stimulate callbacks below are left empty.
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
