package io.imfile.download.ui.newui.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Dates of tasks and records.
 */
public class TimeUtils {

    /**
     * Today as a count of days since 1970-01-01: the time stamp of browser-history records, which
     * are kept while they are at most 7 days old.
     */
    public static String getTime() {
        return String.valueOf(TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis()));
    }

    /**
     * A time stamp in milliseconds, as text, formatted as "yyyy-MM-dd HH:mm"; the text unchanged
     * if it is not a number.
     */
    public static String stampToDate(String stamp) {
        try {
            long time = Long.parseLong(stamp.trim());
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
        } catch (NumberFormatException | NullPointerException e) {
            return stamp;
        }
    }
}
