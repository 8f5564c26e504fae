// Stand-in for the CSJ ad SDK's init: ad services are not rebuilt; init reports success on the main looper.
package com.ads.config;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.mitalia.buss.SplashActivity;

public class TTAdManagerHolder {
    public static boolean isLoadSucc;

    public static void init(Context context) {
        if (isLoadSucc) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            isLoadSucc = true;
            SplashActivity.InvokeFromTTSDK(true);
        });
    }
}
