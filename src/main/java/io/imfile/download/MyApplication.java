package io.imfile.download;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.arialyy.aria.core.Aria;

import io.imfile.download.ui.newui.utils.AppContext;
import io.imfile.download.ui.settings.sections.LimitationsSettingsFragment;

/**
 * The app's Application (the manifest names it). Callers use {@link #getInstance()} as the app's
 * Context; onCreate starts what the app's code expects to be running.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContext.getInstance().init(this);
        Aria.init(this);
        LimitationsSettingsFragment.Companion.apply(this);
        JPushInterface.init(this);
    }
}
