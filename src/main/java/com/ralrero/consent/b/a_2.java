package com.ralrero.consent.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import theme.ConsentColors;

public final class a_2 extends View {
    // scaled and tinted image that is drawn
    public Bitmap f;
    // inset of the circle from the view edges
    public int e;
    // radius of the circle
    public float a = 54;
    // side length of the image inside the circle
    public int d;
    // image as set by the caller
    public Bitmap g;
    // fill color of the circle
    public int c;
    // border and tint color
    public int b;

    public a_2(Context context) {
        super(context);
        // All drawing for this view goes through a software layer instead of hardware
        // acceleration.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        b = context.getResources().getColor(ConsentColors.border);
        c = context.getResources().getColor(ConsentColors.fill);
    }

    // Tints the scaled image with the border color.
    public final void a() {
        Paint tintPaint = new Paint();
        // Each RGB channel is multiplied by the matching channel of b and nothing is added, so
        // white pixels become b and black pixels stay black.
        ColorFilter filter = new LightingColorFilter(b, 0);
        tintPaint.setColorFilter(filter);
        // Draws f through the filter into a new bitmap, so neither the caller's image (which
        // scaling returns as f when it already has the size) nor an immutable one is touched.
        Bitmap tinted = Bitmap.createBitmap(f.getWidth(), f.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas tintCanvas = new Canvas(tinted);
        tintCanvas.drawBitmap(f, 0, 0, tintPaint);
        f = tinted;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no image, not even the circle or border is drawn.
        if (f == null) {
            return;
        }
        // The circle is inset by e on each side of a 2a square. With w = h = 200: a = 100, e = 50,
        // and the rect runs 50..150 (radius 50).
        RectF rect = new RectF(e, e,
                a * 2 - e, a * 2 - e);

        Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
        fillPaint.setColor(c);
        fillPaint.setStyle(Paint.Style.FILL);
        canvas.drawArc(rect, 0, 360, false, fillPaint);

        Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
        strokePaint.setColor(b);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(5);
        canvas.drawArc(rect, 0, 360, false, strokePaint);

        // Centers the image on a. With the numbers above, d = 70 and offset = 100 - 35 = 65.
        int offset = (int) (a - (d / 2));
        Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        bitmapPaint.setStyle(Paint.Style.FILL);
        bitmapPaint.setAntiAlias(true);
        canvas.drawBitmap(f, offset, offset, bitmapPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        a = w / 2f;
        // a and e both come from the width, so a view taller than wide draws as a w x w one.
        e = w / 4;
        // This is the side of the square inscribed in a circle of radius a - e. For a - e = 50,
        // (int)(50 * 1.414) = 70.
        d = (int) ((a - e) * Math.sqrt(2));
        // createScaledBitmap rejects sizes of zero or less, so scaling waits until a real size is
        // known.
        if (g != null && d > 0) {
            f = Bitmap.createScaledBitmap(g, d, d, true);
            a();
        }
    }

    public final void setImage(Bitmap sourceBitmap) {
        // Before the first layout d is 0, so the image is kept unscaled and untinted;
        // onSizeChanged scales and tints it later from g.
        if (sourceBitmap == null || d <= 0) {
            this.g = sourceBitmap;
            f = sourceBitmap;
        } else {
            this.g = sourceBitmap;
            f = Bitmap.createScaledBitmap(sourceBitmap, d, d, true);
            a();
        }
        // postInvalidate can be called from any thread.
        postInvalidate();
    }
}
