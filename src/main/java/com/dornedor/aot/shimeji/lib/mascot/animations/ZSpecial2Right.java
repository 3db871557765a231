/*
 * Right-facing counterpart of ZSpecial2Left that plays the same Special2 sequence and then
 * switches to walking right. Only the direction and the successor differ; the sprite list is
 * identical.
 */
package com.dornedor.aot.shimeji.lib.mascot.animations;

import com.dornedor.aot.shimeji.lib.mascot.MascotConfig;

import java.util.ArrayList;
import java.util.List;

public final class ZSpecial2Right extends Special2 {
    public ZSpecial2Right(MascotConfig config) {
        super(config);
    }

    @Override
    public Direction getDirection() {
        return Direction.RIGHT;
    }

    @Override
    public Animation getNextAnimation() {
        // A right walk follows, matching the RIGHT direction.
        return new ZWalkRight(this.config);
    }

    @Override
    public List<Sprite> getSprites() {
        List<Sprite> sprites = new ArrayList<>();
        // No argument changes sign compared with the left variant; all of them match ZSpecial2Left
        // exactly, running 41 up to 45 and back.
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
