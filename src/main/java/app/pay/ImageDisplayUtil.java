/*
 * Copies a finished image into the saved-photo folder and reports the outcome only through
 * LiveDataBus channels, never by return value.
 */
package app.pay;

import android.app.Activity;

import com.peldevik.photo.util.FileIoUtils;
import com.peldevik.photo.util.PhotoFileUtils;

import java.io.File;

import bus.LiveDataBus;
import dialog.LoadingDialog;

/**
 * 把制作完成的照片复制到 takePhotoPath 保存，成功时在 "idPhotoModel" 上发出保存后的路径，
 * 失败时发出 "makeFail"；两者的观察者负责关闭 dialog。
 */
public class ImageDisplayUtil {
    public static void display(File file, LoadingDialog dialog, Activity activity) {
        try {
            // A millisecond timestamp names the copy, so each save gets a new file unless two
            // saves land in the same millisecond.
            String path = PhotoFileUtils.takePhotoPath + System.currentTimeMillis() + ".jpg";
            // Recreated here because the folder may have been removed after PhotoFileUtils created
            // it at class load.
            PhotoFileUtils.createDirectory(PhotoFileUtils.takePhotoPath);
            byte[] data = FileIoUtils.readAllBytes(file.getPath());
            // Treating an empty read as failure keeps an empty file from being saved and reported
            // as a success.
            if (data.length == 0) {
                throw new java.io.IOException("empty image");
            }
            FileIoUtils.writeAllBytes(path, data);
            LiveDataBus.get().with("idPhotoModel", String.class).postValue(path);
        } catch (Exception e) {
            LiveDataBus.get().with("makeFail", String.class).postValue("makeFail");
        }
    }
}
