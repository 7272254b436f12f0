package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.view.View;

/**
 * The app's own touch listener, under the name its caller uses (kind 2): it consumes every touch,
 * so the details screen's bars only show their values and can't be dragged.
 */
public final class q_2 implements View.OnTouchListener {
    public final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
