/*
 * Base for one-shot stumbles that stop early at a side border.
 */
package com.dornedor.aot.shimeji.lib.mascot.animations;

import com.dornedor.aot.shimeji.lib.mascot.MascotConfig;

/**
 * One-shot stumble in the way it faces, cut short by the side border it moves to.
 */
public abstract class Tripping extends Animation {
    public Tripping(MascotConfig config) {
        super(config);
    }

    @Override
    public boolean getIsOneShot() {
        return true;
    }

    @Override
    public void checkBorders(boolean isOnTopBorder, boolean isOnBottomBorder, boolean isOnLeftBorder, boolean isOnRightBorder) {
        // Assigned each tick from the border it heads toward; when facing LEFT only the left edge
        // ends it, and the right edge is ignored.
        this.nextAnimationRequested = getDirection() == Direction.LEFT ? isOnLeftBorder : isOnRightBorder;
    }
}
