/*
 * A one-shot animation that ignores borders, so it always plays its sprites once through before
 * MascotView moves on.
 */
package com.dornedor.aot.shimeji.lib.mascot.animations;

import com.dornedor.aot.shimeji.lib.mascot.MascotConfig;

/**
 * One-shot pose in place that borders never interrupt.
 */
public abstract class Special extends Animation {
    public Special(MascotConfig config) {
        super(config);
    }

    @Override
    public boolean getIsOneShot() {
        return true;
    }

    /**
     * Leaves nextAnimationRequested false.
     */
    @Override
    public void checkBorders(boolean isOnTopBorder, boolean isOnBottomBorder, boolean isOnLeftBorder, boolean isOnRightBorder) {
    }
}
