package callbacks;

import com.ixnelia.learn.zeroinvestmenttrading.activities.DetailsActivity;

import connectivity.ConnectionCallback;

/**
 * The connectivity listener of the details screen (kind 28): it keeps DetailsActivity.active in
 * step with the network, so the price ticker shows "Loading..." while offline.
 */
public final class LearnActivityRef implements ConnectionCallback {
    public final int kind;
    public final Object target;

    public LearnActivityRef(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConnectionChanged(boolean z) {
        ((DetailsActivity) this.target).setActive(z);
    }
}
