package editor;

import android.view.MotionEvent;
import android.view.View;

/**
 * One finger moves the touched view, two fingers zoom it by the change in finger distance.
 */
public class CollageTouchListener implements View.OnTouchListener {
    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_SCALE = 5.0f;

    private float lastX;
    private float lastY;
    private float startDistance;
    private float startScale;
    private boolean restart;

    public CollageTouchListener() {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                restart = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    startDistance = distance(event, view);
                    startScale = view.getScaleX();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    if (startDistance > 0) {
                        float scale = startScale * distance(event, view) / startDistance;
                        scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                } else if (restart) {
                    // First move after a zoom: the remaining finger becomes the new start point.
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    restart = false;
                } else {
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                startDistance = 0;
                restart = true;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Finger distance on screen. Event points are in the view's own (scaled) coordinates, so the
     * distance is multiplied back by the view's scale.
     */
    private static float distance(MotionEvent event, View view) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy) * view.getScaleX();
    }
}
