/*
 * Robolectric tests of the consent splash flow. Each test launches the app through Start.launch,
 * clicks the privacy dialog's views by id, and then checks the saved consent flag, the activity
 * that was started, and the log of the UMConfigure stub. The privacy and umeng fields read the
 * preference files that the tests expect the app to write, so a test can also fill them in first
 * to act as a returning user.
 */
package org.mitalia.buss;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.app.Dialog;
import android.content.*;

import androidx.fragment.app.*;
import androidx.test.platform.app.*;

import com.dwx.crazydog.R;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final SharedPreferences privacy = RuntimeEnvironment.getApplication().getSharedPreferences("com.dwx.crazydog", Context.MODE_PRIVATE);
    private final SharedPreferences umeng = RuntimeEnvironment.getApplication().getSharedPreferences("Umeng", Context.MODE_PRIVATE);

    /**
     * Clicks the view in the first dialog shown so far, then runs the pending main-looper tasks so
     * the click's effects have happened before any assertion.
     */
    private static void click(int id) {
        ShadowDialog.getShownDialogs().get(0).findViewById(id).performClick();
        idleMainLooper();
    }

    /**
     * Checks that the splash screen started AppActivity and is finishing, then creates AppActivity
     * so its onCreate reaches the Umeng stub, and returns all UMConfigure log lines as one string
     * for contains checks.
     */
    private static String openGame(Activity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        Robolectric.buildActivity(AppActivity.class, next).setup();
        return ShadowLog.getLogsForTag("UMConfigure").toString();
    }

    @Test
    public void policyLinksOpenFullScreenDialog() {
        // Each link must open a fragment tagged FullScreenDialog, and back must remove it, so the
        // lookup in the next pass of the loop finds only the newly opened dialog.
        FragmentManager fragments = ((FragmentActivity) Start.launch()).getSupportFragmentManager();
        for (int link : new int[] {R.id.YinSi, R.id.YongHu}) {
            click(link);
            Dialog policy = ((DialogFragment) fragments.findFragmentByTag("FullScreenDialog")).getDialog();
            assertTrue(policy.isShowing());
            policy.onBackPressed();
            idleMainLooper();
            assertNull(fragments.findFragmentByTag("FullScreenDialog"));
        }
    }

    @Test
    public void agreeSavesConsentAndFirstGameStartSubmitsGrant() {
        Activity splash = Start.launch();
        click(R.id.but_ok);
        assertTrue(privacy.getBoolean("isPrivacy", false));
        // The grant is submitted only when the game activity is created, so openGame has to run
        // before the log is checked.
        assertTrue(openGame(splash).contains("submitPolicyGrantResult true"));
        assertEquals("1", umeng.getString("uminit", ""));
    }

    @Test
    public void firstLaunchAsksUntilAgreedAndFailedAdInitOrReturnDoNotGoOn() {
        Activity splash = Start.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The consent dialog must survive both a back press and a failed ad-init report, and
        // neither may move the app past the splash screen.
        dialog.onBackPressed();
        SplashActivity.InvokeFromTTSDK(false);
        assertTrue(dialog.isShowing());
        assertFalse(splash.isFinishing());
        click(R.id.but_return);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Once the splash screen is destroyed, a later successful ad-init report must start
        // nothing.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(splash);
        SplashActivity.InvokeFromTTSDK(true);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Consent was never saved, so a fresh launch asks again, which makes two shown dialogs in
        // this test.
        Start.launch();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void laterLaunchSkipsDialogAndOnlyInitsUmeng() {
        // Sets up a returning user who has agreed and whose grant has already been submitted,
        // which is the state the agree test leaves behind.
        privacy.edit().putBoolean("isPrivacy", true).commit();
        umeng.edit().putString("uminit", "1").commit();
        Activity splash = Start.launch();
        assertNull(ShadowDialog.getLatestDialog());
        String log = openGame(splash);
        assertTrue(log.contains("init Umeng"));
        assertFalse(log.contains("submitPolicyGrantResult"));
    }
}
