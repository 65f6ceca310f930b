/*
 * Keeps a shared, lock-guarded list of activities that Utils fills from lifecycle callbacks, and
 * uses its newest unfinished entry as the context for starting screens. If no such activity
 * exists, it falls back to BaseApplication's activity field and then to the application itself,
 * and in that last case start adds FLAG_ACTIVITY_NEW_TASK. Finishing by class works on a snapshot
 * of the list.
 */
package com.example.tomasyb.baselib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.tomasyb.baselib.base.BaseApplication;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Starts and finishes activities from anywhere, from the top activity when one is known.
 */
public class ActivityUtils {

    /** Live activities, the most recently created or resumed last; kept by Utils.init. */
    private static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();

    /**
     * Removing first keeps each activity in the list only once and moves a resumed one to the end,
     * where getTopActivity looks first.
     */
    static void setTopActivity(Activity activity) {
        synchronized (ACTIVITIES) {
            ACTIVITIES.remove(activity);
            ACTIVITIES.addLast(activity);
        }
    }

    static void removeActivity(Activity activity) {
        synchronized (ACTIVITIES) {
            ACTIVITIES.remove(activity);
        }
    }

    static void clearActivities() {
        synchronized (ACTIVITIES) {
            ACTIVITIES.clear();
        }
    }

    private static Activity getTopActivity() {
        synchronized (ACTIVITIES) {
            // Walks back from the newest entry and skips activities that are already finishing, so
            // a closing screen is never used to start the next one.
            for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
                Activity activity = ACTIVITIES.get(i);
                if (!activity.isFinishing()) {
                    return activity;
                }
            }
        }
        BaseApplication application = BaseApplication.getInstance();
        if (application != null && application.activity != null && !application.activity.isFinishing()) {
            return application.activity;
        }
        return null;
    }

    private static Context getStartContext() {
        Activity top = getTopActivity();
        return top != null ? top : Utils.getApp();
    }

    public static void startActivity(Class<? extends Activity> clz) {
        startActivity(clz, null);
    }

    public static void startActivity(Class<? extends Activity> clz, Bundle extras) {
        Context context = getStartContext();
        Intent intent = new Intent(context, clz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        start(context, intent);
    }

    public static void startActivity(Intent intent) {
        start(getStartContext(), intent);
    }

    private static void start(Context context, Intent intent) {
        // Without an activity the application starts it, which needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Starts from the given activity rather than the top one, because the result is delivered back
     * to the activity that asked.
     */
    public static void startActivityForResult(Bundle extras, Activity activity,
                                              Class<? extends Activity> clz, int requestCode) {
        Intent intent = new Intent(activity, clz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Finishes every live activity of the class.
     */
    public static void finishActivity(Class<? extends Activity> clz) {
        List<Activity> activities;
        synchronized (ACTIVITIES) {
            // The list is copied under the lock and the activities are finished outside it, so the
            // loop never walks the live list while destroyed activities remove themselves from it.
            activities = new ArrayList<>(ACTIVITIES);
        }
        for (Activity activity : activities) {
            // Matches the exact class only, so a subclass of clz is not finished.
            if (activity.getClass().equals(clz)) {
                activity.finish();
            }
        }
    }

    public static void finishActivity(Activity activity) {
        activity.finish();
    }
}
