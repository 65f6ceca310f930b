/*
 * Sets up the util library at launch and exposes the running Application through static getters.
 * It also holds the activity that BaseActivity last created or resumed.
 */
package com.example.tomasyb.baselib.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.example.tomasyb.baselib.util.Utils;

/**
 * Application base: sets up the util library and keeps the instance reachable statically, together
 * with the activity currently in front (popups and pickers take their window from it).
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;
    /**
     * Written by BaseActivity in onCreate and onResume and never cleared, so it may point to a
     * finishing activity; DefaultObserver checks isFinishing before using it.
     */
    public Activity activity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before Utils.init so anything that calls getInstance during setup finds it.
        // getInstance returns null before onCreate.
        instance = this;
        Utils.init(this);
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }
}
