/*
 * Keeps one static stack of the app's activities, which BaseActivity adds to on create and removes
 * from on destroy. finishAllActivity finishes every activity still recorded, and AppExit does that
 * and can end the process.
 */
package com.example.tomasyb.baselib.base;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Keeps the stack of open activities so they can all be finished at once, and exits the app.
 */
public class AppManager {

    /**
     * Static, so every caller of the single instance shares the same stack.
     */
    private static final Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    /**
     * The instance is created on the first call.
     */
    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * Adds the activity once; adding it again is a no-op.
     */
    public void addActivity(Activity activity) {
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * Forgets the activity without finishing it (it is being destroyed).
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes every activity on the stack and clears it.
     */
    public void finishAllActivity() {
        // The loop runs over a copy, so removals made while activities finish cannot disturb it.
        // Activities that are already finishing are skipped.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared right away rather than waiting for each onDestroy to remove its activity.
        activityStack.clear();
    }

    /**
     * Finishes every activity; unless the app is to stay in the background, its process ends too.
     */
    public void AppExit(Context context, boolean isBackground) {
        finishAllActivity();
        if (!isBackground) {
            // Ends the process at once after the finish calls.
            Process.killProcess(Process.myPid());
        }
    }
}
