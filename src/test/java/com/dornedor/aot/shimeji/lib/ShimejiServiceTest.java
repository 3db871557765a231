/*
 * Drives ShimejiService through its start and remove intents and reads the windows it adds from
 * Robolectric's window-manager shadow. Two saved rows must give two MascotView windows, each
 * starting with a fall from y 0. Removing by active_id must drop only that row's window, and
 * destroying the service must drop the rest.
 */
package com.dornedor.aot.shimeji.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.dornedor.aot.shimeji.data.helper.DBProxy;
import com.dornedor.aot.shimeji.lib.mascot.MascotView;
import com.dornedor.aot.shimeji.lib.mascot.animations.ZFalling;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShimejiServiceTest {

    @Test
    public void showsOneFallingWindowPerRowAndRemovesOne() {
        DBProxy.getInstance().addActiveShimeji("blue");
        DBProxy.getInstance().addActiveShimeji("orange");
        // The id is taken before the service starts, so the remove intent can name the first row,
        // blue.
        int firstId = DBProxy.getInstance().getActiveShimejiList().get(0).getId();
        ServiceController<ShimejiService> controller = Robolectric.buildService(ShimejiService.class,
                new Intent().setAction("com.start.shimeji")).create().startCommand(0, 1);
        WindowManager windowManager = (WindowManager) controller.get().getSystemService(Context.WINDOW_SERVICE);
        ShadowWindowManagerImpl shadow = (ShadowWindowManagerImpl) shadowOf(windowManager);
        List<View> views = shadow.getViews();
        assertEquals(2, views.size());
        for (View view : views) {
            assertTrue(((MascotView) view).getMascotAnimation() instanceof ZFalling);
            assertEquals(0, ((WindowManager.LayoutParams) view.getLayoutParams()).y);
        }

        controller.withIntent(new Intent().setAction("com.remove.shimeji").putExtra("active_id", firstId)).startCommand(0, 2);
        assertEquals(1, shadow.getViews().size());
        // Only orange remains, which shows that the window matching the id in the intent was
        // removed, not the newest one.
        assertEquals("orange", ((MascotView) shadow.getViews().get(0)).getMascotAnimation().config.getName());

        controller.destroy();
        assertEquals(0, shadow.getViews().size());
    }
}
