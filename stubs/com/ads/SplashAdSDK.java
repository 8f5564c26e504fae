// Stand-in for the splash ad loader: ad services are not rebuilt; with no ad, the ad step ends at once.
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
