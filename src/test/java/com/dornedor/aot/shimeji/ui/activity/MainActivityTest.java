/*
 * Exercises MainActivity's grid of saved rows, its enable switch and its coin counter. Results are
 * read from DBProxy, SharedPreferenceUtil and Robolectric's record of started activities and
 * services. start saves rows before setup, click runs what a click posts, and cell lays out the
 * RecyclerView before fetching a cell. Tests that depend on the overlay permission set
 * ShadowSettings before acting.
 */
package com.dornedor.aot.shimeji.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.dornedor.aot.shimeji.R;
import com.dornedor.aot.shimeji.data.helper.DBProxy;
import com.dornedor.aot.shimeji.data.model.ActiveShimeji;
import com.dornedor.aot.shimeji.lib.ShimejiService;
import com.dornedor.aot.shimeji.util.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept so that a test can pause and resume the same activity later.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity start(String... names) {
        for (String name : names) {
            // Rows are saved before setup, so the grid built during setup includes them.
            DBProxy.getInstance().addActiveShimeji(name);
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** Clicks, then runs what the click posted, so that ButterKnife's debouncing lets the next click through. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View cell(MainActivity activity, int position) {
        // Idling lets RecyclerView finish its layout; without it, findViewHolderForAdapterPosition
        // can return null.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.mLvShimeji.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void gridShowsSavedRowsThenAddCell() {
        MainActivity activity = start("blue", "orange");
        // Two rows plus the trailing add cell.
        assertEquals(3, activity.mLvShimeji.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, cell(activity, 1).findViewById(R.id.btn_remove).getVisibility());
        assertEquals(View.GONE, cell(activity, 1).findViewById(R.id.tv_add).getVisibility());
        assertEquals(View.VISIBLE, cell(activity, 2).findViewById(R.id.tv_add).getVisibility());
        assertEquals(View.GONE, cell(activity, 2).findViewById(R.id.btn_remove).getVisibility());
    }

    @Test
    public void removeDeletesRowAndTellsService() {
        MainActivity activity = start("blue", "orange");
        ActiveShimeji first = DBProxy.getInstance().getActiveShimejiList().get(0);
        // Cell 0 is blue's, so remove must delete that row and send its id to the service.
        click(cell(activity, 0).findViewById(R.id.btn_remove));

        List<ActiveShimeji> left = DBProxy.getInstance().getActiveShimejiList();
        assertEquals(1, left.size());
        assertEquals("orange", left.get(0).getName());
        // One row is left, plus the add cell.
        assertEquals(2, activity.mLvShimeji.getAdapter().getItemCount());
        Intent intent = shadowOf(activity).getNextStartedService();
        assertEquals("com.remove.shimeji", intent.getAction());
        assertEquals(first.getId(), intent.getIntExtra("active_id", -1));
    }

    @Test
    public void cellTapOpensListWithActiveId() {
        MainActivity activity = start("blue");
        int id = DBProxy.getInstance().getActiveShimejiList().get(0).getId();
        click(cell(activity, 0));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShimejiListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getIntExtra("active_id", -1));
    }

    @Test
    public void addCellOpensListOnlyWithOverlayPermission() {
        // With no rows, position 0 is the add cell.
        MainActivity activity = start();
        ShadowSettings.setCanDrawOverlays(false);
        click(cell(activity, 0));
        // Without the overlay permission, the add cell sends the user to the system permission
        // screen instead of the list.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());

        ShadowSettings.setCanDrawOverlays(true);
        click(cell(activity, 0));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShimejiListActivity.class.getName(), intent.getComponent().getClassName());
        // The missing active_id extra tells the list to add a new row rather than replace one.
        assertFalse(intent.hasExtra("active_id"));
    }

    @Test
    public void switchStartsAndStopsService() {
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = start("blue");
        // setChecked fires the switch's listener as a user toggle would.
        activity.mSwtEnable.setChecked(true);
        assertEquals("com.start.shimeji", shadowOf(activity).getNextStartedService().getAction());
        assertTrue(SharedPreferenceUtil.getInstance().getBoolean("enable_shimeji"));

        activity.mSwtEnable.setChecked(false);
        // Turning the switch off stops ShimejiService itself rather than sending it an intent with
        // an action.
        assertEquals(ShimejiService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
        assertFalse(SharedPreferenceUtil.getInstance().getBoolean("enable_shimeji"));
    }

    @Test
    public void grantOnOverlayScreenStartsService() {
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity activity = start("blue");
        activity.mSwtEnable.setChecked(true);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        // Nothing is started while the permission is missing.
        assertEquals(null, shadowOf(activity).getNextStartedService());

        ShadowSettings.setCanDrawOverlays(true);
        // Feeding back the settings screen's result with the permission now granted is what starts
        // the service.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        assertEquals("com.start.shimeji", shadowOf(activity).getNextStartedService().getAction());
        controller.pause().resume();
        // The switch keeps its checked state through pause and resume.
        assertTrue(activity.mSwtEnable.isChecked());
    }

    @Test
    public void earnedCoinsShowOnReturn() {
        MainActivity activity = start();
        click(activity.tvCoins);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EarnCoinActivity.class.getName(), intent.getComponent().getClassName());

        // The home screen is paused as it would be under EarnCoinActivity, so its later resume
        // must pick up the new balance.
        controller.pause();
        EarnCoinActivity earn = Robolectric.buildActivity(EarnCoinActivity.class, intent).setup().get();
        click(earn.findViewById(R.id.btn_watch_ad));
        // From a balance of 0, one watched ad leaves exactly COINS_PER_AD.
        assertEquals(String.valueOf(EarnCoinActivity.COINS_PER_AD), earn.tvCoins.getText().toString());

        controller.resume();
        // The home counter updates on resume without the activity being recreated.
        assertEquals(String.valueOf(EarnCoinActivity.COINS_PER_AD), activity.tvCoins.getText().toString());
    }
}
