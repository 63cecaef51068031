package io.imfile.download.ui.newui.utils;

import android.app.Activity;
import android.graphics.Color;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import io.imfile.download.merge.utils.StatusBarUtils;

/**
 * Status bar colour of the newui screens; the see-through bar and icon shade come from
 * merge.utils.StatusBarUtils.
 */
public class StatusBarUtil {

    /**
     * Colours the status bar with an RGB colour (made fully opaque).
     */
    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(Color.argb(0xff, Color.red(color), Color.green(color), Color.blue(color)));
    }

    /**
     * translucent lays the content out under the bar, darkIcons picks dark icons for a light bar,
     * and colorRes is the bar's colour (transparent to show the content beneath).
     */
    public static void setStatusColor(Activity activity, boolean translucent, boolean darkIcons, @ColorRes int colorRes) {
        if (translucent) {
            StatusBarUtils.setTranslucentStatus(activity);
        }
        StatusBarUtils.setStatusBarDarkTheme(activity, darkIcons);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
