/*
 * Turns picker results into file paths: several picks arrive in ClipData, a single pick in
 * getData. A file Uri gives its path directly, and a content Uri is streamed into a new file in
 * the app cache directory.
 */
package com.peldevik.matisse;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.pay.AppContextProvider;

/**
 * 把图片选择器的结果转成文件路径：file Uri 直接取路径，content Uri 先复制到应用缓存目录。
 */
public class Matisse {
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        ClipData clip = data.getClipData();
        // ClipData wins when present; when both ClipData and getData are absent, the list comes
        // back empty.
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                // A failed copy adds null, so callers can receive null entries.
                paths.add(toPath(clip.getItemAt(i).getUri()));
            }
        } else if (data.getData() != null) {
            paths.add(toPath(data.getData()));
        }
        return paths;
    }

    private static String toPath(Uri uri) {
        // A file Uri already names a readable path, so no copy is made.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Context context = AppContextProvider.getContext();
        // nanoTime keeps names distinct across several picks handled in one call.
        File file = new File(context.getCacheDir(), "pick_" + System.nanoTime() + ".jpg");
        // Try-with-resources closes both streams even when the copy fails; any exception returns
        // null instead of a path.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
