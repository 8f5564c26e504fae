/*
 * Stores the application context in a static field when the process starts, so getAppContext stays
 * null until then, and asks Umeng to pre-initialize before any activity is created.
 */
package org.mitalia.buss;

import android.app.Application;
import android.content.Context;

import org.mitalia.umeng.UmengUtils;

public class GameApplication extends Application {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        UmengUtils.Inst().preInit(this);
    }
}
