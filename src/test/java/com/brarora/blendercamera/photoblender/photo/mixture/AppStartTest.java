/*
 * Robolectric test that starts the app through LaunchApp and checks the application class, that
 * the first screen is LauncherActivity, and its buttons.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsToTheLauncherWithItsFourButtons() throws Exception {
        Activity activity = LaunchApp.launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof ImageLoaderApplication);
        assertEquals(LauncherActivity.class, activity.getClass());
        // The four ids are the start, saved-creations, more-apps and rate buttons; each must be
        // shown and have a click listener attached.
        for (int id : new int[] {R.id.start_imageview, R.id.mycreation_imageview1213, R.id.moreapps_imageview, R.id.rateme_imageview}) {
            View button = activity.findViewById(id);
            assertTrue(button.isShown() && button.hasOnClickListeners());
        }
    }
}
