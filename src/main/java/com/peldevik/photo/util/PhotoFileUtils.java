/*
 * Both folder paths are built from the app's files directory in static initializers, so
 * AppContextProvider must already hold a context when this class first loads, or class
 * initialization fails.
 */
package com.peldevik.photo.util;

import java.io.File;

import app.pay.AppContextProvider;

/**
 * 照片目录：takePhotoPath 存放制作完成的照片，updatePhotoPath 存放处理中的临时照片。
 * 两者都是应用私有目录下以 "/" 结尾的文件夹，类加载时即创建。
 */
public class PhotoFileUtils {
    private static final String ROOT = AppContextProvider.getContext().getFilesDir().getAbsolutePath();
    public static String takePhotoPath = ROOT + "/takePhoto/";
    public static String updatePhotoPath = ROOT + "/updatePhoto/";

    static {
        createDirectory(takePhotoPath);
        createDirectory(updatePhotoPath);
    }

    public static void createDirectory(String path) {
        // The mkdirs result is not checked, so callers can't tell an existing folder from a
        // failure.
        new File(path).mkdirs();
    }

    public static void deleteFile(String path) {
        // A null path is skipped, and a missing file makes delete return false without an error.
        if (path != null) {
            new File(path).delete();
        }
    }
}
