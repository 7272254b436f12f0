/*
 * Shows the subtopics of one topic. After checking for the container, subtopic recycler and
 * toolbar, it loads a banner and an interstitial ad through the one AdNetwork kept in adNetwork.
 * It then parses a TopicInfo from the "subInfo" string extra, shows its category as the title and
 * lists its TopicDesc items vertically through a SubTopicAdapter. topicInfo is assigned only when
 * the intent has extras, so the screen must be started with that extra. Otherwise the later read
 * throws an uninitialized-property exception.
 */
package com.ixnelia.learn.zeroinvestmenttrading.activities;

import app.learn.ui.BackClickListener;
import app.learn.ui.SubTopicAdapter;

import layout.ContainerBinding;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixnelia.learn.zeroinvestmenttrading.R;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdNetwork;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Constant;
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TopicDesc;
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TopicInfo;

import java.util.ArrayList;

import com.google.gson.Gson;

import include.IncludedBinding;

import loader.MultiPurposeHandler;

import app.prediction.SubLearnAdsCallback;
import app.prediction.ActivityHolder;

import app.databinding.RecyclerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SubLearnActivity extends ActivityHolder {
    /**
     * Set in onCreate after the three lookups succeed. Every read checks it for null and throws if
     * it is unset.
     */
    public RecyclerBinding binding;

    /**
     * Created in onCreate from the topic's list, then read back through a null check before it is
     * set on the recycler.
     */
    public SubTopicAdapter topicAdapter;

    /**
     * Parsed from the "subInfo" extra. It stays null when the intent has no extras.
     */
    public TopicInfo topicInfo;

    /**
     * Kept in a field so the instance that loads the banner also loads the interstitial and stays
     * reachable after onCreate.
     */
    public AdNetwork adNetwork;

    public int pendingIndex;

    /**
     * Gives code outside the class a way to run the inherited back handling through the private
     * wrapper.
     */
    public static void invokeSuperBackPressed(SubLearnActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent so it can become the root content view.
        View view = getLayoutInflater().inflate(2131492902, null, false);
        // missingId is updated before each lookup. If the container exists but the subtopic
        // recycler does not, it holds the value set just before that lookup, and the exception
        // names it.
        int missingId = 2131296664;
        View containerView = ViewBindings.findChildViewById(view, R.id.container);
        if (containerView != null) {
            // The returned binding is not kept. This step only requires that the container exists.
            ContainerBinding.bind(containerView);
            missingId = 2131296928;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_sub_topics);
            if (recyclerView != null) {
                missingId = 2131296970;
                View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar_include);
                if (toolbarView != null) {
                    IncludedBinding includedLayout = IncludedBinding.bind(toolbarView);
                    LinearLayoutCompat rootLayout = (LinearLayoutCompat) view;
                    this.binding = new RecyclerBinding(rootLayout, recyclerView, includedLayout);
                    setContentView(rootLayout);

                    RecyclerBinding recyclerBinding = this.binding;
                    if (recyclerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayoutCompat root = recyclerBinding.root;
                    ActivityHolder.applyWindowInsets(this, root, 5);
                    AdNetwork network = new AdNetwork(this);
                    this.adNetwork = network;
                    Constant.Companion companion = Constant.Companion;
                    // The banner uses loadBannerOtherAdNetwork with the home banner key.
                    network.loadBannerOtherAdNetwork(companion.getBANNER_HOME());
                    AdNetwork adNetwork2 = this.adNetwork;
                    Intrinsics.checkNotNull(adNetwork2);
                    // The interstitial is requested during creation. SubLearnAdsCallback receives
                    // this activity.
                    adNetwork2.loadInterstitialAdNetwork(companion.getINTERSTITIAL_POST_LIST(),
                            new SubLearnAdsCallback(this));
                    RecyclerBinding recyclerBinding2 = this.binding;
                    if (recyclerBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatImageView) recyclerBinding2.includedLayout.backButton)
                            .setOnClickListener(new BackClickListener(this, 7));
                    // The check is for any extras, not for "subInfo" in particular. If extras
                    // exist without that key, stringExtra is null, Gson returns null for a null
                    // string, and the check below throws.
                    if (getIntent().getExtras() != null) {
                        String stringExtra = getIntent().getStringExtra("subInfo");
                        Gson jsonHelper = new Gson();
                        Object fromJson = jsonHelper.fromJson(stringExtra, TopicInfo.class);
                        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
                        TopicInfo topicInfo = (TopicInfo) fromJson;
                        this.topicInfo = topicInfo;
                        RecyclerBinding recyclerBinding3 = this.binding;
                        if (recyclerBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatTextView) recyclerBinding3.includedLayout.titleText)
                                .setText(topicInfo.getCategory());
                    }
                    // This check throws when the intent had no extras, because topicInfo was then
                    // never assigned.
                    TopicInfo topicInfo2 = this.topicInfo;
                    if (topicInfo2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("topicInfo");
                        throw null;
                    }
                    // The topic's list goes to the adapter as is, with a MultiPurposeHandler built
                    // on this activity.
                    ArrayList<TopicDesc> myList = topicInfo2.getMyList();
                    MultiPurposeHandler handler = new MultiPurposeHandler(this, 6);
                    this.topicAdapter = new SubTopicAdapter(this, myList, handler);
                    RecyclerBinding recyclerBinding5 = this.binding;
                    if (recyclerBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A vertical list that is not reversed, so items appear in list order from the
                    // top.
                    recyclerBinding5.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    RecyclerBinding recyclerBinding6 = this.binding;
                    if (recyclerBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SubTopicAdapter subTopicAdapter = this.topicAdapter;
                    if (subTopicAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    recyclerBinding6.recyclerView.setAdapter(subTopicAdapter);
                    return;
                }
            }
        }
        // Reached only when a lookup failed. The message names the resource for missingId.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Private wrapper around super.onBackPressed, reached through the static
     * invokeSuperBackPressed.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
