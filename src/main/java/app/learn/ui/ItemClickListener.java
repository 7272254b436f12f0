/*
 * Handles taps on rows of the topic and sub-topic lists, choosing the action from the viewType
 * given when the row was bound. A topic tap turns the chosen topic into JSON and opens the
 * sub-topic screen with it. A sub-topic tap records the row on the sub-topic screen and asks the
 * ad network for an interstitial, with a callback that holds that screen.
 */
package app.learn.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.safedk.android.utils.Logger;
import com.ixnelia.learn.zeroinvestmenttrading.activities.LearnActivity;
import com.ixnelia.learn.zeroinvestmenttrading.activities.SubLearnActivity;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdNetwork;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsPref;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Constant;

import com.google.gson.Gson;

import loader.MultiPurposeHandler;

import navigation.LearnActivityRef;

import app.prediction.SubLearnAdsCallback;

public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    /**
     * The row index captured at bind time, not re-read when the tap happens.
     */
    public final int position;
    // 0 for a topic row, anything else for a sub-topic row
    public final int viewType;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int viewType) {
        this.viewType = viewType;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        switch (this.viewType) {
            case 0: {
                // The cast must match viewType; a SubTopicAdapter paired with viewType 0 would
                // throw ClassCastException.
                TopicAdapter topicAdapter = (TopicAdapter) this.adapter;
                LearnActivityRef learnActivityRef = topicAdapter.navigator;
                int position = this.position;
                LearnActivity learnActivity = (LearnActivity) learnActivityRef.target;
                Intent intent = new Intent(learnActivity, SubLearnActivity.class);
                // Reads the topic from the activity's own topicList, not from the adapter, so both
                // lists must keep the same order for position to pick the right entry.
                intent.putExtra("subInfo", (new Gson()).toJson(learnActivity.topicList.get(position)));
                startActivityLogged(learnActivity, intent);
                return;
            }
            default: {
                SubTopicAdapter subTopicAdapter = (SubTopicAdapter) this.adapter;
                MultiPurposeHandler multiPurposePageHandler = subTopicAdapter.navigator;
                int position = this.position;
                SubLearnActivity subLearnActivity = (SubLearnActivity) multiPurposePageHandler.target;
                // The chosen row is stored on the activity before any ad is requested.
                subLearnActivity.pendingIndex = position;
                AdNetwork adNetwork = subLearnActivity.adNetwork;
                int interAd = Constant.Companion.getINTERSTITIAL_POST_LIST();
                AdsPref adsPref = subLearnActivity.adsPref;
                int clickCount = adsPref.getInterstitialAdInterval();
                SubLearnAdsCallback subLearnAdsCallback = new SubLearnAdsCallback(subLearnActivity);
                // Passes the interstitial placement constant and the click interval from AdsPref;
                // what happens next depends on the ad network and the callback.
                adNetwork.showInterstitialAdNetwork(interAd, clickCount, subLearnAdsCallback);
                return;
            }
        }
    }

    // Logs the call for SafeDK, then starts the activity; a null intent is ignored.
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
