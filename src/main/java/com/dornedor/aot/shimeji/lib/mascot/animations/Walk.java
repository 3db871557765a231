/*
 * Marks looping walks, the only type from which MascotView strikes random poses; checkBorders
 * stays abstract for subclasses.
 */
package com.dornedor.aot.shimeji.lib.mascot.animations;

import com.dornedor.aot.shimeji.lib.mascot.MascotConfig;

/**
 * Loops until the side border it walks to is reached.
 */
public abstract class Walk extends Animation {
    public Walk(MascotConfig config) {
        super(config);
    }

    @Override
    public boolean getIsOneShot() {
        return false;
    }
}
