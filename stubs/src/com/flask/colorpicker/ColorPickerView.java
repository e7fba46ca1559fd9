// Stand-in for the flask colour-picker library (not served by any registry), written from this app's calls.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/** Hue swatches around a circle, with the picked colour filling the middle; a touch picks the nearest swatch. */
public class ColorPickerView extends View {

    /**
     * The library's enum also has FLOWER; this stub offers only CIRCLE.
     */
    public enum WHEEL_TYPE { CIRCLE }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] colors = new int[0];
    private int selectedColor;
    private OnColorSelectedListener listener;

    public ColorPickerView(Context context) {
        super(context);
    }

    /** Makes density swatches of evenly spaced hues at full saturation and value. */
    public void setDensity(int density) {
        // The library draws several rings whose swatches fade toward white; this stub makes a
        // single ring of fully saturated hues.
        colors = new int[density];
        for (int i = 0; i < density; i++) {
            colors[i] = Color.HSVToColor(new float[] {360f * i / density, 1f, 1f});
        }
        invalidate();
    }

    public void setInitialColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (240 * getResources().getDisplayMetrics().density)
                : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    /** Centre x, y and radius of swatch i. */
    private float[] swatch(int i) {
        float half = Math.min(getWidth(), getHeight()) / 2f;
        double angle = 2 * Math.PI * i / colors.length;
        float ring = half * 0.75f;
        return new float[] {getWidth() / 2f + ring * (float) Math.cos(angle),
                getHeight() / 2f + ring * (float) Math.sin(angle), half * 0.2f};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < colors.length; i++) {
            float[] s = swatch(i);
            paint.setColor(colors[i]);
            canvas.drawCircle(s[0], s[1], s[2], paint);
        }
        paint.setColor(selectedColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) * 0.25f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int nearest = -1;
        double best = Double.MAX_VALUE;
        for (int i = 0; i < colors.length; i++) {
            float[] s = swatch(i);
            double d = Math.hypot(event.getX() - s[0], event.getY() - s[1]);
            if (d < best) {
                best = d;
                nearest = i;
            }
        }
        if (nearest >= 0 && selectedColor != colors[nearest]) {
            selectedColor = colors[nearest];
            if (listener != null) {
                listener.onColorSelected(selectedColor);
            }
            invalidate();
        }
        return true;
    }
}
