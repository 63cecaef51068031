package io.imfile.download.merge.utils;

import android.content.Context;

/**
 * Screen size and dp conversions against a Context's display metrics.
 */
public class ScreenUtils {

    /**
     * dp to px, rounded to the nearest pixel (CommonUtil.dp2px).
     */
    public static int dp2px(Context context, float dpValue) {
        return CommonUtil.INSTANCE.dp2px(context, dpValue);
    }

    /**
     * Width of the screen in px.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
