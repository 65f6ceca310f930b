/*
 * init stores the application once and registers lifecycle callbacks that keep ActivityUtils' list
 * ordered by the last created or resumed activity and remove destroyed ones. getApp then hands
 * that application to the other helpers.
 */
package com.example.tomasyb.baselib.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Holds the application for the other helpers and keeps ActivityUtils' list of live activities.
 */
public class Utils {

    private static Application sApp;

    public static void init(Application app) {
        // A repeated call with the same application returns early, so the callbacks are never
        // registered twice. A null application is ignored.
        if (app == null || app == sApp) {
            return;
        }
        sApp = app;
        // A new application starts with no activities of its own.
        ActivityUtils.clearActivities();
        // Only the created, resumed and destroyed callbacks do anything. Moving an activity to the
        // end when it resumes keeps the newest visible screen last.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityUtils.setTopActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityUtils.setTopActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityUtils.removeActivity(activity);
            }
        });
    }

    /**
     * Before init the running application is asked from ActivityThread, without keeping it.
     */
    public static Application getApp() {
        if (sApp != null) {
            return sApp;
        }
        try {
            // ActivityThread is a hidden platform class, so it is reached by reflection. Any
            // failure becomes an IllegalStateException that carries the cause.
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Application) activityThread.getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("Utils is not initialised", e);
        }
    }
}
