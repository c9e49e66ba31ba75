/*
 * Checks that the app's launcher entry opens MainActivity, then taps each button and reads back
 * the intent that Robolectric recorded. Robolectric does not run the started activity.
 */
package com.pelbevan.mobilenumbers.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pelbevan.mobilenumbers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app from its launcher entry, as the host would, and opens each profile screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonStartsItsScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.pelbevan.mobilenumbers");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so the buttons from
        // onCreate are there to click.
        Activity start = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        int[] buttons = {R.id.buttonA, R.id.buttonAA, R.id.buttonAAA, R.id.buttonB, R.id.buttonBB};
        Class<?>[] screens = {ActivityA.class, ActivityAA.class, ActivityAAA.class, ActivityB.class, ActivityBB.class};
        for (int i = 0; i < buttons.length; i++) {
            start.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the oldest recorded intent from the queue. Each click
            // starts exactly one activity, so this intent belongs to the click just made.
            Intent started = shadowOf(start).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }
}
