package app.prediction;

import android.content.Context;
import android.content.Intent;

import com.safedk.android.utils.Logger;
import com.ixnelia.learn.zeroinvestmenttrading.activities.InfoActivity;
import com.ixnelia.learn.zeroinvestmenttrading.activities.SubLearnActivity;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsDismissInterface;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsNotLoaded;
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TopicInfo;

/**
 * Whether the interstitial is dismissed or never loads, the user goes on to InfoActivity for the
 * pending topic.
 */
public final class SubLearnAdsCallback implements AdsDismissInterface, AdsNotLoaded {
    public final SubLearnActivity activity;

    public SubLearnAdsCallback(SubLearnActivity subLearnActivity) {
        this.activity = subLearnActivity;
    }

    @Override
    public void adsDismiss() {
        SubLearnActivity subLearnActivity = this.activity;
        Intent intent = new Intent(subLearnActivity, InfoActivity.class);
        o2.m_2 serializer = new o2.m_2();
        // topicInfo must be set and pendingIndex must be a valid position in getMyList();
        // otherwise get() throws.
        TopicInfo topicInfo = subLearnActivity.topicInfo;
        if (topicInfo != null) {
            intent.putExtra("Title", serializer.e(topicInfo.getMyList().get(subLearnActivity.pendingIndex)));
            startActivitySafely(subLearnActivity, intent);
            return;
        }
        // Reached only when topicInfo is null; if the call returns, throw null raises a
        // NullPointerException.
        V4.i.i("topicInfo");
        throw null;
    }

    @Override
    public void adsNotLoaded() {
        SubLearnActivity subLearnActivity = this.activity;
        Intent intent = new Intent(subLearnActivity, InfoActivity.class);
        o2.m_2 serializer = new o2.m_2();
        TopicInfo topicInfo = subLearnActivity.topicInfo;
        if (topicInfo != null) {
            intent.putExtra("Title", serializer.e(topicInfo.getMyList().get(subLearnActivity.pendingIndex)));
            startActivitySafely(subLearnActivity, intent);
            return;
        }
        V4.i.i("topicInfo");
        throw null;
    }

    // Logs the call for SafeDK and starts the activity when an intent is given
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // The log line is written even when the intent is null and nothing starts.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
