/*
 * Formats epoch milliseconds with the given pattern in the default locale and time zone; building
 * a new SimpleDateFormat for each call avoids sharing that class across threads.
 */
package com.peldevik.photo.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
