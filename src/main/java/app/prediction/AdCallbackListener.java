/*
 * Sends both endings of an interstitial ad on the simulator screen to the same next step. Whether
 * the ad is dismissed or never loads, the listener calls openVeltrixActivity on the activity it
 * was built with.
 */
package app.prediction;

import com.ixnelia.learn.zeroinvestmenttrading.activities.SimulatorActivity;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsDismissInterface;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsNotLoaded;

public final class AdCallbackListener implements AdsDismissInterface, AdsNotLoaded {
    public final SimulatorActivity activity;

    public AdCallbackListener(SimulatorActivity simulatorActivity) {
        this.activity = simulatorActivity;
    }

    @Override // com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsDismissInterface
    public void adsDismiss() {
        SimulatorActivity activity = this.activity;
        activity.openVeltrixActivity();
    }

    @Override // com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsNotLoaded
    public void adsNotLoaded() {
        SimulatorActivity activity = this.activity;
        activity.openVeltrixActivity();
    }
}
