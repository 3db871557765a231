/*
 * A subclass of Special with no behavior of its own, kept as a separate base type.
 */
package com.dornedor.aot.shimeji.lib.mascot.animations;

import com.dornedor.aot.shimeji.lib.mascot.MascotConfig;

/**
 * The second special pose: like Special, a one-shot in place.
 */
public abstract class Special2 extends Special {
    public Special2(MascotConfig config) {
        super(config);
    }
}
