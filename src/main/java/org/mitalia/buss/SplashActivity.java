/*
 * Shows a full-screen launch screen that asks for privacy consent once, then starts the splash ad
 * loader and ends by opening the game activity. onCreate stores this instance in a static field,
 * builds the layout and calls checkPrivacy. checkPrivacy either shows the consent dialog or goes
 * straight to delayEntryPage, depending on a stored flag. delayEntryPage initializes the ad
 * manager and loads the ad only if the manager already reports success. Otherwise InvokeFromTTSDK,
 * called with the init result, reaches the live instance through the static field.
 * goToMainActivity starts AppActivity and finishes this screen.
 */
package org.mitalia.buss;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ads.SplashAdSDK;
import com.ads.config.TTAdManagerHolder;
import com.dwx.crazydog.R;

import org.cocos2dx.javascript.AppActivity;

public class SplashActivity extends FragmentActivity {
    private static final String TAG = "SplashActivity";

    private SharedPreferences.Editor editor;

    public FrameLayout mSplashContainer;
    /**
     * Static handle so the static InvokeFromTTSDK can reach the current instance; null while no
     * splash instance is alive.
     */
    public static SplashActivity splashActivity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before checkPrivacy so an init callback that arrives during ad setup finds this
        // instance.
        splashActivity = this;
        //将启动界面设置为全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        mSplashContainer = findViewById(R.id.splash_container);
        CommonUtil.checkSafe(this);
        checkPrivacy();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the field only if it still points here, so a newer instance that already replaced
        // it is kept.
        if (splashActivity == this) {
            splashActivity = null;
        }
    }

    public void checkPrivacy() {
        SharedPreferences preferences = getSharedPreferences("com.dwx.crazydog", Context.MODE_PRIVATE);

        // Defaults to false, so the dialog shows on first launch or after app data is cleared.
        boolean isPrivacy = preferences.getBoolean("isPrivacy", false);
        Log.i(TAG, "checkPrivacy: " + isPrivacy);
        // Kept in a field so the dialog's accept handler can persist the flag later.
        editor = preferences.edit();

        if (!isPrivacy) {
            showPrivacyDialog();
        } else {
            delayEntryPage();
        }
    }

    private void showPrivacyDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_privacy_show, null);
        builder.setView(view);

        final TextView but_ok = view.findViewById(R.id.but_ok);
        final TextView but_return = view.findViewById(R.id.but_return);

        // 获取到隐私政策和用户协议的TextView
        final TextView yinsi = view.findViewById(R.id.YinSi);
        final TextView yonghu = view.findViewById(R.id.YongHu);
        yinsi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);  // 添加下划线
        yonghu.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // With cancel disabled, back presses and outside taps do nothing; the user must accept or
        // return.
        builder.setCancelable(false);
        builder.create();

        final AlertDialog dialog = builder.show();
        // Drops the default dialog window background so only the inflated layout is drawn.
        dialog.getWindow().getDecorView().setBackground(null);

        but_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delayEntryPage();
                dialog.dismiss();
                // Storing true makes later checkPrivacy calls skip the dialog; commit writes
                // synchronously.
                editor.putBoolean("isPrivacy", true);
                editor.commit();
            }
        });
        but_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining saves nothing, so the dialog appears again on the next launch.
                SplashActivity.this.finish();
            }
        });
        // Both links open the same FullScreenDialog under the same tag.
        yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FullScreenDialog fullScreenDialog = new FullScreenDialog();
                fullScreenDialog.show(getSupportFragmentManager(), "FullScreenDialog");
            }
        });
        yonghu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FullScreenDialog fullScreenDialog = new FullScreenDialog();
                fullScreenDialog.show(getSupportFragmentManager(), "FullScreenDialog");
            }
        });
    }

    private void delayEntryPage() {
        try {
            // Ad manager init runs only when AppConst selects this ad path; any exception is
            // logged, and no ad is loaded.
            if (AppConst.isCSJGMAD()) {
                TTAdManagerHolder.init(GameApplication.getAppContext());
            }
            // If the manager has not reported success yet, InvokeFromTTSDK loads the ad later.
            if (TTAdManagerHolder.isLoadSucc) {
                loadAndShowSplashAd();
            }
        } catch (Exception e) {
            Log.e(TAG, "delayEntryPage: ", e);
        }
    }

    /**
     * Does nothing when init failed or when no splash instance exists.
     */
    public static void InvokeFromTTSDK(boolean isInitSuccess) {
        //广告sdk初始化成功之后调用
        if (isInitSuccess) {
            if (splashActivity != null) {
                splashActivity.loadAndShowSplashAd();
            }
        }
    }

    private void loadAndShowSplashAd() {
        Log.i(TAG, "loadAndShowSplashAd: " + TTAdManagerHolder.isLoadSucc);
        new SplashAdSDK(this).initAdLoader();
    }

    public void goToMainActivity() {
        Intent intent = new Intent(this, AppActivity.class);
        // REORDER_TO_FRONT brings an existing AppActivity forward instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }
}
