package io.imfile.download.merge.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open activities, in the order they were created.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /**
     * Adds an activity on creation. Finished ones are dropped on the way, so the stack holds only
     * live activities.
     */
    public synchronized void addActivity(Activity activity) {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i).isFinishing() || activityStack.get(i).isDestroyed()) {
                activityStack.remove(i);
            }
        }
        activityStack.add(activity);
    }
}
