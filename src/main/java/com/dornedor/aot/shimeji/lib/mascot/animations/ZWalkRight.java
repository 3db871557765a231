/*
 * Right walk that requests its successor once the right-border flag is set and then turns into
 * ZWalkLeft. Together with ZWalkLeft, this forms the pacing loop between the side borders, using
 * the same four-sprite cycle with a positive second argument.
 */
package com.dornedor.aot.shimeji.lib.mascot.animations;

import com.dornedor.aot.shimeji.lib.mascot.MascotConfig;

import java.util.ArrayList;
import java.util.List;

public final class ZWalkRight extends Walk {
    public ZWalkRight(MascotConfig config) {
        super(config);
    }

    @Override
    public void checkBorders(boolean isOnTopBorder, boolean isOnBottomBorder, boolean isOnLeftBorder, boolean isOnRightBorder) {
        // Only the right-border flag is read, and because it is reassigned on each call, the
        // request drops back to false when the flag is false.
        this.nextAnimationRequested = isOnRightBorder;
    }

    @Override
    public Direction getDirection() {
        return Direction.RIGHT;
    }

    @Override
    public Animation getNextAnimation() {
        // The successor always reverses the direction to a left walk.
        return new ZWalkLeft(this.config);
    }

    @Override
    public List<Sprite> getSprites() {
        List<Sprite> sprites = new ArrayList<>();
        // The second argument is 2 on every entry, matching ZWalkLeft's −2 with the sign reversed;
        // the sprite order 0, 1, 0, 2 is the same.
        sprites.add(new Sprite(0, 2, 0, 6));
        sprites.add(new Sprite(1, 2, 0, 6));
        sprites.add(new Sprite(0, 2, 0, 6));
        sprites.add(new Sprite(2, 2, 0, 6));
        return sprites;
    }
}
