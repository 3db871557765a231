/*
 * One-shot pose showing sprite 20, followed by a walk facing the constructor's direction. Its
 * checkBorders body is empty, so borders never set nextAnimationRequested.
 */
package com.dornedor.aot.shimeji.lib.mascot.animations;

import com.dornedor.aot.shimeji.lib.mascot.MascotConfig;

import java.util.ArrayList;
import java.util.List;

public final class ZSprawl extends Animation {
    private Direction direction;

    public ZSprawl(Direction direction, MascotConfig config) {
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
        // Only LEFT picks ZWalkLeft, and all other values, null included, pick ZWalkRight.
        return this.direction == Direction.LEFT ? new ZWalkLeft(this.config) : new ZWalkRight(this.config);
    }

    @Override
    public List<Sprite> getSprites() {
        List<Sprite> sprites = new ArrayList<>();
        // A single entry whose last argument, 250, is the same as the sitting poses.
        sprites.add(new Sprite(20, 0, 0, 250));
        return sprites;
    }
}
