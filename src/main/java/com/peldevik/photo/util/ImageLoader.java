/*
 * Loads a path into an ImageView with Glide, tying the request to that view's lifecycle.
 */
package com.peldevik.photo.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 数据绑定里加载图片路径到 ImageView。
 */
public class ImageLoader {
    public static void loadImage(ImageView view, String path) {
        Glide.with(view).load(path).into(view);
    }
}
