/*
 * Draws a_2 into a 200 x 200 bitmap with Robolectric's native graphics and reads single pixels to
 * check the transparent outside, the border-coloured rim, the fill ring, and a white image that
 * comes out in the border colour. The first test runs every check with the image set both before
 * and after layout. The second passes an immutable image already at the 70 x 70 inner size and
 * checks that the caller's bitmap stays white.
 */
package com.ralrero.consent.b;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import theme.ConsentColors;

/** Job 19: a_2 draws its image, tinted with the border colour, in a filled and bordered circle. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConsentCircleViewTest {

    /**
     * A plain white source, so every tinted image pixel should read exactly as the border colour;
     * at 30 x 30 it must be scaled up to the 70 x 70 square.
     */
    static Bitmap white() {
        Bitmap image = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.WHITE);
        return image;
    }

    /**
     * An exact 200 x 200 measure and layout, the size that all the pixel coordinates below assume.
     */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 200);
    }

    @Test
    public void drawsFilledBorderedCircleWithTintedImageInTheMiddle() {
        Context context = RuntimeEnvironment.getApplication();
        int border = context.getColor(ConsentColors.border);
        int fill = context.getColor(ConsentColors.fill);
        // If the two colours matched, the rim checks and the fill checks could not tell them
        // apart.
        assertNotEquals(border, fill);
        // The image set before the first layout, and after it, must draw alike.
        for (boolean imageFirst : new boolean[] {true, false}) {
            a_2 view = new a_2(context);
            if (imageFirst) view.setImage(white());
            layout(view);
            if (!imageFirst) view.setImage(white());
            Bitmap out = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(out));
            String when = imageFirst ? "image set first: " : "image set after layout: ";
            // Circle of radius 50 round (100, 100); the image is the 70 x 70 square at 65..135.
            assertEquals(when + "outside the circle", 0, out.getPixel(20, 20));
            assertEquals(when + "rim", border, out.getPixel(100, 50));
            // On the centre row, 149 is the last column within radius 50.
            assertEquals(when + "rim", border, out.getPixel(149, 100));
            assertEquals(when + "fill between rim and image", fill, out.getPixel(100, 58));
            assertEquals(when + "fill between rim and image", fill, out.getPixel(58, 100));
            assertEquals(when + "tinted image", border, out.getPixel(100, 100));
            // (70, 130) lies inside the image square, near its corner, and still inside the
            // circle, about 42 from the centre.
            assertEquals(when + "tinted image", border, out.getPixel(70, 130));
        }
    }

    @Test
    public void imageAlreadyAtTheInnerSizeIsTintedWithoutTouchingTheCallersBitmap() {
        Context context = RuntimeEnvironment.getApplication();
        int[] pixels = new int[70 * 70];
        java.util.Arrays.fill(pixels, Color.WHITE);
        // Immutable, and already the 70 x 70 that a 200 x 200 view scales to.
        Bitmap image = Bitmap.createBitmap(pixels, 70, 70, Bitmap.Config.ARGB_8888);
        a_2 view = new a_2(context);
        layout(view);
        view.setImage(image);
        Bitmap out = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(out));
        assertEquals(context.getColor(ConsentColors.border), out.getPixel(100, 100));
        // The view must draw a tinted copy, because the caller's pixels have to stay white.
        assertEquals(Color.WHITE, image.getPixel(35, 35));
    }
}
