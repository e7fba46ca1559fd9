// Stand-in for the flying sticker library (not served by any registry), written from this app's calls.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/** Centred, wrapped text inside a fixed 240 x 120 dp box. */
public class TextSticker extends Sticker {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final DisplayMetrics metrics;
    private final int width;
    private final int height;
    private final float minTextSize;
    private float maxTextSize;
    private String text = "";

    public TextSticker(Context context) {
        metrics = context.getResources().getDisplayMetrics();
        width = (int) (240 * metrics.density);
        height = (int) (120 * metrics.density);
        maxTextSize = spToPx(32);
        minTextSize = spToPx(6);
        paint.setColor(Color.BLACK);
        paint.setTextSize(maxTextSize);
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    public void setTextColor(int color) {
        paint.setColor(color);
    }

    /** Largest size resizeText starts from, in sp. */
    public void setMaxTextSize(float sizeSp) {
        maxTextSize = spToPx(sizeSp);
    }

    /** Shrinks the text size from the maximum until the wrapped text fits the box height, not below the minimum. */
    public void resizeText() {
        float size = maxTextSize;
        paint.setTextSize(size);
        while (makeLayout().getHeight() > height && size > minTextSize) {
            size = Math.max(size - 2, minTextSize);
            paint.setTextSize(size);
        }
    }

    private float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics);
    }

    private StaticLayout makeLayout() {
        return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void draw(Canvas canvas) {
        StaticLayout layout = makeLayout();
        canvas.save();
        canvas.concat(getMatrix());
        canvas.translate(0, (height - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restore();
    }
}
