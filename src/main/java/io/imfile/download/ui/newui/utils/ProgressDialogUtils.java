/*
 * Keeps one shared loading dialog in a static field. showProgress builds a new transparent dialog
 * unless the current one is already showing, then shows it centred if the owning activity is not
 * finishing. dismiss closes a showing dialog and clears the field, so the next show always builds
 * a fresh one.
 */
package io.imfile.download.ui.newui.utils;

import android.app.Activity;
import android.content.Context;

import io.imfile.download.ui.newui.view.MyProgressDialog;

/**
 * Description:加载中dialog
 **/

public class ProgressDialogUtils {
    private static MyProgressDialog mDialog = null;

    /**
     * 显示 Progress Dialog
     *
     * @param ctx
     */
    public static void showProgress(Context ctx) {
        try {
            if (null == mDialog || !mDialog.isShowing()) {
                mDialog = new MyProgressDialog(ctx);
                mDialog.setBackgroundColor(0);
            }
            // The cast requires ctx to be an Activity; any other Context throws here, and the
            // catch swallows the exception so nothing is shown.
            if (!((Activity) ctx).isFinishing()) {
                mDialog.showCenter();
            }
        } catch (Exception e) {
        }
    }

    public static boolean isShowing() {
        try {
            return (null != mDialog && mDialog.isShowing());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * dismiss dialog
     */
    public static void dismiss() {
        try {
            // Only a showing dialog is dismissed; the reference is always dropped. Exceptions are
            // swallowed.
            if (null != mDialog && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        } catch (Exception e) {
        }
        mDialog = null;
    }
}
