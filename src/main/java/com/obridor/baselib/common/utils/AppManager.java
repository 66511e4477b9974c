/*
 * Keeps one static stack of activities. Each addActivity first prunes entries that are null,
 * finishing or destroyed, then pushes the new one. finishAllActivity finishes the rest and empties
 * the stack.
 */
package com.obridor.baselib.common.utils;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * Stack of the app's activities, so they can all be finished at once on exit.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activities = new Stack<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity existing = iterator.next();
            if (existing == null || existing.isFinishing() || existing.isDestroyed()) {
                iterator.remove();
            }
        }
        // There is no duplicate check, so adding the same live activity twice keeps two entries.
        activities.add(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : activities) {
            // Activities that are already finishing are skipped rather than finished again.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
