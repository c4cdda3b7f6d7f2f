/*
 * Resolves the package's launcher intent through the package manager and starts the activity class
 * it names with Robolectric. It then checks that this activity is the main menu, that its toolbar
 * title is the app name and that all four menu cards are visible. Going through the manifest entry
 * makes the test fail if the launcher points at any other activity.
 */
package com.telverel.interpolationCalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Starts the app as its launcher does: the launcher intent of the package, then the main menu.
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsTheMainMenu() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher component is not an Activity, which
        // fails the test before any activity is built.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so its views are
        // attached and isShown can be checked.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertEquals(MainMenuInterpolation.class, activity.getClass());
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The title is compared as plain text, so any spans on it do not affect this check.
        assertEquals(context.getString(R.string.app_name), toolbar.getTitle().toString());
        for (int id : new int[]{R.id.LlLinear, R.id.LlBilinear, R.id.LlExtrapolation, R.id.LlSettingInter}) {
            assertTrue(activity.findViewById(id).isShown());
        }
    }
}
