/*
 * Left-facing Special animation that shows sprite 0 briefly and then steps through sprites 37 to
 * 40 before walking left.
 */
package com.dornedor.aot.shimeji.lib.mascot.animations;

import com.dornedor.aot.shimeji.lib.mascot.MascotConfig;

import java.util.ArrayList;
import java.util.List;

public final class ZSpecialLeft extends Special {
    public ZSpecialLeft(MascotConfig config) {
        super(config);
    }

    @Override
    public Direction getDirection() {
        return Direction.LEFT;
    }

    @Override
    public Animation getNextAnimation() {
        // The animation resumes a left walk, keeping the reported direction.
        return new ZWalkLeft(this.config);
    }

    @Override
    public List<Sprite> getSprites() {
        List<Sprite> sprites = new ArrayList<>();
        // Sprite 0 has a last argument of 16, and each of the four following frames has 40, for a
        // total of 16 + 4 × 40 = 176.
        sprites.add(new Sprite(0, 0, 0, 16));
        sprites.add(new Sprite(37, 0, 0, 40));
        sprites.add(new Sprite(38, 0, 0, 40));
        sprites.add(new Sprite(39, 0, 0, 40));
        sprites.add(new Sprite(40, 0, 0, 40));
        return sprites;
    }
}
