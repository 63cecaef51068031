/*
 * Reads the installed package's own version code and name through PackageManager. When the package
 * info cannot be found, it returns 0 and "" rather than failing.
 */
package io.imfile.download.ui.custom_view.appupdate.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's version, as the update check, the about screens and the invite links show it.
 */
public class ApkUtil {

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Never returns null, because a missing versionName is also mapped to "".
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 ask only for the basic PackageInfo, which already holds both version fields.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Returning null here is what lets both getters fall back to their defaults.
            return null;
        }
    }
}
