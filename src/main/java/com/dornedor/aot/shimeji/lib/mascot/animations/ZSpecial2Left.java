/*
 * Left-facing Special2 subclass that plays a sprite sequence and then returns to walking left. The
 * one-shot and border behaviour come from Special2, and this class supplies only the direction,
 * the successor and the sprites.
 */
package com.dornedor.aot.shimeji.lib.mascot.animations;

import com.dornedor.aot.shimeji.lib.mascot.MascotConfig;

import java.util.ArrayList;
import java.util.List;

public final class ZSpecial2Left extends Special2 {
    public ZSpecial2Left(MascotConfig config) {
        super(config);
    }

    @Override
    public Direction getDirection() {
        return Direction.LEFT;
    }

    @Override
    public Animation getNextAnimation() {
        // The successor keeps the LEFT direction returned by getDirection.
        return new ZWalkLeft(this.config);
    }

    @Override
    public List<Sprite> getSprites() {
        // The sequence climbs from sprite 41 to 45 and back down, mirrored around 45, which
        // carries the largest last argument, 20. The last arguments total 5+2+2+5+20+5+2+2+5 = 48.
        List<Sprite> sprites = new ArrayList<>();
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
