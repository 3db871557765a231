/*
 * Same sprites as ZSpecialLeft, but the successor is another ZSpecialLeftPreview, so the sequence
 * loops on itself instead of handing over to a walk.
 */
package com.dornedor.aot.shimeji.lib.mascot.animations;

import com.dornedor.aot.shimeji.lib.mascot.MascotConfig;

import java.util.ArrayList;
import java.util.List;

public final class ZSpecialLeftPreview extends Special {
    public ZSpecialLeftPreview(MascotConfig config) {
        super(config);
    }

    @Override
    public Direction getDirection() {
        return Direction.LEFT;
    }

    @Override
    public Animation getNextAnimation() {
        // Returns a new copy of this class, so every request for a successor restarts this
        // sequence.
        return new ZSpecialLeftPreview(this.config);
    }

    @Override
    public List<Sprite> getSprites() {
        List<Sprite> sprites = new ArrayList<>();
        // This list is identical to ZSpecialLeft's and totals 16 + 4 × 40 = 176 in last arguments.
        sprites.add(new Sprite(0, 0, 0, 16));
        sprites.add(new Sprite(37, 0, 0, 40));
        sprites.add(new Sprite(38, 0, 0, 40));
        sprites.add(new Sprite(39, 0, 0, 40));
        sprites.add(new Sprite(40, 0, 0, 40));
        return sprites;
    }
}
