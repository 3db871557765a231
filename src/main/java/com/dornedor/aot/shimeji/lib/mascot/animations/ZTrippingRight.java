/*
 * Right-facing Tripping subclass that plays five sprites and then returns to walking right,
 * mirroring ZTrippingLeft.
 */
package com.dornedor.aot.shimeji.lib.mascot.animations;

import com.dornedor.aot.shimeji.lib.mascot.MascotConfig;

import java.util.ArrayList;
import java.util.List;

public final class ZTrippingRight extends Tripping {
    public ZTrippingRight(MascotConfig config) {
        super(config);
    }

    @Override
    public Direction getDirection() {
        return Direction.RIGHT;
    }

    @Override
    public Animation getNextAnimation() {
        // The trip ends in a right walk.
        return new ZWalkRight(this.config);
    }

    @Override
    public List<Sprite> getSprites() {
        List<Sprite> sprites = new ArrayList<>();
        // The second arguments are 8, 4, 2, 0, 4, and ZTrippingLeft uses the same values with the
        // opposite sign. Sprites 18, 17, 19, 19 and 18 are shared by both directions.
        sprites.add(new Sprite(18, 8, 0, 8));
        sprites.add(new Sprite(17, 4, 0, 4));
        sprites.add(new Sprite(19, 2, 0, 4));
        sprites.add(new Sprite(19, 0, 0, 10));
        sprites.add(new Sprite(18, 4, 0, 4));
        return sprites;
    }
}
