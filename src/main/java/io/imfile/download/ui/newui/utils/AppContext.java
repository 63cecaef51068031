/*
 * Process-wide singleton that holds the Application, lazily builds the two preference stores from
 * its context, and tracks whether any activity is currently started. init must run before
 * getContext or either preference getter, because they dereference the stored Application. init
 * also enables vector drawables from resources for AppCompat, registers the lifecycle callback
 * that keeps the two foreground flags current, and initialises ToastUtil.
 */
package io.imfile.download.ui.newui.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

public class AppContext {

    private static Application mApplication = null;

    private static AppContext instance;

    /**
     * True while at least one activity sits between onActivityStarted and onActivityStopped.
     */
    public boolean mIsForeground = false;

    /**
     * Rewritten on every activity start: true only when the started count was zero just before,
     * meaning the app returned from the background.
     */
    public boolean mIsBackToForeground = false;

    /**
     * Every call takes the class lock before the null check, so concurrent first calls still end
     * up sharing a single instance.
     */
    public static AppContext getInstance() {
        synchronized (AppContext.class) {
            if (instance == null) {
                synchronized (AppContext.class) {
                    instance = new AppContext();
                }
            }
        }
        return instance;
    }

    public void init(final Application app) {
        mApplication = app;
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        registerActivityLifecycleCallbacks(app);
        ToastUtil.init(app);
    }

    private AppPreferencesHelper appPreferencesHelper;
    private AppPreferenceForever appPreferenceForever;

    /**
     * 获取 PreferencesHelper
     *
     * @return AppPreferencesHelper
     */
    public AppPreferencesHelper getAppPreferencesHelper() {
        // Built on the first call from the application context and reused afterwards.
        if (appPreferencesHelper == null) {
            appPreferencesHelper = new AppPreferencesHelper(getContext());
        }
        return appPreferencesHelper;
    }

    /**
     * 获取 AppPreferenceForever
     *
     * @return AppPreferenceForever
     */
    public AppPreferenceForever getAppPreferenceForever() {
        if (appPreferenceForever == null) {
            appPreferenceForever = new AppPreferenceForever(getContext());
        }
        return appPreferenceForever;
    }

    /**
     * 获取 Context
     *
     * @return application context
     */
    public Context getContext() {
        return mApplication.getApplicationContext();
    }

    private void registerActivityLifecycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    // Count of activities currently started; for example A started (1), B started
                    // (2), A stopped (1) keeps mIsForeground true.
                    private int refCount = 0;

                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                        if (refCount == 0) {
                            mIsBackToForeground = true;
                        } else {
                            mIsBackToForeground = false;
                        }
                        refCount++;
                        mIsForeground = true;
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {

                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                        // Only when the last started activity stops does the app count as
                        // background; mIsBackToForeground keeps its value until the next start.
                        refCount--;
                        if (refCount == 0) {
                            mIsForeground = false;
                        }
                    }

                    @Override
                    public void onActivitySaveInstanceState(
                            Activity activity, Bundle outState) {

                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                    }
                });
    }
}
