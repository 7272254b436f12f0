package com.applovin.mediation.nativeAds;

import android.view.View;

import com.ixnelia.learn.zeroinvestmenttrading.activities.LearnActivity;
import com.ixnelia.learn.zeroinvestmenttrading.activities.SubLearnActivity;

/**
 * The app's own back-button listener of the learning screens, under the name its callers use:
 * kind 6 backs out of LearnActivity, any other kind out of SubLearnActivity.
 */
public final class a_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public a_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 6:
                LearnActivity.invokeSuperBackPressed((LearnActivity) this.target);
                return;
            default:
                SubLearnActivity.invokeSuperBackPressed((SubLearnActivity) this.target);
                return;
        }
    }
}
