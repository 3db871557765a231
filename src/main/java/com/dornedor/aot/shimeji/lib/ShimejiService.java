/*
 * Keeps one overlay MascotView per active row, in a SparseArray keyed by row id so that a remove
 * intent can find its window. A start rebuilds every window from DBProxy, a remove takes one away,
 * and onDestroy removes the rest.
 */
package com.dornedor.aot.shimeji.lib;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.SparseArray;
import android.view.WindowManager;

import com.dornedor.aot.shimeji.data.helper.DBProxy;
import com.dornedor.aot.shimeji.data.model.ActiveShimeji;
import com.dornedor.aot.shimeji.lib.mascot.MascotConfig;
import com.dornedor.aot.shimeji.lib.mascot.MascotView;
import com.dornedor.aot.shimeji.lib.mascot.animations.ZFalling;

import java.util.Random;

/**
 * Shows each active shimeji as an overlay window, keyed by its row id. "com.start.shimeji" shows
 * them all afresh, falling from the top; "com.remove.shimeji" removes the one of "active_id".
 */
public class ShimejiService extends Service {

    /**
     * Row id to the overlay window showing that row.
     */
    private final SparseArray<MascotView> mMascots = new SparseArray<>();
    private final Random mRandom = new Random();
    private WindowManager mWindowManager;

    @Override
    public IBinder onBind(Intent intent) {
        // Null: the service is only started, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set here because onCreate runs before the first onStartCommand.
        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is a restart by the system after the process was killed.
        if (intent == null || "com.start.shimeji".equals(intent.getAction())) {
            // Clears the old windows first, so a repeated start never stacks two windows for one
            // row.
            removeAll();
            int width = getResources().getDisplayMetrics().widthPixels;
            for (ActiveShimeji activeShimeji : DBProxy.getInstance().getActiveShimejiList()) {
                MascotConfig config = new MascotConfig(this, activeShimeji.getName());
                MascotView view = new MascotView(this);
                view.play(new ZFalling(config));
                // The bound keeps the whole first frame on screen: a width of 1080 and a frame
                // width of 128 give x from 0 to 951. Math.max(1, ...) keeps nextInt's bound
                // positive when the frame is as wide as the screen, which gives x 0.
                view.showOverlay(mWindowManager, mRandom.nextInt(Math.max(1, width - config.getFrame(0).getWidth())));
                mMascots.put(activeShimeji.getId(), view);
            }
        } else if ("com.remove.shimeji".equals(intent.getAction())) {
            // -1 when the extra is missing, which matches no window.
            int id = intent.getIntExtra("active_id", -1);
            MascotView view = mMascots.get(id);
            if (view != null) {
                mWindowManager.removeView(view);
                mMascots.remove(id);
            }
        }
        // START_STICKY has the system restart the service with a null intent, which is handled
        // above as a start.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        removeAll();
        super.onDestroy();
    }

    private void removeAll() {
        for (int i = 0; i < mMascots.size(); i++) {
            mWindowManager.removeView(mMascots.valueAt(i));
        }
        mMascots.clear();
    }
}
