/*
 * Opens InfoActivity for the topic item the user picked in SubLearnActivity, once an interstitial
 * ad is dismissed or fails to load. The item is taken from the activity's topicInfo list at
 * pendingIndex, turned into JSON with Gson and passed as the "Title" extra. Both callbacks do
 * exactly the same thing. The activity must set topicInfo and pendingIndex before the ad is
 * requested, because they are read only when the callback fires.
 */
package app.prediction;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.safedk.android.utils.Logger;
import com.ixnelia.learn.zeroinvestmenttrading.activities.InfoActivity;
import com.ixnelia.learn.zeroinvestmenttrading.activities.SubLearnActivity;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsDismissInterface;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsNotLoaded;
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TopicInfo;

import kotlin.jvm.internal.Intrinsics;

public final class SubLearnAdsCallback implements AdsDismissInterface, AdsNotLoaded {
    public final SubLearnActivity activity;

    public SubLearnAdsCallback(SubLearnActivity subLearnActivity) {
        this.activity = subLearnActivity;
    }

    @Override
    public void adsDismiss() {
        SubLearnActivity subLearnActivity = this.activity;
        Intent intent = new Intent(subLearnActivity, InfoActivity.class);
        Gson serializer = new Gson();
        TopicInfo topicInfo = subLearnActivity.topicInfo;
        if (topicInfo != null) {
            // pendingIndex must be a valid index into getMyList(), or get throws. For example,
            // index 2 sends the third item's JSON.
            intent.putExtra("Title", serializer.toJson(topicInfo.getMyList().get(subLearnActivity.pendingIndex)));
            startActivitySafely(subLearnActivity, intent);
            return;
        }
        // topicInfo is late-initialised, so an unset value throws here instead of opening the
        // screen.
        Intrinsics.throwUninitializedPropertyAccessException("topicInfo");
        throw null;
    }

    @Override
    public void adsNotLoaded() {
        SubLearnActivity subLearnActivity = this.activity;
        Intent intent = new Intent(subLearnActivity, InfoActivity.class);
        Gson serializer = new Gson();
        TopicInfo topicInfo = subLearnActivity.topicInfo;
        if (topicInfo != null) {
            // Same lookup and launch as adsDismiss, so the user reaches the item whether or not an
            // ad was shown.
            intent.putExtra("Title", serializer.toJson(topicInfo.getMyList().get(subLearnActivity.pendingIndex)));
            startActivitySafely(subLearnActivity, intent);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("topicInfo");
        throw null;
    }

    // Logs the call for SafeDK and starts the activity when an intent is given
    public static void startActivitySafely(Context context, Intent intent) {
        // The log line is written before the null check, so a null intent is still logged but
        // starts nothing.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
