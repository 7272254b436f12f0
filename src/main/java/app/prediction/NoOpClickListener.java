/*
 * Gives a view a click listener with an empty body, so taps on it cause no action.
 */
package app.prediction;

import android.view.View;

/**
 * Swallows clicks.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
