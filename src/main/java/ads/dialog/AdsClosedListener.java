/*
 * Callback run once a custom ad is closed or skipped.
 */
package ads.dialog;

public interface AdsClosedListener {

    void onCustAdsClosed();
}
