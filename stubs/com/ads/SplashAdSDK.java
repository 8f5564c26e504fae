// Stand-in for the splash ad loader: ads are not rebuilt, so the ad step ends at once.
package com.ads;

import org.mitalia.buss.SplashActivity;

public class SplashAdSDK {
    private final SplashActivity activity;

    public SplashAdSDK(SplashActivity activity) {
        this.activity = activity;
    }

    public void initAdLoader() {
        activity.goToMainActivity();
    }
}
