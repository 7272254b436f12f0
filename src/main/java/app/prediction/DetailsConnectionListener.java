package app.prediction;

import com.ixnelia.learn.zeroinvestmenttrading.activities.DetailsActivity;

import connectivity.ConnectionCallback;

/**
 * The connectivity listener of the details screen: it keeps DetailsActivity.active in step with
 * the network, so the price ticker shows "Loading..." while offline.
 */
public final class DetailsConnectionListener implements ConnectionCallback {
    public final DetailsActivity activity;

    public DetailsConnectionListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnectionChanged(boolean online) {
        this.activity.setActive(online);
    }
}
