// Stand-in for the flying sticker library (not served by any registry), written from this app's calls.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** Draws its children, then its stickers above them; a touch on a sticker drags or taps it. */
public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        void onStickerClicked(Sticker sticker);
        void onStickerDeleted(Sticker sticker);
        void onStickerDragFinished(Sticker sticker);
        void onStickerZoomFinished(Sticker sticker);
        void onStickerFlipped(Sticker sticker);
        void onStickerDoubleTapped(Sticker sticker);
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final int touchSlop;
    private OnStickerOperationListener listener;
    private Sticker handlingSticker;
    private boolean locked;
    private boolean constrained;
    private boolean showBorder;
    private float downX;
    private float downY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Prepares the outline drawn around the sticker being handled. */
    public void configDefaultIcons() {
        // This stub only sets up a white outline around the handled sticker, whereas the library's
        // configDefaultIcons adds delete, zoom and flip icons at the sticker's corners.
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        showBorder = true;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    /** Adds the sticker centred in the view (once the view is laid out) and makes it the handled one. */
    public void addSticker(Sticker sticker) {
        if (!isLaidOut()) {
            post(() -> addSticker(sticker));
            return;
        }
        // The stub keeps the sticker at its intrinsic size and only centres it, whereas the
        // library's addSticker also scales the sticker down to fit the view.
        sticker.getMatrix().setTranslate((getWidth() - sticker.getWidth()) / 2f,
                (getHeight() - sticker.getHeight()) / 2f);
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
    }

    /** Puts the given sticker in the handled sticker's place, at its position. */
    public boolean replace(Sticker sticker) {
        if (handlingSticker == null) {
            return false;
        }
        sticker.getMatrix().set(handlingSticker.getMatrix());
        stickers.set(stickers.indexOf(handlingSticker), sticker);
        handlingSticker = sticker;
        invalidate();
        return true;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public boolean isLocked() {
        return locked;
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (showBorder && !locked && handlingSticker != null) {
            canvas.save();
            canvas.concat(handlingSticker.getMatrix());
            canvas.drawRect(0, 0, handlingSticker.getWidth(), handlingSticker.getHeight(), borderPaint);
            canvas.restore();
        }
    }

    /** Takes the gesture when it starts on a sticker; otherwise the children get it. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (locked || ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        handlingSticker = findSticker(ev.getX(), ev.getY());
        invalidate();
        return handlingSticker != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (locked || handlingSticker == null) {
            return false;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        // This stub handles only one-finger drags and taps. The library also zooms and rotates
        // with two fingers and reports double taps, so this view never calls onStickerDeleted,
        // onStickerZoomFinished, onStickerFlipped or onStickerDoubleTapped.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downMatrix.set(handlingSticker.getMatrix());
                break;
            case MotionEvent.ACTION_MOVE:
                handlingSticker.getMatrix().set(downMatrix);
                handlingSticker.getMatrix().postTranslate(dx, dy);
                if (constrained) {
                    keepCenterInside(handlingSticker);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    if (Math.hypot(dx, dy) < touchSlop) {
                        listener.onStickerClicked(handlingSticker);
                    } else {
                        listener.onStickerDragFinished(handlingSticker);
                    }
                }
                break;
        }
        return true;
    }

    /** The topmost sticker under the point, or null. */
    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private void keepCenterInside(Sticker sticker) {
        float[] c = {sticker.getWidth() / 2f, sticker.getHeight() / 2f};
        sticker.getMatrix().mapPoints(c);
        float dx = Math.min(Math.max(c[0], 0), getWidth()) - c[0];
        float dy = Math.min(Math.max(c[1], 0), getHeight()) - c[1];
        sticker.getMatrix().postTranslate(dx, dy);
    }
}
