package editor;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * Colour filters for the editor's photo view.
 */
public final class ColorFilterFactory {

    private ColorFilterFactory() {
    }

    /**
     * value is the brightness seekbar's progress, 0..200. 100 leaves colours unchanged; each step
     * above or below adds or removes 2.55 from red, green and blue.
     */
    public static ColorFilter brightnessFilter(int value) {
        float offset = (value - 100) * 255f / 100f;
        ColorMatrix matrix = new ColorMatrix(new float[]{
                1, 0, 0, 0, offset,
                0, 1, 0, 0, offset,
                0, 0, 1, 0, offset,
                0, 0, 0, 1, 0
        });
        return new ColorMatrixColorFilter(matrix);
    }
}
