// Stand-in for the Tiny image compression library: decodes and re-encodes with Android's Bitmap.
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.BitmapCallback;
import com.zxy.tiny.common.FileResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Tiny {
    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public Source source(String path) {
        return new Source(path);
    }

    public static class BitmapCompressOptions {
    }

    public static class FileCompressOptions extends BitmapCompressOptions {
        public int quality;
        public String outfile;
    }

    public static class Source {
        private final String path;

        Source(String path) {
            this.path = path;
        }

        public BitmapJob asBitmap() {
            return new BitmapJob(path);
        }

        public FileJob asFile() {
            return new FileJob(path);
        }
    }

    public static class BitmapJob {
        private final String path;

        BitmapJob(String path) {
            this.path = path;
        }

        /**
         * The options are dropped here, so the bitmap comes back at its decoded size without
         * compression.
         */
        public BitmapJob withOptions(BitmapCompressOptions options) {
            return this;
        }

        /** Decodes the source and hands the bitmap to the callback on the main thread. */
        public void compress(BitmapCallback callback) {
            // Decoding runs on the calling thread here, not in the background as in the real
            // library; only the callback is posted.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            Throwable error = bitmap == null ? new IOException("cannot decode " + path) : null;
            new Handler(Looper.getMainLooper()).post(() -> callback.callback(bitmap != null, bitmap, error));
        }
    }

    public static class FileJob {
        private final String path;
        private FileCompressOptions options;

        FileJob(String path) {
            this.path = path;
        }

        public FileJob withOptions(FileCompressOptions options) {
            this.options = options;
            return this;
        }

        /** Writes the source as a JPEG at options.quality to options.outfile; outfile is null when that fails. */
        public FileResult compressSync() {
            FileResult result = new FileResult();
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                return result;
            }
            File out = new File(options.outfile);
            out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, os)) {
                    return result;
                }
            } catch (IOException e) {
                return result;
            }
            result.outfile = options.outfile;
            return result;
        }
    }
}
