/*
 * Left-facing Tripping subclass that plays five sprites and then goes back to walking left. Its
 * sprite list mirrors ZTrippingRight by negating the second argument.
 */
package com.dornedor.aot.shimeji.lib.mascot.animations;

import com.dornedor.aot.shimeji.lib.mascot.MascotConfig;

import java.util.ArrayList;
import java.util.List;

public final class ZTrippingLeft extends Tripping {
    public ZTrippingLeft(MascotConfig config) {
        super(config);
    }

    @Override
    public Direction getDirection() {
        return Direction.LEFT;
    }

    @Override
    public Animation getNextAnimation() {
        // A left walk follows the trip, keeping the direction.
        return new ZWalkLeft(this.config);
    }

    @Override
    public List<Sprite> getSprites() {
        List<Sprite> sprites = new ArrayList<>();
        // The second arguments run −8, −4, −2, 0, −4, the negatives of ZTrippingRight's. The last
        // arguments total 8 + 4 + 4 + 10 + 4 = 30.
        sprites.add(new Sprite(18, -8, 0, 8));
        sprites.add(new Sprite(17, -4, 0, 4));
        sprites.add(new Sprite(19, -2, 0, 4));
        sprites.add(new Sprite(19, 0, 0, 10));
        sprites.add(new Sprite(18, -4, 0, 4));
        return sprites;
    }
}
