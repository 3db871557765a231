/*
 * One-shot pose built on sprite 30 alone, followed by a walk in the stored direction. checkBorders
 * is empty, so border contact never requests the next animation.
 */
package com.dornedor.aot.shimeji.lib.mascot.animations;

import com.dornedor.aot.shimeji.lib.mascot.MascotConfig;

import java.util.ArrayList;
import java.util.List;

public final class ZSitWithLegsDown extends Animation {
    private Direction direction;

    public ZSitWithLegsDown(Direction direction, MascotConfig config) {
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
        // The conditional checks only for LEFT, so a null or RIGHT direction leads to ZWalkRight.
        return this.direction == Direction.LEFT ? new ZWalkLeft(this.config) : new ZWalkRight(this.config);
    }

    @Override
    public List<Sprite> getSprites() {
        List<Sprite> sprites = new ArrayList<>();
        // Sprite 30 also opens ZSitAndDangleLegs, where it alternates with 31; here it stands
        // alone with a last argument of 250.
        sprites.add(new Sprite(30, 0, 0, 250));
        return sprites;
    }
}
