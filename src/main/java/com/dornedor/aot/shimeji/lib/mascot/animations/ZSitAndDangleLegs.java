/*
 * One-shot animation that alternates two sprites and then turns into a walk facing the stored
 * direction. Borders are ignored because checkBorders is empty. The direction comes only from the
 * constructor and does not change afterwards.
 */
package com.dornedor.aot.shimeji.lib.mascot.animations;

import com.dornedor.aot.shimeji.lib.mascot.MascotConfig;

import java.util.ArrayList;
import java.util.List;

public final class ZSitAndDangleLegs extends Animation {
    private Direction direction;

    public ZSitAndDangleLegs(Direction direction, MascotConfig config) {
        super(config);
        this.direction = direction;
    }

    @Override
    public boolean getIsOneShot() {
        return true;
    }

    @Override
    public void checkBorders(boolean isOnTopBorder, boolean isOnBottomBorder, boolean isOnLeftBorder, boolean isOnRightBorder) {
    }

    @Override
    public Direction getDirection() {
        return this.direction;
    }

    @Override
    public Animation getNextAnimation() {
        // A LEFT direction walks left, and every other value, including null, walks right.
        return this.direction == Direction.LEFT ? new ZWalkLeft(this.config) : new ZWalkRight(this.config);
    }

    @Override
    public List<Sprite> getSprites() {
        // Sprite 30 with a last argument of 5 alternates with sprite 31 with 15, five pairs and
        // ten entries in all. Summed, the last arguments come to 5 × (5 + 15) = 100, well below
        // the 250 of the single-sprite poses.
        List<Sprite> sprites = new ArrayList<>();
        sprites.add(new Sprite(30, 0, 0, 5));
        sprites.add(new Sprite(31, 0, 0, 15));
        sprites.add(new Sprite(30, 0, 0, 5));
        sprites.add(new Sprite(31, 0, 0, 15));
        sprites.add(new Sprite(30, 0, 0, 5));
        sprites.add(new Sprite(31, 0, 0, 15));
        sprites.add(new Sprite(30, 0, 0, 5));
        sprites.add(new Sprite(31, 0, 0, 15));
        sprites.add(new Sprite(30, 0, 0, 5));
        sprites.add(new Sprite(31, 0, 0, 15));
        return sprites;
    }
}
