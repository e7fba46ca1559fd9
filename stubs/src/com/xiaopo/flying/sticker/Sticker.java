// Stand-in for the flying sticker library (not served by any registry), written from this app's calls.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** Content drawn on a StickerView, sized getWidth() x getHeight() and placed by its matrix. */
public abstract class Sticker {
    private final Matrix matrix = new Matrix();

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the content in view coordinates, through the matrix. */
    public abstract void draw(Canvas canvas);

    /** The live matrix mapping the sticker's own box onto the view. */
    public Matrix getMatrix() {
        return matrix;
    }

    /** Whether the view point (x, y) falls inside the sticker's box. */
    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[0] <= getWidth() && p[1] >= 0 && p[1] <= getHeight();
    }
}
