/*
 * The landing step between a fall and a walk: two still sprites played once, followed by a new
 * walk with the same config.
 */
package com.dornedor.aot.shimeji.lib.mascot.animations;

import com.dornedor.aot.shimeji.lib.mascot.MascotConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * One-shot landing after ZFalling. Borders are ignored, and afterwards the mascot walks on in its
 * facing.
 */
public final class ZBounce extends Animation {
    /**
     * Fixed at construction and passed on to the walk.
     */
    private Direction direction;

    public ZBounce(Direction direction, MascotConfig config) {
        super(config);
        this.direction = direction;
    }

    @Override
    public boolean getIsOneShot() {
        return true;
    }

    @Override
    public void checkBorders(boolean isOnTopBorder, boolean isOnBottomBorder, boolean isOnLeftBorder, boolean isOnRightBorder) {
    }

    @Override
    public Direction getDirection() {
        return this.direction;
    }

    @Override
    public Animation getNextAnimation() {
        // Same config, so the frames the bounce loaded stay cached for the walk.
        return this.direction == Direction.LEFT ? new ZWalkLeft(this.config) : new ZWalkRight(this.config);
    }

    @Override
    public List<Sprite> getSprites() {
        // Images 18 and 19, four ticks each with no movement, so the bounce takes 8 ticks, 320 ms.
        List<Sprite> sprites = new ArrayList<>();
        sprites.add(new Sprite(18, 0, 0, 4));
        sprites.add(new Sprite(19, 0, 0, 4));
        return sprites;
    }
}
