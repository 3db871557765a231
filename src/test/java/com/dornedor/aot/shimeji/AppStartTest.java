/*
 * Boots the app under Robolectric and checks the launcher screen's first state when nothing is
 * saved.
 */
package com.dornedor.aot.shimeji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dornedor.aot.shimeji.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the manifest's App hands out its context, and the launcher shows the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsHomeScreenThroughApp() {
        // Robolectric builds the Application class named in the manifest before the test runs.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No coins are stored, so the balance shows the default 0, and the grid holds only the add
        // cell.
        assertEquals("0", activity.tvCoins.getText().toString());
        assertEquals(1, activity.mLvShimeji.getAdapter().getItemCount());
        assertNotNull(activity.findViewById(R.id.btn_settings));
        assertNotNull(activity.findViewById(R.id.btn_join_community));
        // GONE is the state that AdsManager.showBanner leaves its view in.
        assertEquals(View.GONE, activity.findViewById(R.id.publisherAdView).getVisibility());
    }
}
