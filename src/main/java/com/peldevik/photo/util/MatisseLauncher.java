/*
 * Starts an ACTION_GET_CONTENT chooser limited to images; its result comes back with REQUEST_CODE.
 */
package com.peldevik.photo.util;

import android.app.Activity;
import android.content.Intent;

/**
 * 打开系统图片选择器，结果以请求码 23 回到 onActivityResult，由 Matisse.obtainPathResult 读取。
 */
public class MatisseLauncher {
    public static final int REQUEST_CODE = 23;

    public static void openImagePicker(Activity activity, int count, boolean capture) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // count only sets the multi-select flag; no limit on how many images are picked is passed.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
