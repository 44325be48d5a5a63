/*
 * Starts the app the way a launcher does and checks the labels the first screen shows; launch is
 * the shared starting point for the other tests.
 */
package com.brarovel;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The README's start command: the manifest's launcher opens the links grid. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the app as a launcher does, from the package's launch intent. */
    static AppCompatActivity launch() throws ClassNotFoundException {
        // The activity class is read from the package's launch intent, so the test follows
        // whatever the manifest marks as launcher instead of naming MainActivity.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.brarovel");
        AppCompatActivity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(AppCompatActivity.class),
                intent).setup().get();
        // The grid fragment is committed asynchronously, so the looper is drained before callers
        // look for its views.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void launcherShowsTheNineLabelledLinks() throws Exception {
        GridView grid = launch().findViewById(R.id.socialGridView);
        List<String> shown = new ArrayList<>();
        // Only children already laid out are counted, so this expects all nine cells to fit on
        // screen at once.
        for (int i = 0; i < grid.getChildCount(); i++) {
            shown.add(((TextView) grid.getChildAt(i).findViewById(R.id.socialTxt)).getText().toString());
        }
        assertEquals(Arrays.asList("Credit Repair Myth", "How it works", "Pricing & Register", "Login",
                "Facebook", "Twitter", "Blog", "Media", "Contact"), shown);
    }
}
