/*
 * One-shot sitting animation with a single sprite that is followed by a walk in the direction
 * given at construction. Its checkBorders body is empty, so no border ever sets
 * nextAnimationRequested while it runs.
 */
package com.dornedor.aot.shimeji.lib.mascot.animations;

import com.dornedor.aot.shimeji.lib.mascot.MascotConfig;

import java.util.ArrayList;
import java.util.List;

public final class ZSit extends Animation {
    private Direction direction;

    public ZSit(Direction direction, MascotConfig config) {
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
        // LEFT yields ZWalkLeft, and any other value, including null, yields ZWalkRight.
        return this.direction == Direction.LEFT ? new ZWalkLeft(this.config) : new ZWalkRight(this.config);
    }

    @Override
    public List<Sprite> getSprites() {
        List<Sprite> sprites = new ArrayList<>();
        // A single entry with a last argument of 250; the other sitting poses use the same 250.
        sprites.add(new Sprite(10, 0, 0, 250));
        return sprites;
    }
}
