/*
 * Launches the app as a launcher would, taking the launch activity from the package's launch
 * intent instead of naming a class. The start test prints the texts of the consent dialog's two
 * links and two buttons.
 */
package org.mitalia.buss;

import android.app.*;
import android.content.*;
import android.widget.TextView;

import com.dwx.crazydog.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

/** Starts the app as a launcher does and prints what shows: mvn test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
public class Start {
    static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> main = ReflectionHelpers.loadClass(app.getClassLoader(), intent.getComponent().getClassName());
        // setup runs the activity through create, start and resume, and idling the main looper
        // afterwards lets posted work, such as showing the dialog, finish before callers look.
        Activity activity = Robolectric.buildActivity(main.asSubclass(Activity.class), intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void start() {
        launch();
        for (int id : new int[] {R.id.YinSi, R.id.YongHu, R.id.but_ok, R.id.but_return}) {
            System.out.println(((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText());
        }
    }
}
