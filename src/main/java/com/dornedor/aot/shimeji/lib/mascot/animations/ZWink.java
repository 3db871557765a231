/*
 * One-shot wink that shows sprite 14, briefly sprite 16, then 14 again, and afterwards walks in
 * the stored direction. The class is not declared final, unlike the other pose classes.
 * checkBorders is empty, so borders have no effect.
 */
package com.dornedor.aot.shimeji.lib.mascot.animations;

import com.dornedor.aot.shimeji.lib.mascot.MascotConfig;

import java.util.ArrayList;
import java.util.List;

public class ZWink extends Animation {
    private Direction direction;

    public ZWink(Direction direction, MascotConfig config) {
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
        // LEFT leads to ZWalkLeft, and any other direction, including null, leads to ZWalkRight.
        return this.direction == Direction.LEFT ? new ZWalkLeft(this.config) : new ZWalkRight(this.config);
    }

    @Override
    public List<Sprite> getSprites() {
        List<Sprite> sprites = new ArrayList<>();
        // The last arguments are 30, 5 and 30, so sprite 16 takes 5 of the total 65, placed
        // between two equal runs of sprite 14.
        sprites.add(new Sprite(14, 0, 0, 30));
        sprites.add(new Sprite(16, 0, 0, 5));
        sprites.add(new Sprite(14, 0, 0, 30));
        return sprites;
    }
}
