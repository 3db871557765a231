/*
 * Base of every mascot animation. MascotView reads its sprites, facing and one-shot flag, reports
 * borders through checkBorders, and reads nextAnimationRequested after each move.
 */
package com.dornedor.aot.shimeji.lib.mascot.animations;

import com.dornedor.aot.shimeji.lib.mascot.MascotConfig;

import java.util.List;
import java.util.Random;

/**
 * A mascot's animation: the sprites it plays, the way it faces, and what follows it. MascotView
 * plays a one-shot once and loops the others, and moves on to getNextAnimation when a one-shot
 * ends or when checkBorders has set nextAnimationRequested.
 */
public abstract class Animation {

    /** Sprites face LEFT; MascotView mirrors them for RIGHT. */
    public enum Direction {LEFT, RIGHT}

    /**
     * Public so that MascotView and the animations that follow share it, and with it its frame
     * cache.
     */
    public final MascotConfig config;

    protected final Random random = new Random();

    /**
     * Set by checkBorders; MascotView switches to getNextAnimation on the tick it reads true.
     */
    public boolean nextAnimationRequested;

    public Animation(MascotConfig config) {
        this.config = config;
    }

    public abstract boolean getIsOneShot();

    public abstract void checkBorders(boolean isOnTopBorder, boolean isOnBottomBorder, boolean isOnLeftBorder, boolean isOnRightBorder);

    public abstract Direction getDirection();

    public abstract Animation getNextAnimation();

    public abstract List<Sprite> getSprites();
}
