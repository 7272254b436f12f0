package com.ixnelia.learn.zeroinvestmenttrading.activities;

import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;
import com.ixnelia.learn.zeroinvestmenttrading.R;

import app.prediction.ActivityHolder;
import app.prediction.EntryClickListener;

/**
 * The first screen of a signed-out user: sign in, sign up, or go on as a guest. EntryClickListener
 * runs each action by its kind (0, 1, 2).
 */
public final class EntryActivity extends ActivityHolder {
    public static final int DEFAULT_VALUE = 0;
    public FirebaseAuth firebaseAuth;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_entry);
        ActivityHolder.applyWindowInsets(this, findViewById(R.id.entry_root), 5);
        this.firebaseAuth = FirebaseAuth.getInstance();
        findViewById(R.id.entry_sign_in).setOnClickListener(new EntryClickListener(this, 0));
        findViewById(R.id.entry_sign_up).setOnClickListener(new EntryClickListener(this, 1));
        findViewById(R.id.entry_guest).setOnClickListener(new EntryClickListener(this, 2));
    }
}
