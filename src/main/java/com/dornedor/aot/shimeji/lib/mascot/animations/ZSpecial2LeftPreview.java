/*
 * Extends Special, not Special2, but plays the same sprite list as ZSpecial2Left. Its successor is
 * a new copy of itself, so the sequence repeats each time a next animation is requested instead of
 * going on to a walk.
 */
package com.dornedor.aot.shimeji.lib.mascot.animations;

import com.dornedor.aot.shimeji.lib.mascot.MascotConfig;

import java.util.ArrayList;
import java.util.List;

public final class ZSpecial2LeftPreview extends Special {
    public ZSpecial2LeftPreview(MascotConfig config) {
        super(config);
    }

    @Override
    public Direction getDirection() {
        return Direction.LEFT;
    }

    @Override
    public Animation getNextAnimation() {
        // A fresh instance of this same class is returned, so the chain of next animations never
        // leaves this sequence.
        return new ZSpecial2LeftPreview(this.config);
    }

    @Override
    public List<Sprite> getSprites() {
        List<Sprite> sprites = new ArrayList<>();
        // This list matches ZSpecial2Left entry for entry, and the last arguments again total 48.
        sprites.add(new Sprite(41, 0, 0, 5));
        sprites.add(new Sprite(42, 0, 0, 2));
        sprites.add(new Sprite(43, 0, 0, 2));
        sprites.add(new Sprite(44, 0, 0, 5));
        sprites.add(new Sprite(45, 0, 0, 20));
        sprites.add(new Sprite(44, 0, 0, 5));
        sprites.add(new Sprite(43, 0, 0, 2));
        sprites.add(new Sprite(42, 0, 0, 2));
        sprites.add(new Sprite(41, 0, 0, 5));
        return sprites;
    }
}
