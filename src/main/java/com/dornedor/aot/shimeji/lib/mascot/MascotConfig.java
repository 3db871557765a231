/*
 * Loads a shimeji's frame bitmaps lazily from its assets folder and caches each one by index, so
 * animations that share one MascotConfig decode each image once.
 */
package com.dornedor.aot.shimeji.lib.mascot;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseArray;

import java.io.IOException;
import java.io.InputStream;

/**
 * A shimeji's frames, read from its assets folder shimeji/&lt;name&gt;/: image n is shime(n+1).png.
 */
public class MascotConfig {
    private final Context context;
    private final String name;
    private final SparseArray<Bitmap> frames = new SparseArray<>();

    public MascotConfig(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Bitmap getFrame(int image) {
        Bitmap frame = frames.get(image);
        if (frame == null) {
            // Frame 0 is shime1.png and frame 18 is shime19.png.
            try (InputStream in = context.getAssets().open("shimeji/" + name + "/shime" + (image + 1) + ".png")) {
                frame = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                // A missing image fails loudly rather than leaving the view blank.
                throw new IllegalStateException("No frame " + image + " for shimeji " + name, e);
            }
            frames.put(image, frame);
        }
        return frame;
    }
}
