/*
 * Left walk that requests its successor when the left-border flag is set, and that successor is a
 * right walk. Paired with ZWalkRight, this makes the mascot pace between the two side borders. The
 * four sprites cycle through 0, 1, 0 and 2, each with −2 as the second argument.
 */
package com.dornedor.aot.shimeji.lib.mascot.animations;

import com.dornedor.aot.shimeji.lib.mascot.MascotConfig;

import java.util.ArrayList;
import java.util.List;

public final class ZWalkLeft extends Walk {
    public ZWalkLeft(MascotConfig config) {
        super(config);
    }

    @Override
    public void checkBorders(boolean isOnTopBorder, boolean isOnBottomBorder, boolean isOnLeftBorder, boolean isOnRightBorder) {
        // Only the left flag counts, so touching the top, bottom or right border leaves the
        // request false. The assignment runs on every call, so the request follows the current
        // flag.
        this.nextAnimationRequested = isOnLeftBorder;
    }

    @Override
    public Direction getDirection() {
        return Direction.LEFT;
    }

    @Override
    public Animation getNextAnimation() {
        // Turning around is the only successor, so reaching the left border leads to a right walk.
        return new ZWalkRight(this.config);
    }

    @Override
    public List<Sprite> getSprites() {
        List<Sprite> sprites = new ArrayList<>();
        // Each entry has −2 as its second argument and 6 as its last, the sign-flipped form of
        // ZWalkRight's 2.
        sprites.add(new Sprite(0, -2, 0, 6));
        sprites.add(new Sprite(1, -2, 0, 6));
        sprites.add(new Sprite(0, -2, 0, 6));
        sprites.add(new Sprite(2, -2, 0, 6));
        return sprites;
    }
}
