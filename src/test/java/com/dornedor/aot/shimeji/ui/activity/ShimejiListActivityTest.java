/*
 * Opens ShimejiListActivity the way the home grid does, picks a shimeji by its shown name and
 * applies the choice. It then checks the DBProxy rows, the service intent and the previews.
 * openFromHome forwards the intent the home cell started, so the list sees the same active_id, or
 * none for the add cell. choose finds only cells that are already laid out.
 */
package com.dornedor.aot.shimeji.ui.activity;

import static com.dornedor.aot.shimeji.ui.activity.MainActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dornedor.aot.shimeji.R;
import com.dornedor.aot.shimeji.data.helper.DBProxy;
import com.dornedor.aot.shimeji.data.model.ActiveShimeji;
import com.dornedor.aot.shimeji.lib.mascot.animations.ZSpecial2LeftPreview;
import com.dornedor.aot.shimeji.lib.mascot.animations.ZSpecialLeftPreview;
import com.dornedor.aot.shimeji.util.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShimejiListActivityTest {

    /** Opens the list from the home grid's cell at position, as the user does. */
    private ShimejiListActivity openFromHome(MainActivity home, int position) {
        // The home RecyclerView must be laid out before a view holder can be fetched from it.
        shadowOf(Looper.getMainLooper()).idle();
        click(home.mLvShimeji.findViewHolderForAdapterPosition(position).itemView);
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(ShimejiListActivity.class, intent).setup().get();
    }

    private void choose(ShimejiListActivity list, String name) {
        shadowOf(Looper.getMainLooper()).idle();
        // Only attached children are searched, so a name scrolled off screen fails as missing.
        for (int i = 0; i < list.mRvShimeji.getChildCount(); i++) {
            View cell = list.mRvShimeji.getChildAt(i);
            if (name.equals(((TextView) cell.findViewById(R.id.tv_name)).getText().toString())) {
                click(cell);
                return;
            }
        }
        fail("no shimeji " + name);
    }

    @Test
    public void addCellChoiceAddsRowShownOnReturn() {
        ShadowSettings.setCanDrawOverlays(true);
        // Both the permission and the enable flag are on here, and applying a new row is expected
        // to start the service.
        SharedPreferenceUtil.getInstance().putBoolean("enable_shimeji", true);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // With no rows, cell 0 is the add cell, so the list opens without active_id.
        ShimejiListActivity list = openFromHome(home.get(), 0);
        choose(list, "orange");
        click(list.findViewById(R.id.btn_apply));

        assertTrue(list.isFinishing());
        List<ActiveShimeji> rows = DBProxy.getInstance().getActiveShimejiList();
        assertEquals(1, rows.size());
        assertEquals("orange", rows.get(0).getName());
        assertEquals("com.start.shimeji", shadowOf(list).getNextStartedService().getAction());
        home.pause().resume();
        // One row plus the add cell, read again when home resumes.
        assertEquals(2, home.get().mLvShimeji.getAdapter().getItemCount());
    }

    @Test
    public void cellChoiceReplacesThatRowOnly() {
        DBProxy.getInstance().addActiveShimeji("blue");
        int id = DBProxy.getInstance().getActiveShimejiList().get(0).getId();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShimejiListActivity list = openFromHome(home, 0);
        choose(list, "orange");
        click(list.findViewById(R.id.btn_apply));

        List<ActiveShimeji> rows = DBProxy.getInstance().getActiveShimejiList();
        assertEquals(1, rows.size());
        // The row keeps its id, and only the name changes.
        assertEquals(id, rows.get(0).getId());
        assertEquals("orange", rows.get(0).getName());
        // enable_shimeji is left unset in this test, and no service intent is expected.
        assertEquals(null, shadowOf(list).getNextStartedService());
    }

    @Test
    public void previewsPlayTheChosenShimeji() {
        // The list is built with no intent, so the previews follow the choice alone.
        ShimejiListActivity list = Robolectric.buildActivity(ShimejiListActivity.class).setup().get();
        choose(list, "orange");
        assertTrue(list.mPreviewSpecial.getMascotAnimation() instanceof ZSpecialLeftPreview);
        assertTrue(list.mPreviewSpecial2.getMascotAnimation() instanceof ZSpecial2LeftPreview);
        assertEquals("orange", list.mPreviewSpecial.getMascotAnimation().config.getName());
        assertEquals("orange", list.mPreviewSpecial2.getMascotAnimation().config.getName());
    }
}
