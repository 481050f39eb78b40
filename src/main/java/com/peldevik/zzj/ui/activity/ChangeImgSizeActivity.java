/*
 * Screen that lets the user pick one image, enter a minimum and maximum size in KB, and re-encode
 * the image as a JPEG no larger than the maximum. Tapping the preview or swap image runs the
 * storage-permission path that fits the SDK level and then opens the picker. The chosen path is
 * stored in selectedImagePath and previewed with Glide. The confirm button checks the inputs and
 * hands the path and limit to compressImageInBackground, which runs compressImageByPath on an IO
 * thread and stores the resulting file in outputPath on the main thread. Bus observers registered
 * in initViewObservable later read outputPath, either to open the order screen or to delete the
 * file.
 */
package com.peldevik.zzj.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.peldevik.matisse.Matisse;
import com.peldevik.zzj.R;
import com.peldevik.zzj.databinding.ActivityChangeimgsizeBinding;
import com.peldevik.photo.util.MatisseLauncher;
import com.peldevik.photo.util.PhotoFileUtils;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.base.BaseViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import app.pay.ImageDisplayUtil;
import app.pay.LogUtil;
import app.pay.ToastUtils;

import bus.LiveDataBus;

import calc.BigDecimalUtils;

import dialog.LoadingDialog;

public class ChangeImgSizeActivity extends BaseActivity<ActivityChangeimgsizeBinding, BaseViewModel> {

    /**
     * Decoded only to check that the chosen file is a readable image; it is recycled in onDestroy.
     */
    private Bitmap selectedBitmap;
    /**
     * Starts empty so confirm can tell that nothing was picked. It is set to null when a picked
     * file fails to decode, and both cases give the same toast.
     */
    private String selectedImagePath = "";
    /**
     * Created in initData, so every method that shows or dismisses it relies on initData having
     * run first.
     */
    private LoadingDialog loadingDialog;
    /**
     * Kept so onDestroy can dispose a compression that is still running.
     */
    private Disposable compressSubscription;
    /**
     * Set only by the success callback of compressImageInBackground; the bus observers read it to
     * report the size and delete the file.
     */
    private String outputPath;

    /**
     * Below API 23 permissions are granted at install, so the picker opens at once. Otherwise both
     * storage permissions are requested together under code 1024 when either is denied, and the
     * answer is handled in onRequestPermissionsResult.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            if (this.checkSelfPermission(perms[0]) == PackageManager.PERMISSION_DENIED || this.checkSelfPermission(perms[1]) == PackageManager.PERMISSION_DENIED) {
                this.requestPermissions(perms, 1024);
            } else {
                MatisseLauncher.openImagePicker(ChangeImgSizeActivity.this, 1, false);
            }
        } else {
            MatisseLauncher.openImagePicker(ChangeImgSizeActivity.this, 1, false);
        }
    }

    private void requestAllFilesAccess() {
        // On API 30 and up, all-files access is granted through a system settings screen rather
        // than a runtime dialog, and returning from it arrives in onActivityResult with code 200.
        // Older versions fall back to the runtime permission path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                MatisseLauncher.openImagePicker(ChangeImgSizeActivity.this, 1, false);
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                // The package: URI makes the settings screen open on this app's own entry.
                intent.setData(Uri.parse("package:" + getPackageName()));
                this.startActivityForResult(intent, 200);
            }
        } else {
            requestStoragePermission();
        }
    }

    /**
     * An empty array counts as all granted.
     */
    private boolean allPermissionsGranted(int[] grantResults) {
        // grantResults lines up index by index with the requested permissions, and the first
        // denied entry ends the check.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    private void createSaveDirs() {
        // compressImageByPath writes its output under updatePhotoPath, so that directory must
        // exist before a compression runs.
        PhotoFileUtils.createDirectory(PhotoFileUtils.takePhotoPath);
        PhotoFileUtils.createDirectory(PhotoFileUtils.updatePhotoPath);
    }

    /**
     * Shows the loading dialog, then compresses off the main thread. On success the dialog is
     * handed to ImageDisplayUtil together with the new file rather than dismissed here. On error
     * it is dismissed here and a failure toast is shown.
     */
    private void compressImageInBackground(final String path, final int kb) {
        loadingDialog.show();
        compressSubscription = Single.create(new SingleOnSubscribe<String>() {
                    @Override
                    public void subscribe(SingleEmitter<String> emitter) {
                        emitter.onSuccess(compressImageByPath(path, kb));
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String outputPath) {
                        // Stored on the activity so the bus observers can find the file later.
                        ChangeImgSizeActivity.this.outputPath = outputPath;
                        LogUtil.log("ad--->", showFileSize(new File(outputPath).length()));
                        ImageDisplayUtil.display(new File(outputPath), loadingDialog, ChangeImgSizeActivity.this);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        loadingDialog.dismiss();
                        ToastUtils.show("制作失败,请联系客服");
                    }
                });
    }

    public String compressImageByPath(String imagePath, int maxSizeKB) {
        // Sizes use whole kilobytes by integer division, e.g. 204,900 bytes gives 200 KB. With a
        // 200 KB limit that is not below it, so compression goes ahead. A file already under the
        // limit is returned unchanged and nothing is written.
        long actualFileSizeBytes = new File(imagePath).length();
        int actualFileSizeKB = (int) (actualFileSizeBytes / 1024);
        if (actualFileSizeKB < maxSizeKB) {
            return imagePath;
        }

        String saveDirectory = PhotoFileUtils.updatePhotoPath;
        // A millisecond timestamp names the output file, so each run writes a new file.
        String compressedImagePath = saveDirectory + System.currentTimeMillis() + ".jpg";

        Bitmap compressedBitmap = BitmapFactory.decodeFile(imagePath);
        int quality = 100;
        final ByteArrayOutputStream compressedStream = new ByteArrayOutputStream();
        // A first pass at quality 100 sets the starting size. The loop then re-encodes, drops
        // quality by 5 after each pass, and stops once the size is no longer greater than the
        // limit or quality reaches 0. The lowest quality tried is 5, so the result can still be
        // above the limit.
        compressedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, compressedStream);

        String compressedSizeKB = BigDecimalUtils.divide(String.valueOf(compressedStream.toByteArray().length), String.valueOf(1024), 3);

        while (BigDecimalUtils.isGreater(compressedSizeKB, String.valueOf(maxSizeKB))
                && quality > 0) {
            // The reset clears the previous attempt's bytes, so the stream holds only the latest
            // encoding, which is what gets written to disk.
            compressedStream.reset();
            compressedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, compressedStream);
            compressedSizeKB = BigDecimalUtils.divide(String.valueOf(compressedStream.toByteArray().length), String.valueOf(1024), 3);
            quality -= 5;
        }
        // A write failure is only logged, and the caller still receives the output path.
        try {
            File imageFile = new File(compressedImagePath);
            try (FileOutputStream imageStream = new FileOutputStream(imageFile)) {
                compressedStream.writeTo(imageStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                compressedStream.flush();
                compressedStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The decoded bitmap is needed only for encoding, so it is recycled before returning.
        if (!compressedBitmap.isRecycled()) {
            compressedBitmap.recycle();
            System.gc();
        }
        return compressedImagePath;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_changeimgsize;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // Sets a transparent status bar with dark icons. Because fitsSystemWindows is false, the
        // layout draws under the status bar.
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        loadingDialog = new LoadingDialog(this);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Sends the received string and the formatted size of outputPath to
        // SubmitChangeSizeOrderActivity. The size is read before the file is deleted, because in
        // the reverse order length() would return 0.
        LiveDataBus.get().with("idPhotoModel", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                loadingDialog.dismiss();
                File file = new File(ChangeImgSizeActivity.this.outputPath);
                String fileSize = ChangeImgSizeActivity.this.showFileSize(file.length());
                Bundle bundle = new Bundle();
                bundle.putString("photoData", s);
                bundle.putString("fileSize", fileSize);
                startActivity(SubmitChangeSizeOrderActivity.class, bundle);
                PhotoFileUtils.deleteFile(ChangeImgSizeActivity.this.outputPath);
            }
        });
        LiveDataBus.get().with("backHome", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                finish();
            }
        });
        // On failure the intermediate file is removed and the dialog closed. selectedImagePath is
        // left as it is, so the user can press confirm again.
        LiveDataBus.get().with("makeFail", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                loadingDialog.dismiss();
                PhotoFileUtils.deleteFile(ChangeImgSizeActivity.this.outputPath);
                ToastUtils.show("裁剪失败,请检查网络是否正常");

            }

        });
        LiveDataBus.get().with("backHome", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                finish();
            }
        });
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //选择图片弹窗
        binding.previewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestAllFilesAccess();
            }
        });

        //选择图片弹窗
        binding.swapImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestAllFilesAccess();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the maximum drives compression; the minimum is only checked against it.
                String minKB = binding.minSizeInput.getText().toString();
                String maxKB = binding.maxSizeInput.getText().toString();
                if (selectedImagePath != null) {
                    if (selectedImagePath.equals("")) {
                        ToastUtils.show("请选择需要压缩的图片");
                    } else {
                        if (minKB.equals("") || maxKB.equals("")) {
                            ToastUtils.show("请输入文件大小");
                        } else {
                            // Both values are parsed as whole numbers, and an equal minimum and
                            // maximum pass this check.
                            if (Integer.parseInt(minKB) > Integer.parseInt(maxKB)) {
                                ToastUtils.show("文件最大值必须大于文件最小值");
                            } else {
                                // Uses the same integer-KB rule as compressImageByPath. For
                                // example, a 150 KB file with a 200 KB maximum is already in range
                                // and gets a toast instead of being compressed, so compression
                                // only starts when the file is at least the maximum.
                                int actualFileSizeKB = (int) (new File(selectedImagePath).length() / 1024);
                                int maxSizeKB = Integer.parseInt(maxKB);
                                if (actualFileSizeKB < maxSizeKB) {
                                    //图片大小太小,不能制作
                                    ToastUtils.show("图片大小在选择范围内,请重新编辑区间大小");
                                } else {
                                    Log.e("lllp", maxKB);
                                    compressImageInBackground(selectedImagePath, maxSizeKB);
                                }
                            }
                        }
                    }
                } else {
                    ToastUtils.show("请选择需要压缩的图片");
                }
            }
        });
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.R)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected path is used.
        if (requestCode == MatisseLauncher.REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> selectedPhotoAbsolutePaths = Matisse.obtainPathResult(data);
            // Guards against a null result, an empty list and an empty first path before decoding.
            if (selectedPhotoAbsolutePaths != null && selectedPhotoAbsolutePaths.size() > 0 && !TextUtils.isEmpty(selectedPhotoAbsolutePaths.get(0))) {
                selectedImagePath = selectedPhotoAbsolutePaths.get(0);
                // A null from decodeFile marks the file as unreadable. Clearing the path makes
                // confirm refuse to go on until a new image is picked.
                selectedBitmap = BitmapFactory.decodeFile(selectedImagePath);
                if (selectedBitmap == null) {
                    selectedImagePath = null;
                    ToastUtils.show("图片不符合规格,请重新选择照片");
                } else {
                    // The pick prompt is hidden, and the preview, current size and label are
                    // shown, only after a successful decode.
                    binding.pickLayout.setVisibility(View.GONE);
                    binding.swapImage.setVisibility(View.VISIBLE);
                    String fileSize = showFileSize(new File(selectedImagePath).length());
                    binding.fileSizeText.setVisibility(View.VISIBLE);
                    binding.fileSizeText.setText("当前图片文件大小 : " + fileSize);
                    binding.sizeLabel.setVisibility(View.VISIBLE);

                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.image_placeholder) // 设置占位符图片
                            .error(R.drawable.image_placeholder); // 设置加载失败图片

                    Glide.with(this)
                            .load(selectedImagePath)
                            .apply(options)
                            .into(binding.swapImage);
                }
            }
        } else if (requestCode == 200 && Environment.isExternalStorageManager()) {
            // Return from the all-files settings screen: the directories are created and the
            // picker opens only if access is now granted, otherwise nothing happens.
            createSaveDirs();
            MatisseLauncher.openImagePicker(ChangeImgSizeActivity.this, 1, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the success or error callback from touching the dialog after the
        // activity is gone.
        if (compressSubscription != null && !compressSubscription.isDisposed()) {
            compressSubscription.dispose();
        }
        if (selectedBitmap != null && !selectedBitmap.isRecycled()) {
            selectedBitmap.recycle();
            selectedBitmap = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code, or any denied permission, leads to the no-permission toast.
        if (requestCode == 1024 && allPermissionsGranted(grantResults)) {
            createSaveDirs();
            MatisseLauncher.openImagePicker(ChangeImgSizeActivity.this, 1, false);
        } else {
            ToastUtils.show("没有权限无法进行此操作");
        }
    }

    /**
     * Uses 1024-based units and one decimal, e.g. 1536 bytes gives 1.5KB and 5,242,880 gives
     * 5.0MB, while values under 1024 are shown as whole bytes. String.format uses the default
     * locale, so the decimal separator may be a comma.
     */
    public String showFileSize(long size) {
        LogUtil.log("size--->", size);
        String fileSizeString;
        if (size < 1024) {
            fileSizeString = size + "B";
        } else if (size < 1024 * 1024) {
            double kb = size / 1024.0;
            fileSizeString = String.format("%.1f", kb) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            double mb = size / 1024.0 / 1024.0;
            fileSizeString = String.format("%.1f", mb) + "MB";
        } else {
            double gb = size / 1024.0 / 1024.0 / 1024.0;
            fileSizeString = String.format("%.1f", gb) + "GB";
        }
        return fileSizeString;
    }

    /**
     * Left empty, so this screen does nothing on either callback.
     */
    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }

    /**
     * All three ad flags return false for this screen.
     */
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
