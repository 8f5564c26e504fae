// Stand-in for the Umeng SDK, which no registry here serves: it only logs each call.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void setLogEnabled(boolean enabled) {
        Log.i("UMConfigure", "setLogEnabled " + enabled);
    }

    public static void preInit(Context context, String appkey, String channel) {
        Log.i("UMConfigure", "preInit " + channel);
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "init " + channel);
    }

    /**
     * The real Umeng SDK records the consent result, but this stub only logs it.
     */
    public static void submitPolicyGrantResult(Context context, boolean granted) {
        Log.i("UMConfigure", "submitPolicyGrantResult " + granted);
    }
}
