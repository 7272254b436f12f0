package app.prediction;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch, so the details screen's bars only show their values and can't be dragged.
 */
public final class BlockTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
