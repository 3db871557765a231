/*
 * Right-facing twin of ZSpecialLeft, with the same Special sprite sequence, followed by a walk to
 * the right.
 */
package com.dornedor.aot.shimeji.lib.mascot.animations;

import com.dornedor.aot.shimeji.lib.mascot.MascotConfig;

import java.util.ArrayList;
import java.util.List;

public final class ZSpecialRight extends Special {
    public ZSpecialRight(MascotConfig config) {
        super(config);
    }

    @Override
    public Direction getDirection() {
        return Direction.RIGHT;
    }

    @Override
    public Animation getNextAnimation() {
        // The successor keeps the RIGHT direction.
        return new ZWalkRight(this.config);
    }

    @Override
    public List<Sprite> getSprites() {
        List<Sprite> sprites = new ArrayList<>();
        // These entries are unchanged from the left version: sprite 0 for 16, then sprites 37 to
        // 40 for 40 each.
        sprites.add(new Sprite(0, 0, 0, 16));
        sprites.add(new Sprite(37, 0, 0, 40));
        sprites.add(new Sprite(38, 0, 0, 40));
        sprites.add(new Sprite(39, 0, 0, 40));
        sprites.add(new Sprite(40, 0, 0, 40));
        return sprites;
    }
}
