package io.imfile.download.ui.newui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Density and Pixel exchange util
 */
public class DensityUtils {

    /**
     * dp convert to px
     *
     * @param dpValue dp value
     * @return px
     */
    public static int dp2px(float dpValue) {
        // Uses system display metrics, not a Context. Adding 0.5 rounds to nearest for
        // non-negative input, e.g. 10dp at density 2.75 gives 27.5 + 0.5, truncated to 28px.
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

/**
 * px convert to dp
 *
 * @param pxValue px value
 * @return dp
 */
public static float px2dp(float pxValue) {
    final float scale = Resources.getSystem().getDisplayMetrics().density;
    // The result is not rounded, e.g. 28px at density 2.75 gives about 10.18dp.
    return pxValue / scale;
}


    /**
     * get screen width(unit:dp)
     *
     * @param context Context
     * @return screen width(unit:dp)
     *
     */
    public static float getScreenWidthDp(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Density at or below zero is treated as 1 to avoid dividing by it. The result is a float,
        // e.g. 1080px at density 2.75 gives 392.7 + 0.5 = 393.2.
        return (context.getResources().getDisplayMetrics().widthPixels / (density <= 0.0f ? 1.0f : density) + 0.5F);
    }

    /**
     * get screen width(unit:px)
     *
     * @param mContext Activity
     * @return screen width(unit:px)
     */
    public static int getScreenWidth(Activity mContext) {
        // Stays 0 if the window manager or display metrics cannot be read.
        int width = 0;
        try {
            WindowManager wm = mContext.getWindowManager();
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            width = dm.widthPixels;
        } catch (Exception e) {

        }
        return width;
    }

    /**
     * 获取窗口高度
     *
     * @param context Context
     * @return screen height(unit:px)
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
