package io.imfile.download.emule.util;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

import java.util.Locale;

/**
 * Formatting of sizes and rates for the eMule lists, and toasts.
 */
public final class UIUtils {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private UIUtils() {
    }

    /** A byte count in the largest unit that keeps it at 1 or more, with one decimal. */
    public static String getBytesInHuman(long size) {
        return getBytesInHuman(size, 1);
    }

    /** A byte count in the largest unit that keeps it at 1 or more, e.g. 1536 gives "1.5 KB". */
    public static String getBytesInHuman(long size, int decimals) {
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%." + (unit == 0 ? 0 : decimals) + "f %s", value, UNITS[unit]);
    }

    /** A rate given in KiB per second, e.g. 2048 gives "2.0 MB/s". */
    public static String rate2speed(long rateInKiB) {
        return getBytesInHuman(rateInKiB * 1024) + "/s";
    }

    public static void showLongMessage(Context context, @StringRes int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }

    public static void showShortMessage(Context context, @StringRes int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
