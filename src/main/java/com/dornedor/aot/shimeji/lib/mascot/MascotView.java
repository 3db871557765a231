/*
 * Drives a mascot by a tick loop on a main-thread Handler. play resets the sprite index and tick
 * count and schedules run; run moves the window, advances the sprite once its duration is used up,
 * and then either plays the next animation or schedules itself again. mParams is non-null only
 * after showOverlay, and every move, border check, random pose and drag depends on it. Touching
 * sets mDragging, which halts movement while frames keep playing, and letting go starts a fall.
 */
package com.dornedor.aot.shimeji.lib.mascot;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dornedor.aot.shimeji.lib.mascot.animations.Animation;
import com.dornedor.aot.shimeji.lib.mascot.animations.Animation.Direction;
import com.dornedor.aot.shimeji.lib.mascot.animations.Sprite;
import com.dornedor.aot.shimeji.lib.mascot.animations.Walk;
import com.dornedor.aot.shimeji.lib.mascot.animations.ZFalling;
import com.dornedor.aot.shimeji.lib.mascot.animations.ZSit;
import com.dornedor.aot.shimeji.lib.mascot.animations.ZSitAndDangleLegs;
import com.dornedor.aot.shimeji.lib.mascot.animations.ZSitAndLookUp;
import com.dornedor.aot.shimeji.lib.mascot.animations.ZSitWithLegsDown;
import com.dornedor.aot.shimeji.lib.mascot.animations.ZSpecial2Left;
import com.dornedor.aot.shimeji.lib.mascot.animations.ZSpecial2Right;
import com.dornedor.aot.shimeji.lib.mascot.animations.ZSpecialLeft;
import com.dornedor.aot.shimeji.lib.mascot.animations.ZSpecialRight;
import com.dornedor.aot.shimeji.lib.mascot.animations.ZSprawl;
import com.dornedor.aot.shimeji.lib.mascot.animations.ZStand;
import com.dornedor.aot.shimeji.lib.mascot.animations.ZTrippingLeft;
import com.dornedor.aot.shimeji.lib.mascot.animations.ZTrippingRight;
import com.dornedor.aot.shimeji.lib.mascot.animations.ZWink;

import java.util.List;
import java.util.Random;

/**
 * Plays an Animation, one tick every TICK_MS. Shown as an overlay window (showOverlay), it moves by
 * each sprite's dx and dy inside the screen, tells the animation which screen edges it touches,
 * now and then strikes a random pose while walking, and can be dragged. Placed in a layout, it
 * plays in place.
 */
public class MascotView extends ImageView implements Runnable {

    private static final int TICK_MS = 40;

    /** A walking mascot strikes a random pose on one tick in this many. */
    private static final int POSE_CHANCE = 250;

    /**
     * Main looper, so every tick runs on the UI thread, where view and window calls belong.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Random mRandom = new Random();
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mParams;
    private Animation mAnimation;
    private List<Sprite> mSprites;
    private int mIndex;
    private int mTicks;
    /**
     * While true, run skips move, so the drag alone places the window.
     */
    private boolean mDragging;
    /**
     * Offset from the finger's raw position to the window origin, taken on ACTION_DOWN.
     */
    private int mDragX;
    private int mDragY;

    public MascotView(Context context) {
        super(context);
    }

    public MascotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds this view as an overlay window at the top of the screen, x pixels from the left.
     */
    public void showOverlay(WindowManager windowManager, int x) {
        mWindowManager = windowManager;
        // TYPE_APPLICATION_OVERLAY from Android O on and TYPE_PHONE before it; FLAG_NOT_FOCUSABLE
        // leaves key input to the app beneath.
        mParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        mParams.gravity = Gravity.TOP | Gravity.LEFT;
        mParams.x = x;
        windowManager.addView(this, mParams);
    }

    public Animation getMascotAnimation() {
        return mAnimation;
    }

    public void play(Animation animation) {
        mAnimation = animation;
        mSprites = animation.getSprites();
        mIndex = 0;
        mTicks = 0;
        showFrame();
        // Drops any pending tick, so only one chain of ticks runs, whether play comes from run, a
        // touch or a caller.
        mHandler.removeCallbacks(this);
        mHandler.postDelayed(this, TICK_MS);
    }

    @Override
    public void run() {
        Sprite sprite = mSprites.get(mIndex);
        if (mParams != null && !mDragging) {
            move(sprite);
        }
        boolean ended = false;
        // A sprite of duration 4 stays for four ticks, 160 ms, before the next one shows.
        if (++mTicks >= sprite.duration) {
            mTicks = 0;
            mIndex = (mIndex + 1) % mSprites.size();
            // True only when the index wraps to 0 on a one-shot: ZBounce's two 4-tick sprites end
            // after 8 ticks, 320 ms. A looping animation wraps and plays on.
            ended = mIndex == 0 && mAnimation.getIsOneShot();
            showFrame();
        }
        // play schedules the next tick itself, so these branches need no postDelayed.
        if (mAnimation.nextAnimationRequested || ended) {
            play(mAnimation.getNextAnimation());
        } else if (mParams != null && mAnimation instanceof Walk && mRandom.nextInt(POSE_CHANCE) == 0) {
            play(randomPose(mAnimation.getDirection(), mAnimation.config));
        } else {
            mHandler.postDelayed(this, TICK_MS);
        }
    }

    private void move(Sprite sprite) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Bitmap frame = mAnimation.config.getFrame(sprite.image);
        // With a screen width of 1080 and a frame width of 128, maxX is 952; x 950 plus dx 4
        // clamps to 952 and reports the right border. A frame wider than the screen gives a
        // negative maxX, and x clamps to 0.
        int maxX = metrics.widthPixels - frame.getWidth();
        int maxY = metrics.heightPixels - frame.getHeight();
        mParams.x = Math.max(0, Math.min(maxX, mParams.x + sprite.dx));
        mParams.y = Math.max(0, Math.min(maxY, mParams.y + sprite.dy));
        mWindowManager.updateViewLayout(this, mParams);
        mAnimation.checkBorders(mParams.y == 0, mParams.y == maxY, mParams.x == 0, mParams.x == maxX);
    }

    private void showFrame() {
        setImageBitmap(mAnimation.config.getFrame(mSprites.get(mIndex).image));
        setScaleX(mAnimation.getDirection() == Direction.RIGHT ? -1 : 1);
    }

    private Animation randomPose(Direction direction, MascotConfig config) {
        boolean left = direction == Direction.LEFT;
        // Ten equally likely picks; 7, 8 and the default choose the class for the facing, since
        // those classes take no direction.
        switch (mRandom.nextInt(10)) {
            case 0:
                return new ZSit(direction, config);
            case 1:
                return new ZSitAndDangleLegs(direction, config);
            case 2:
                return new ZSitAndLookUp(direction, config);
            case 3:
                return new ZSitWithLegsDown(direction, config);
            case 4:
                return new ZSprawl(direction, config);
            case 5:
                return new ZStand(direction, config);
            case 6:
                return new ZWink(direction, config);
            case 7:
                return left ? new ZSpecialLeft(config) : new ZSpecialRight(config);
            case 8:
                return left ? new ZSpecial2Left(config) : new ZSpecial2Right(config);
            default:
                return left ? new ZTrippingLeft(config) : new ZTrippingRight(config);
        }
    }

    /**
     * An overlay follows the finger while held, and falls again when let go.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mParams == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = true;
                // Keeping the offset stops the window from jumping to the finger: a window at x
                // 200 touched at raw x 230 gives -30, and the finger at 300 then puts the window
                // at 270.
                mDragX = mParams.x - (int) event.getRawX();
                mDragY = mParams.y - (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                mParams.x = mDragX + (int) event.getRawX();
                mParams.y = mDragY + (int) event.getRawY();
                // No clamp here; the next move after release brings the window back inside the
                // screen.
                mWindowManager.updateViewLayout(this, mParams);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // The new fall keeps the facing and the config, so the frame cache carries over.
                play(new ZFalling(mAnimation.getDirection(), mAnimation.config));
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the tick chain once the view leaves its window, so run stops updating a removed
        // window and the Handler no longer holds the view.
        mHandler.removeCallbacks(this);
    }
}
