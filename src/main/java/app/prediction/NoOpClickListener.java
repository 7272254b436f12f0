package app.prediction;

import android.view.View;

import com.ixnelia.learn.zeroinvestmenttrading.activities.DetailsActivity;

/**
 * Swallows clicks; the DEFAULT_INDEX read has no effect.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = DetailsActivity.DEFAULT_INDEX;
    }
}
