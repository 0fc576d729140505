/*
 * Robolectric's setup() drives the activity through create, start and resume, so launching it runs
 * the start-up path a device would run, with no assertions.
 */
package io.github.soldatec.honoradvanced;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start here: SettingsActivity launched under Robolectric, its Android host, from the
 * manifest; onCreate prints the composed screen. Run by name (README), not among the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        Robolectric.buildActivity(SettingsActivity.class).setup();
    }
}
