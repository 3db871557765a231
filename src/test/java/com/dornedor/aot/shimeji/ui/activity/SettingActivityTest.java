/*
 * Checks SettingActivity's menu rows against the bundled ConfigManager data and the vip flag. It
 * follows each row to the intent or dialog that MenuActionUtil produces. open clicks a row and
 * returns the data of the ACTION_VIEW intent it started. The dialog tests read the latest dialog
 * from ShadowDialog.
 */
package com.dornedor.aot.shimeji.ui.activity;

import static com.dornedor.aot.shimeji.ui.activity.MainActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dornedor.aot.shimeji.R;
import com.dornedor.aot.shimeji.server.config.ConfigManager;
import com.dornedor.aot.shimeji.util.SharedPreferenceUtil;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private SettingActivity start() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private int visibility(SettingActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /** Clicks the row and returns the link of the page it opened. */
    private String open(SettingActivity activity, int id) {
        click(activity.findViewById(id));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Each click is followed by taking the next started activity, so rows are checked one at a
        // time in order.
        return intent.getDataString();
    }

    @Test
    public void shippedConfigShowsRowsItEnables() {
        SettingActivity activity = start();
        assertEquals("Settings", activity.collapsingToolbar.getTitle().toString());
        // vip is unset, so the premium row shows.
        assertEquals(View.VISIBLE, visibility(activity, R.id.menu_action_premium));
        assertEquals(View.VISIBLE, visibility(activity, R.id.menu_fb));
        assertEquals(View.VISIBLE, visibility(activity, R.id.menu_ytb));
        // The bundled config hides the shopping row while fb, ytb and more apps show.
        assertEquals(View.GONE, visibility(activity, R.id.menu_shopping));
        assertEquals(View.VISIBLE, visibility(activity, R.id.menu_more_app));
    }

    @Test
    public void absentEntriesAndVipHideRows() throws Exception {
        Field instance = ConfigManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Replaces the ConfigManager singleton through reflection with one parsed from an empty
        // JSON object, so every entry is missing.
        instance.set(null, new Gson().fromJson("{}", ConfigManager.class));
        // Turning vip on hides the premium row regardless of the config.
        SharedPreferenceUtil.getInstance().putBoolean("vip", true);
        SettingActivity activity = start();
        assertEquals(View.GONE, visibility(activity, R.id.menu_action_premium));
        assertEquals(View.GONE, visibility(activity, R.id.menu_fb));
        assertEquals(View.GONE, visibility(activity, R.id.menu_ytb));
        assertEquals(View.GONE, visibility(activity, R.id.menu_shopping));
        assertEquals(View.GONE, visibility(activity, R.id.menu_more_app));
    }

    @Test
    public void rowsOpenTheirLinks() {
        SettingActivity activity = start();
        String store = "https://play.google.com/store/apps/details?id=com.dornedor.aot.shimeji";
        click(activity.findViewById(R.id.menu_action_share));
        // createChooser puts the send intent under EXTRA_INTENT, so the test unwraps it.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(store, open(activity, R.id.menu_action_rate));
        assertEquals("https://example.com/fanpage", open(activity, R.id.menu_fb));
        assertEquals("https://example.com/youtube", open(activity, R.id.menu_ytb));
        // performClick runs the listener even on a GONE view, so the shopping link is checked
        // although the shipped config hides that row.
        assertEquals("https://example.com/shopping", open(activity, R.id.menu_shopping));
        assertEquals("https://example.com/privacy", open(activity, R.id.menu_action_privacy));
    }

    @Test
    public void dialogsListAppsAndTellVersion() {
        SettingActivity activity = start();
        click(activity.findViewById(R.id.menu_more_app));
        AlertDialog apps = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, apps.getListView().getCount());
        // Position 1 is the second app, and its link must open, which shows that the names and the
        // apps share one order.
        apps.getListView().performItemClick(null, 1, 1);
        assertEquals("https://example.com/apps/sample", shadowOf(activity).getNextStartedActivity().getDataString());

        click(activity.findViewById(R.id.menu_action_about));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // about_message is filled with app_name and the package's versionName.
        assertEquals("Shimeji version 1.0", message.getText().toString());
    }

    @Test
    public void premiumStaysUnpaid() {
        SettingActivity activity = start();
        click(activity.findViewById(R.id.menu_action_premium));
        // The purchase is not completed here, so premium only shows the toast and vip stays false.
        assertEquals(activity.getString(R.string.premium_unpaid), ShadowToast.getTextOfLatestToast());
        assertFalse(SharedPreferenceUtil.getInstance().getBoolean("vip"));
    }

    @Test
    public void upArrowClosesScreen() {
        SettingActivity activity = start();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        // The home menu item finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
