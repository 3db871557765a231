/*
 * Plays animations on a MascotView and advances the main looper to check how one animation hands
 * over to the next. tick counts 40 ms of looper time per step, tickUntilNext waits for a change,
 * and params reads the overlay window's position. Tests that call showOverlay place the view in a
 * window at the given x. The wink and preview tests play without a window.
 */
package com.dornedor.aot.shimeji.lib.mascot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.dornedor.aot.shimeji.lib.mascot.animations.Animation;
import com.dornedor.aot.shimeji.lib.mascot.animations.Animation.Direction;
import com.dornedor.aot.shimeji.lib.mascot.animations.ZBounce;
import com.dornedor.aot.shimeji.lib.mascot.animations.ZFalling;
import com.dornedor.aot.shimeji.lib.mascot.animations.ZSpecialLeftPreview;
import com.dornedor.aot.shimeji.lib.mascot.animations.ZWalkLeft;
import com.dornedor.aot.shimeji.lib.mascot.animations.ZWalkRight;
import com.dornedor.aot.shimeji.lib.mascot.animations.ZWink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The rules a mascot lives by, each played by the view as the service and the preview run it.
 */
@RunWith(RobolectricTestRunner.class)
public class MascotViewTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    private final MascotConfig config = new MascotConfig(context, "blue");
    private final MascotView view = new MascotView(context);

    private void tick(int ticks) {
        // For example, tick(64) idles the main looper for 2560 ms, running every callback due by
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40L * ticks));
    }

    /** Ticks until the animation changes, and returns the new one. */
    private Animation tickUntilNext() {
        Animation animation = view.getMascotAnimation();
        // The loop is capped at 1000 ticks (40 s), so a stuck animation ends it and fails on the
        // type check instead of hanging the test.
        for (int i = 0; i < 1000 && view.getMascotAnimation() == animation; i++) {
            tick(1);
        }
        return view.getMascotAnimation();
    }

    private WindowManager.LayoutParams params() {
        return (WindowManager.LayoutParams) view.getLayoutParams();
    }

    @Test
    public void fallEndsOnBottomInBounceThenWalk() {
        view.showOverlay(windowManager, 100);
        view.play(new ZFalling(Direction.LEFT, config));
        assertTrue(tickUntilNext() instanceof ZBounce);
        // The fall stops with the sprite's bottom on the screen edge: with a 1920 px display and a
        // 300 px frame 3, y would be 1620.
        assertEquals(context.getResources().getDisplayMetrics().heightPixels - config.getFrame(3).getHeight(), params().y);
        assertTrue(tickUntilNext() instanceof ZWalkLeft);
        // x is still the 100 passed to showOverlay, so neither the fall nor the bounce moved the
        // view sideways.
        assertEquals(100, params().x);
    }

    @Test
    public void walkTurnsAtSideBorderAndMirrors() {
        view.showOverlay(windowManager, 0);
        view.play(new ZWalkLeft(config));
        // Left-facing walks are drawn as they are and right-facing ones are mirrored through
        // scaleX -1. At x 0, one tick is enough to turn.
        assertEquals(1f, view.getScaleX(), 0f);
        tick(1);
        assertTrue(view.getMascotAnimation() instanceof ZWalkRight);
        assertEquals(-1f, view.getScaleX(), 0f);
    }

    @Test
    public void oneShotHandsOnAtItsEnd() {
        view.play(new ZWink(Direction.RIGHT, config));
        // ZWink lasts 64 ticks, and the 65th hands over to a walk in the wink's own direction.
        tick(64);
        assertTrue(view.getMascotAnimation() instanceof ZWink);
        tick(1);
        assertTrue(view.getMascotAnimation() instanceof ZWalkRight);
    }

    @Test
    public void previewRepeatsInPlace() {
        Animation first = new ZSpecialLeftPreview(config);
        view.play(first);
        Animation next = tickUntilNext();
        assertNotSame(first, next);
        assertSame(ZSpecialLeftPreview.class, next.getClass());
        // A preview restarts as a new object of the same class and never gets window layout
        // params.
        assertEquals(null, view.getLayoutParams());
    }

    @Test
    public void letGoAfterDragStartsFall() {
        view.showOverlay(windowManager, 100);
        view.play(new ZWalkRight(config));
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 210, 0));
        // Dragging moves the window by the finger's travel: (10,10) to (60,210) is +50,+200, so x
        // 100 becomes 150 and y 0 becomes 200.
        assertEquals(150, params().x);
        assertEquals(200, params().y);
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 60, 210, 0));
        assertTrue(view.getMascotAnimation() instanceof ZFalling);
        // The fall keeps the direction of the walk it interrupted.
        assertEquals(Direction.RIGHT, view.getMascotAnimation().getDirection());
    }
}
