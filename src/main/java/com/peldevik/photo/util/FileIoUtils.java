/*
 * Whole-file byte helpers: readAllBytes buffers a file into memory in 8 KB chunks, and
 * writeAllBytes creates or truncates the target before writing the array. Both close their stream
 * on every path and pass I/O errors on to the caller.
 */
package com.peldevik.photo.util;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileIoUtils {
    public static byte[] readAllBytes(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    public static void writeAllBytes(String path, byte[] data) throws IOException {
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(data);
        }
    }
}
