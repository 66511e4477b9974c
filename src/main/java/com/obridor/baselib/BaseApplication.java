package com.obridor.baselib;

import android.app.Application;

/**
 * Base Application: keeps the instance so getInstance() works before any Activity exists.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
