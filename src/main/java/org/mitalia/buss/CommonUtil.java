package org.mitalia.buss;

import android.app.Activity;

public class CommonUtil {
    // The app runs only under its own package name; a repackaged copy finishes.
    public static void checkSafe(Activity activity) {
        if (!"com.dwx.crazydog".equals(activity.getPackageName())) {
            activity.finish();
        }
    }
}
