/*
 * Formats a byte count as a compact string made of a number followed directly by a unit from B to
 * PB. The public overloads fill in defaults and delegate to one private method, which moves up a
 * unit in 1024 steps and passes the scaled value, with a chosen number of decimal places, to
 * CommonUtil.getHeatNum.
 */
package io.imfile.download.merge.utils;

import android.content.Context;

import java.util.Locale;

public class WFormatter {
    public static String formatFileSize(Context context, long bRound) {
        return formatFileSize(context, bRound, false, Locale.US);
    }

    public static String formatFileSize(Context context, long bRound, boolean bShort) {
        return formatFileSize(context, bRound, bShort, Locale.US);
    }

    public static String formatFileSize(Context context, long bRound, Locale locale) {
        return formatFileSize(context, bRound, false, locale);
    }

    /**
     * number0 receives bShort from the public overloads and selects shorter numbers: 1 decimal
     * below 10 and 0 decimals from 10 up. When it is false, 2 decimals are requested at every
     * size, and values below 1 always request 2.
     */
    private static String formatFileSize(Context context, long bRound, boolean number0, Locale locale) {
        // A null context yields an empty string.
        if (context == null) {
            return "";
        }
        String unit;
        float result = bRound;
        // A value moves up a unit once it passes 900, not 1024, so 950 bytes becomes 950 / 1024,
        // about 0.93 KB, and takes the below-1 branch. The five checks run in sequence and stop at
        // PB, so larger values remain in PB.
        if (result > 900) {
            unit = "KB";
            result = result / 1024;
        } else {
            unit = "B";
        }
        if (result > 900) {
            unit = "MB";
            result = result / 1024;
        }
        if (result > 900) {
            unit = "GB";
            result = result / 1024;
        }
        if (result > 900) {
            unit = "TB";
            result = result / 1024;
        }
        if (result > 900) {
            unit = "PB";
            result = result / 1024;
        }
        String value;
        if (result < 1) {
            value = CommonUtil.INSTANCE.getHeatNum(result + "", 2).toString();
        } else if (result < 10) {
            if (number0) {
                value = CommonUtil.INSTANCE.getHeatNum(result + "",1).toString();
            } else {
                value = CommonUtil.INSTANCE.getHeatNum(result + "", 2).toString();
            }
        } else if (result < 100) {
            if (number0) {
                value = CommonUtil.INSTANCE.getHeatNum(result + "",0).toString();
            } else {
                value = CommonUtil.INSTANCE.getHeatNum(result + "", 2).toString();
            }
        } else {
            if (number0) {
                value = CommonUtil.INSTANCE.getHeatNum(result + "",0).toString();
            } else {
                value = CommonUtil.INSTANCE.getHeatNum(result + "", 2).toString();
            }
        }
        // The number and the unit are joined with no separator.
        return String.format("%s%s", value, unit);
    }
}
