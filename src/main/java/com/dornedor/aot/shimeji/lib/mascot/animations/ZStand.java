/*
 * One-shot standing pose built on sprite 0, after which the mascot walks in the direction supplied
 * at construction. Border flags are ignored because checkBorders has no body.
 */
package com.dornedor.aot.shimeji.lib.mascot.animations;

import com.dornedor.aot.shimeji.lib.mascot.MascotConfig;

import java.util.ArrayList;
import java.util.List;

public final class ZStand extends Animation {
    private Direction direction;

    public ZStand(Direction direction, MascotConfig config) {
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
        // A LEFT direction gives ZWalkLeft, and anything else gives ZWalkRight.
        return this.direction == Direction.LEFT ? new ZWalkLeft(this.config) : new ZWalkRight(this.config);
    }

    @Override
    public List<Sprite> getSprites() {
        List<Sprite> sprites = new ArrayList<>();
        // Sprite 0 also opens both walk cycles; here its last argument is 150, lower than the 250
        // of the sitting poses.
        sprites.add(new Sprite(0, 0, 0, 150));
        return sprites;
    }
}
