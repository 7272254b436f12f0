/*
 * Builds the topic grid screen. It inflates a layout, checks that its container, topic recycler
 * and included toolbar exist, then sets the toolbar title and back button, loads a banner ad and
 * shows a two-column grid of topics. Topic text comes from the JSON asset "mydata.json", which
 * Gson parses into a MainInfo. Each of that object's nine parts is paired with a fixed title as a
 * TopicInfo in topicList, and the list goes to a TopicAdapter. Every read of binding re-checks it
 * and throws an uninitialized-property exception if onCreate has not yet set it.
 */
package com.ixnelia.learn.zeroinvestmenttrading.activities;

import app.learn.ui.BackClickListener;
import app.learn.ui.TopicAdapter;

import layout.ContainerBinding;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.databinding.RecyclerBinding;

import com.ixnelia.learn.zeroinvestmenttrading.R;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdNetwork;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Constant;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.SharedPref;
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.MainInfo;
import com.ixnelia.learn.zeroinvestmenttrading.tutorialmodel.TopicInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import com.google.gson.Gson;

import include.IncludedBinding;

import app.prediction.ActivityHolder;

import navigation.LearnActivityRef;

import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;

public final class LearnActivity extends ActivityHolder {
    /**
     * Set once in onCreate, only after all required child views are found.
     */
    public RecyclerBinding binding;

    /**
     * Filled in onCreate with nine TopicInfo entries in a fixed order, and this same instance is
     * handed to the adapter.
     */
    public final ArrayList topicList = new ArrayList();

    /**
     * Gives code outside the class a way to run the inherited back handling, which it cannot reach
     * through super itself.
     */
    public static void invokeSuperBackPressed(LearnActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent, so this view becomes the root that setContentView shows
        // below.
        View view = getLayoutInflater().inflate(2131492896, null, false);
        // missingId always holds the id of the view about to be looked up. When a lookup returns
        // null, the nested ifs fall through with that id still set, and the exception names it.
        // For example, if the container is found but the recycler is not, it holds the value
        // assigned just before the recycler lookup.
        int missingId = 2131296664;
        View containerView = ViewBindings.findChildViewById(view, R.id.container);
        if (containerView != null) {
            // The returned binding is not kept; this step only requires that the container exists.
            ContainerBinding.bind(containerView);
            missingId = 2131296845;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_topics);
            if (recyclerView != null) {
                missingId = 2131296970;
                View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar_include);
                if (toolbarView != null) {
                    IncludedBinding includedLayout = IncludedBinding.bind(toolbarView);
                    LinearLayoutCompat rootLayout;
                    this.binding = new RecyclerBinding(rootLayout = (LinearLayoutCompat) view, recyclerView,
                            includedLayout);
                    // The content view is set only after all three lookups succeed.
                    setContentView(rootLayout);
                    RecyclerBinding recyclerBinding = this.binding;
                    if (recyclerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayoutCompat root = recyclerBinding.root;
                    ActivityHolder.applyWindowInsets(this, root, 5);
                    // The banner is loaded with the home banner key from Constant.
                    new AdNetwork(this).loadBannerAdNetwork(Constant.Companion.getBANNER_HOME());
                    RecyclerBinding recyclerBinding2 = this.binding;
                    if (recyclerBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatTextView) recyclerBinding2.includedLayout.titleText).setText("Learn Trading");
                    RecyclerBinding recyclerBinding3 = this.binding;
                    if (recyclerBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatImageView) recyclerBinding3.includedLayout.backButton)
                            .setOnClickListener(new BackClickListener(this, 6));
                    String str;
                    try {
                        // The whole asset is read into an array sized by available() and decoded
                        // as UTF-8.
                        InputStream open = getAssets().open("mydata.json");
                        int available = open.available();
                        byte[] bArr = new byte[available];
                        open.read(bArr, 0, available);
                        open.close();
                        str = new String(bArr, Charsets.UTF_8);
                    } catch (IOException iOException) {
                        // On an IOException the trace is printed and str becomes null, so the
                        // check on the next line throws instead of parsing.
                        iOException.printStackTrace();
                        str = null;
                    }
                    Intrinsics.checkNotNull(str);
                    Gson jsonHelper = new Gson();
                    Object fromJson = jsonHelper.fromJson(str, MainInfo.class);
                    // A null result from Gson fails here, before any topic is built.
                    Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
                    MainInfo mainInfo = (MainInfo) fromJson;
                    ArrayList arrayList = this.topicList;
                    // Nine entries are added in this order. The numeric first argument is passed
                    // through as is, each title is fixed text, and the content comes from the
                    // matching MainInfo getter, from getOne for the first entry through getNine
                    // for the last.
                    arrayList.add(new TopicInfo(2131165514, "Share Market", mainInfo.getOne()));
                    arrayList.add(new TopicInfo(2131165476, "Investment", mainInfo.getTwo()));
                    arrayList.add(new TopicInfo(2131165482, "Demat Account", mainInfo.getThree()));
                    arrayList.add(new TopicInfo(2131165314, "Mutual Fund", mainInfo.getFour()));
                    arrayList.add(new TopicInfo(2131165475, "Trading Account", mainInfo.getFive()));
                    arrayList.add(new TopicInfo(2131165473, "Forex Trading", mainInfo.getSix()));
                    arrayList.add(new TopicInfo(2131165458, "Debentures", mainInfo.getSeven()));
                    arrayList.add(new TopicInfo(2131165483, "IPO", mainInfo.getEight()));
                    arrayList.add(new TopicInfo(2131165516, "SIP", mainInfo.getNine()));
                    // The adapter is created only after the list is complete. It also receives a
                    // SharedPref and a LearnActivityRef built on this activity.
                    TopicAdapter topicAdapter = new TopicAdapter(this, arrayList, new SharedPref(this),
                            new LearnActivityRef(this, 29));
                    RecyclerBinding recyclerBinding4 = this.binding;
                    if (recyclerBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Two columns: with nine topics the grid has five rows, and the last row holds
                    // one item.
                    recyclerBinding4.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                    RecyclerBinding recyclerBinding5 = this.binding;
                    if (recyclerBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    recyclerBinding5.recyclerView.setAdapter(topicAdapter);
                    return;
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns missingId into the resource
        // name used in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Private wrapper around super.onBackPressed, called by the static invokeSuperBackPressed.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
