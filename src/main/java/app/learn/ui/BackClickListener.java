package app.learn.ui;

import android.view.View;

import com.ixnelia.learn.zeroinvestmenttrading.activities.LearnActivity;
import com.ixnelia.learn.zeroinvestmenttrading.activities.SubLearnActivity;

/**
 * The back-button listener of the learning screens: mode 6 backs out of LearnActivity, any other
 * mode out of SubLearnActivity.
 */
public final class BackClickListener implements View.OnClickListener {
    public final int mode;
    public final Object activity;

    public BackClickListener(Object activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 6:
                LearnActivity.invokeSuperBackPressed((LearnActivity) this.activity);
                return;
            default:
                SubLearnActivity.invokeSuperBackPressed((SubLearnActivity) this.activity);
                return;
        }
    }
}
