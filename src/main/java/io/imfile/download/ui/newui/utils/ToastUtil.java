package io.imfile.download.ui.newui.utils;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.imfile.download.merge.utils.CommonUtil;

/**
 * Toasts of the newui screens, shown with the application's Context through CommonUtil.showToast,
 * from any thread. init is called once at app start (AppContext.init).
 */
public class ToastUtil {

    private static Application application;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Application app) {
        application = app;
    }

    public static void show(String msg) {
        if (application == null || TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            CommonUtil.INSTANCE.showToast(application, msg);
        } else {
            MAIN.post(() -> CommonUtil.INSTANCE.showToast(application, msg));
        }
    }
}
