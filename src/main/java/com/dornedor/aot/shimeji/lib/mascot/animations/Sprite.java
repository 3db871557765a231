/*
 * Immutable step of an animation: image indexes MascotConfig.getFrame, dx and dy are pixels per
 * tick, and duration counts ticks of 40 ms.
 */
package com.dornedor.aot.shimeji.lib.mascot.animations;

/**
 * One frame of an animation: the image shown, the move per tick in x and y, and how many ticks
 * it lasts.
 */
public class Sprite {
    public final int image;
    public final int dx;
    public final int dy;
    public final int duration;

    public Sprite(int image, int dx, int dy, int duration) {
        this.image = image;
        this.dx = dx;
        this.dy = dy;
        this.duration = duration;
    }
}
