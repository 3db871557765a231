/*
 * Falling animation that is not one-shot and hands over to a ZBounce once the bottom-border flag
 * is set. Its direction is fixed at construction, either picked at random or passed in, and is
 * then carried into the bounce.
 */
package com.dornedor.aot.shimeji.lib.mascot.animations;

import com.dornedor.aot.shimeji.lib.mascot.MascotConfig;

import java.util.ArrayList;
import java.util.List;

public final class ZFalling extends Animation {
    /**
     * The RIGHT default is always replaced, because both constructors assign this field.
     */
    private Direction direction = Direction.RIGHT;

    public ZFalling(MascotConfig config) {
        super(config);
        // nextBoolean true gives LEFT and false gives RIGHT, so each side has an even chance.
        this.direction = random.nextBoolean() ? Direction.LEFT : Direction.RIGHT;
    }

    public ZFalling(Direction direction, MascotConfig config) {
        super(config);
        this.direction = direction;
    }

    @Override
    public boolean getIsOneShot() {
        return false;
    }

    @Override
    public void checkBorders(boolean isOnTopBorder, boolean isOnBottomBorder, boolean isOnLeftBorder, boolean isOnRightBorder) {
        // This is an assignment, not a one-time set, so the request follows the latest
        // bottom-border flag and drops back to false when that flag is false.
        this.nextAnimationRequested = isOnBottomBorder;
    }

    @Override
    public Direction getDirection() {
        return this.direction;
    }

    @Override
    public Animation getNextAnimation() {
        // The falling direction carries over, so the bounce faces the same way.
        return new ZBounce(this.direction, this.config);
    }

    @Override
    public List<Sprite> getSprites() {
        List<Sprite> sprites = new ArrayList<>();
        // The list has a single entry, so the fall shows only one sprite.
        sprites.add(new Sprite(3, 0, 15, 250));
        return sprites;
    }
}
