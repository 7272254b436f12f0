/*
 * Pairs a target object with an integer kind and implements many callback interfaces, so one
 * adapter class can stand in for many small listeners. Callbacks with several behaviours
 * (onSuccess, execute, onComplete, a(Object)) switch on kind, cast target to the type that branch
 * expects and run that branch; the other callbacks ignore kind. The branches cover messaging-token
 * replies, cleanup and reads of a SQLite event store, a gzipped JSON upload over HTTP, sign-in and
 * sign-up results that fill shared preferences and open the main screen, review prompts,
 * splash-screen remote config with ad SDK start-up, a SQLite helper factory and an accessibility
 * toggle. A target whose runtime type does not match the kind and callback in use fails with
 * ClassCastException at the cast, not at construction.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.arch.core.util.Function;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import ads.appopen.AppOpenAds;

import kotlin.jvm.internal.Intrinsics;

import com.applovin.impl.y4_2;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.safedk.android.utils.Logger;
import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard;
import com.startapp.sdk.ads.video.vast.VASTErrorCodes;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.internal.ej;
import com.startapp.sdk.internal.fa;
import com.startapp.sdk.internal.i3_2;
import com.startapp.sdk.internal.k7;
import com.startapp.sdk.internal.m8;
import com.startapp.sdk.internal.r7;
import com.startapp.sdk.internal.u1_2;
import com.startapp.sdk.internal.v1_2;
import com.ixnelia.learn.zeroinvestmenttrading.activities.EntryActivity;
import com.ixnelia.learn.zeroinvestmenttrading.activities.MainActivity;
import com.ixnelia.learn.zeroinvestmenttrading.activities.RegisterActivity;
import com.ixnelia.learn.zeroinvestmenttrading.activities.SimulatorActivity;
import com.ixnelia.learn.zeroinvestmenttrading.activities.SplashActivity;
import com.ixnelia.learn.zeroinvestmenttrading.adsModels.MyAds;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.AdsPref;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Config;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Constant;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.GDPR;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.BitnexaActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.CorevistaActivity;
import com.unity3d.ads.UnityAds;

import core.IntentHelper;
import core.TaskSource;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import logging.TransportLog;

import org.json.JSONException;

import session.SessionResult;
import session.UserSession;

import splash.SplashAdLoadCallback;
import app.prediction.SplashAdsInitCallback;
import app.prediction.SplashAdsInitHandler;
import app.prediction.SplashClickListener;
import splash.SplashMobileAdsInitListener;
import app.prediction.SplashUnityInitListener;

/**
 * Shared callback adapter: {@code kind} selects which behaviour runs against {@code target}.
 */
public final class DispatchAdapter
    implements OnUserEarnedRewardListener,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        CriticalSection,
        OnSuccessListener,
        Continuation,
        OnCompleteListener,
        SuccessContinuation,
        Function,
        SupportSQLiteOpenHelper.Factory,
        ComponentFactory,
        AccessibilityManagerCompat.TouchExplorationStateChangeListener,
        com.applovin.impl.sdk.c_2.b_2,
        i3_2,
        k7,
        ej {

  /**
   * Object every callback acts on. Its required runtime type depends on both the callback invoked
   * and, where a switch is used, the kind value.
   */
  public final Object target;
  /**
   * Branch selector read only by onSuccess, execute, onComplete and a(Object). Unknown values fall
   * into each switch's default branch, not an error.
   */
  public final int kind;

  /**
   * Neither argument is checked here, so a wrong target/kind pairing surfaces only when a callback
   * casts target.
   */
  public DispatchAdapter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onUserEarnedReward(RewardItem reward) {
    // Forwards the earned reward together with the target to a static helper; kind plays no part.
    r7.a((r7) this.target, reward);
  }

  @Override
  public void onConsentFormLoadSuccess(ConsentForm consentForm) {
    // Target must be an Activity, since the loaded consent form is shown on it.
    GDPR.Companion.showConsentForm((Activity) this.target, consentForm);
  }

  @Override
  public void onSuccess(Object result) {
    // Kind 16 handles a messaging token store result. Every other kind treats target as a Kotlin
    // one-argument function and passes the result straight to it.
    switch (kind) {
      case 16: {
        FirebaseMessaging _this = (FirebaseMessaging) this.target;
        core.TokenStore tokenStore = (core.TokenStore) result;
        // A refresh is considered only when the messaging instance's check passes and the store's
        // cache already holds a value. A null cache skips the branch entirely.
        if (_this.e.f() && tokenStore.cache.get() != null) {
          boolean syncing;
          // The syncing flag is read under the store's own lock so a value written by another
          // thread under that lock is seen. The refresh call itself runs after the lock is
          // released.
          synchronized (tokenStore) {
            syncing = tokenStore.syncing;
          }
          if (!syncing) {
            // Starts a refresh with 0 as its argument, and only when no sync was in progress, so a
            // running sync is not started twice from this path.
            tokenStore.refresh(0L);
          }
        }
        break;
      }
      default: {
        ((kotlin.jvm.functions.Function1) this.target).invoke(result);
      }
    }
  }

  @Override
  public Object then(Task task) {
    try {
      // getResult(IOException.class) rethrows a task failure of that type as-is, so it leaves
      // through the catch below unchanged.
      BaseBundle extras = (Bundle) task.getResult(IOException.class);
      if (extras != null) {
        String registrationId = extras.getString("registration_id");
        if (registrationId == null) {
          String unregistered = extras.getString("unregistered");
          // An unregistered value is returned as the result, not thrown, even though it means no
          // registration id was issued.
          if (unregistered != null) {
            return unregistered;
          }
          String error = extras.getString("error");
          if ("RST".equals(error)) {
            throw new IOException("INSTANCE_ID_RESET");
          }
          if (error != null) {
            throw new IOException(error);
          }
          Log.w("FirebaseMessaging", "Unexpected response: " + extras, new Throwable());
          // A bundle with none of the three keys is logged with a fresh Throwable so the log
          // carries a stack trace.
          throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        return registrationId;
      }
      // A null bundle gets the same SERVICE_NOT_AVAILABLE failure as an unrecognised one.
      throw new IOException("SERVICE_NOT_AVAILABLE");
    } catch (Throwable error) {
      // Any throwable, checked or not, leaves unwrapped because rethrowUnchecked throws it as-is.
      throw rethrowUnchecked(error);
    }
  }

  @Override
  public Object apply(Object input) {
    // Forwards the input with the target to a static helper and returns whatever it produces.
    return com.applovin.impl.sdk.ad.b_2.a((com.applovin.impl.sdk.ad.e) this.target, (y4_2) input);
  }

  @Override
  public Object create(ComponentContainer container) {
    // The component is the prebuilt target, so the container is never consulted and every request
    // yields the same instance.
    return this.target;
  }

  @Override
  public Object execute() {
    // Four database jobs picked by kind: 12 reads drop metrics, 13 purges old events, 14 clears
    // metrics after upload, and any other kind reschedules pending transport contexts. Each runs
    // its SQL inside one transaction that is ended in a finally block.
    switch (kind) {
      case 12: {
        store.EventStore eventStore = (store.EventStore) (store.MetricsStore) this.target;
        int defaultValue = metrics.Metrics.DEFAULT_VALUE;
        // The holder starts with null primary and secondary, an empty list and an empty label. The
        // cursor callback fills it while rows are read.
        core.Holder builder = new core.Holder(5, false);
        builder.primary = null;
        builder.items = new ArrayList<>();
        builder.secondary = null;
        builder.label = "";
        HashMap map = new HashMap<>();
        SQLiteDatabase database = eventStore.getDatabase();
        database.beginTransaction();
        metrics.Metrics loaded;
        try {
          // Reads every dropped-event row through the cursor callback, which groups counts into
          // the map and builder and returns the finished Metrics object.
          loaded = (metrics.Metrics) store.EventStore.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
              new String[0]), new callbacks.CursorCallback(eventStore, map, builder, 6));
          // Marked successful only after the read finishes. An exception skips this, so
          // endTransaction rolls back.
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
        }
        return loaded;
      }
      case 13: {
        store.EventStore eventStore = (store.EventStore) (store.CleanupStore) this.target;
        // Events older than now minus the maximum age are purged. Example: now 1,000,000 ms and
        // max age 600,000 ms give a cutoff of 400,000, so every event stamped earlier than 400,000
        // ms is removed.
        long cutoff = eventStore.clock.now() - eventStore.config.maxAgeMs;
        SQLiteDatabase database = eventStore.getDatabase();
        database.beginTransaction();
        int deleted;
        try {
          String[] args = {String.valueOf(cutoff)};
          // Counts the soon-to-be-deleted events per transport first, so each transport's drop
          // total can be recorded before the rows disappear.
          Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
              args);
          try {
            while (cursor.moveToNext()) {
              int count = cursor.getInt(0);
              String transportName = cursor.getString(1);
              // Records each group's count as dropped with the MESSAGE_TOO_OLD reason. It runs
              // inside the same transaction as the delete, so a failure leaves neither the counts
              // nor the deletion applied.
              eventStore.recordDropped(count, metrics.DropReason.MESSAGE_TOO_OLD, transportName);
            }
          } finally {
            cursor.close();
          }
          // Uses the same cutoff argument array as the count query, so the deleted rows are
          // exactly the ones just counted. The returned row count is the method's result.
          deleted = database.delete("events", "timestamp_ms < ?", args);
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
        }
        return deleted;
      }
      case 14: {
        // Target is an uploader here, and only its event store is used.
        store.EventStore eventStore = (store.EventStore) ((upload.Uploader) this.target).eventStore;
        SQLiteDatabase database = eventStore.getDatabase();
        database.beginTransaction();
        try {
          // Clearing the dropped-event table and stamping the upload time share one transaction,
          // so metrics are never cleared without the time being updated, or the reverse.
          database.compileStatement("DELETE FROM log_event_dropped").execute();
          // The current time is concatenated into the SQL text rather than bound, which is
          // possible because it is a plain long.
          database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.now())
              .execute();
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
        }
        return null;
      }
      default: {
        upload.Rescheduler rescheduler = (upload.Rescheduler) this.target;
        SQLiteDatabase database = ((store.EventStore) rescheduler.eventStore).getDatabase();
        database.beginTransaction();
        List list;
        try {
          // Selects each distinct transport context that still has at least one event, decoding
          // rows through a cursor callback into a list.
          list = (List) store.EventStore.readCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
              new String[0]), new com.startapp.sdk.adsbase.n_2(6));
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
        }
        // Scheduling runs after the transaction has ended, so the database is not held while each
        // context is scheduled. Each context is passed 1 and false.
        for (transport.TransportContext context : (List<transport.TransportContext>) list) {
          rescheduler.scheduler.schedule(context, 1, false);
        }
        return null;
      }
    }
  }

  @Override
  public void onComplete(Task task) {
    // Task-completion behaviours by kind. Several branches act only when the task succeeded and do
    // nothing at all on failure.
    switch (kind) {
      case 18: {
        // Runs whatever the task's outcome; the task itself is not inspected.
        IntentHelper.deliver((Intent) this.target);
        break;
      }
      case 19: {
        ((TaskSource) this.target).completionSource.trySetResult(null);
        break;
      }
      case 20: {
        ((ScheduledFuture) this.target).cancel(false);
        break;
      }
      case 23: {
        EntryActivity this$0 = (EntryActivity) this.target;
        // Sign-in result. On success a user record is written to preferences and the main screen
        // opens. On failure the loading dialog closes and a toast shows the exception message.
        if (task.isSuccessful()) {
          FirebaseAuth auth = this$0.firebaseAuth;
          // An unset auth property throws the Kotlin uninitialised-property error. The throw null
          // after it only ends the path for the compiler.
          if (auth == null) {
            Intrinsics.throwUninitializedPropertyAccessException("auth");
            throw null;
          } else {
            FirebaseUser user = auth.f;
            // With no current user, nothing further happens: no preferences are written and the
            // loading dialog stays open.
            if (user != null) {
              String uid = ((UserSession) user).user.uid;
              kotlin.random.Random.Default ids = kotlin.random.Random.Default;
              ids.nextInt(1000, 10000);
              // The user id is a random value from 1000 up to 9999 (the upper bound is exclusive).
              // Example: 4821 yields the id "4821" and the name "User4821", and the stored email
              // is built from the same number.
              int userId = ids.nextInt(1000, 10000);
              SharedPreferences.Editor editor = this$0.getPrefs().edit();
              editor.putString("user_id", String.valueOf(userId));
              editor.putString("user_name", "User" + userId);
              editor.putString("user_email", "user" + userId + "@gmail.com");
              // A new record starts with a zero balance and the login flag set. apply() writes
              // asynchronously, so the activity switch below does not wait for the disk.
              editor.putFloat("user_balance", 0);
              editor.putBoolean("isLogin", true);
              editor.apply();
              this$0.getLoadingDialog().dismiss();
              Intent intent = new Intent(this$0, MainActivity.class);
              intent.setFlags(335577088);
              safedkStartActivity(this$0, intent);
              // Finishing the entry activity after starting the main one removes it from the back
              // stack.
              this$0.finish();
            }
          }
        } else {
          this$0.getLoadingDialog().dismiss();
          Throwable exception = task.getException();
          // The message is inserted into a string resource. When the exception or its message is
          // null, null is passed as the format argument.
          Toast.makeText((Context) this$0,
              (CharSequence) this$0.getString(2131886122, exception != null ? exception.getMessage() : null), 0).show();
        }
        break;
      }
      case 25: {
        RegisterActivity this$0_1 = (RegisterActivity) this.target;
        if (task.isSuccessful()) {
          // Sign-up result. On success the uid and email come from the returned session (null when
          // there is no session) and the display name comes from the activity's first-name field.
          UserSession user = ((SessionResult) task.getResult()).session;
          SharedPreferences.Editor editor = this$0_1.getPrefs().edit();
          editor.putString("user_id", user != null ? user.user.uid : null);
          editor.putString("user_name", this$0_1.firstName);
          editor.putString("user_email", user != null ? user.user.email : null);
          editor.putFloat("user_balance", 0);
          editor.putBoolean("isLogin", true);
          editor.apply();
          this$0_1.getLoadingDialog().dismiss();
          Toast.makeText(this$0_1, "Signup Successfully", Toast.LENGTH_SHORT).show();
          Intent intent = new Intent(this$0_1, MainActivity.class);
          intent.setFlags(335577088);
          safedkStartActivity(this$0_1, intent);
          this$0_1.finish();
        } else {
          this$0_1.getLoadingDialog().dismiss();
          Throwable exception = task.getException();
          // On failure the toast text is the raw exception message, which can be null.
          Toast.makeText((Context) this$0_1, (CharSequence) (exception != null ? exception.getMessage() : null), 0).show();
        }
        break;
      }
      case 26: {
        SimulatorActivity activity = (SimulatorActivity) this.target;
        // A review request that fails is ignored silently. A null review manager makes
        // checkNotNull throw.
        if (task.isSuccessful()) {
          ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
          ReviewManager manager = activity.reviewManager;
          Intrinsics.checkNotNull(manager);
          // The flow's completion is handed to a separate listener, so this branch does not learn
          // whether a review was shown.
          manager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener(new com.startapp.sdk.adsbase.n_2(16));
        }
        break;
      }
      case 27: {
        SplashActivity this$0_3 = (SplashActivity) this.target;
        // Splash start-up after the remote config task. The steps are: read the settings JSON,
        // apply it to Config, start ad SDKs for the stored ad type, then either show a
        // forced-update dialog or load an app-open ad. A failed task skips all of them.
        if (task.isSuccessful()) {
          remoteconfig.RemoteConfigHolder record = this$0_3.firebaseRemoteConfig;
          if (record == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
            throw null;
          }
          configstore.ConfigManager manager = record.manager;
          configstore.ConfigSnapshot activeSnapshot = manager.activeStore.snapshot();
          String settingsJson;
          if (activeSnapshot != null) {
            try {
              // A missing key or a non-string value throws JSONException and is treated the same
              // as having no value.
              settingsJson = activeSnapshot.json.getString("AppSettingOne");
            } catch (JSONException activeError) {
              settingsJson = null;
            }
          } else {
            settingsJson = null;
          }
          if (settingsJson != null) {
            // When the active store has the key, the latest active snapshot is handed to every
            // registered update listener.
            configstore.ConfigSnapshot latestSnapshot = manager.activeStore.snapshot();
            if (latestSnapshot != null) {
              HashSet listeners = manager.listeners;
              // The listener set is locked while it is iterated, so registrations from other
              // threads cannot change it mid-loop. Each listener runs on the manager's executor,
              // not on this thread.
              synchronized (listeners) {
                for (remoteconfig.ConfigUpdateListener listener : (HashSet<remoteconfig.ConfigUpdateListener>) manager.listeners) {
                  manager.executor.execute(new core.ListenerTask(2, listener, latestSnapshot));
                }
              }
            }
          } else {
            // Without an active value the default store is tried. Listeners are not notified in
            // this case.
            configstore.ConfigSnapshot defaultSnapshot = manager.defaultStore.snapshot();
            if (defaultSnapshot != null) {
              try {
                settingsJson = defaultSnapshot.json.getString("AppSettingOne");
              } catch (JSONException defaultError) {
                settingsJson = null;
              }
            } else {
              settingsJson = null;
            }
            if (settingsJson == null) {
              Log.w("FirebaseRemoteConfig",
                  "No value of type 'String' exists for parameter key 'AppSettingOne'.");
              // When neither store has the key, a warning is logged and an empty string is parsed.
              settingsJson = "";
            }
          }
          try {
            // Parses the settings JSON and keeps the result on the activity. Only
            // JsonParseException is caught below, so a null field rejected by any checkNotNull
            // call propagates out of this callback.
            MyAds adsSetting = this$0_3.myAdsSetting = new Gson().fromJson(settingsJson, MyAds.class);
            Config.Companion configCompanion = Config.Companion;
            Integer forceUpdate = adsSetting.isForceUpdate();
            Intrinsics.checkNotNull(forceUpdate);
            // Each value is copied into the shared Config object after a null check. The repeated
            // property checks re-read the activity field before every step.
            configCompanion.setIS_FORCE_APP_UPDATE(forceUpdate);
            MyAds linkSetting = this$0_3.myAdsSetting;
            if (linkSetting == null) {
              Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
              throw null;
            }
            String updateAppLink = linkSetting.getUpdateAppLink();
            Intrinsics.checkNotNull(updateAppLink);
            configCompanion.setAPP_UPDATE_LINK(updateAppLink);
            MyAds openAdsSetting = this$0_3.myAdsSetting;
            if (openAdsSetting == null) {
              Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
              throw null;
            }
            Integer openAdsCounter = openAdsSetting.getOpenAdsCounter();
            Intrinsics.checkNotNull(openAdsCounter);
            configCompanion.setOPEN_ADS_INTERVAL(openAdsCounter);
            MyAds tradeSetting = this$0_3.myAdsSetting;
            if (tradeSetting == null) {
              Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
              throw null;
            }
            Integer perDayTradeCounter = tradeSetting.getPerDayTradeCounter();
            Intrinsics.checkNotNull(perDayTradeCounter);
            configCompanion.setPER_DAY_TRADECOUNTER(perDayTradeCounter);
            MyAds paySetting = this$0_3.myAdsSetting;
            if (paySetting == null) {
              Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
              throw null;
            }
            Integer payOption = paySetting.isPayOption();
            Intrinsics.checkNotNull(payOption);
            configCompanion.setIS_PAY_OPTION(payOption);
            MyAds secureSetting = this$0_3.myAdsSetting;
            if (secureSetting == null) {
              Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
              throw null;
            }
            Boolean secureFlag = secureSetting.isSecureFlag();
            Intrinsics.checkNotNull(secureFlag);
            configCompanion.setIS_SECURE_FLAG(secureFlag);
            // Runs only when every field above was present and parsed, since any failure leaves
            // the try block before this call.
            this$0_3.applyAdSettings();
          } catch (JsonParseException parseException) {
            Log.e("ContentValues", "Error parsing JSON", parseException);
          }
          AdsPref adsPref = this$0_3.adsPref;
          Intrinsics.checkNotNull(adsPref);
          String adStatus = adsPref.getAdStatus();
          Constant.Companion constants = Constant.Companion;
          // Ad SDKs start only when the stored ad status equals the constant for on. Otherwise no
          // SDK is initialised at all.
          if (Intrinsics.areEqual(adStatus, constants.getAD_STATUS_ON())) {
            AdsPref adsPref_2 = this$0_3.adsPref;
            Intrinsics.checkNotNull(adsPref_2);
            String adType = adsPref_2.getAdType();
            // Each ad type starts its own set of SDKs. The first two branches start Audience
            // Network, Mobile Ads with consent, AppLovin and Unity, in different orders; the Unity
            // branch skips Mobile Ads, the AppLovin branch also starts Unity, and the StartApp
            // branch only sets consent.
            if (Intrinsics.areEqual(adType, constants.getFAN())) {
              AudienceNetworkAds.initialize(this$0_3.getApplicationContext());
              MobileAds.initialize(this$0_3.getApplicationContext(), new SplashMobileAdsInitListener(0));
              GDPR.Companion.updateConsentStatus(this$0_3);
              AppLovinSdk.getInstance(this$0_3.getApplicationContext()).setMediationProvider("max");
              AppLovinSdk.getInstance(this$0_3.getApplicationContext())
                  .initializeSdk(new com.startapp.sdk.adsbase.n_2(17));
              String sdkKey = AppLovinSdk.getInstance(this$0_3.getApplicationContext()).getSdkKey();
              // The key the AppLovin SDK reports is compared with a string resource. A mismatch is
              // only logged; start-up carries on either way.
              if (!Intrinsics.areEqual(sdkKey, this$0_3.getString(2131886119))) {
                Log.e("ContentValues", "AppLovin ERROR : Please update your sdk key in the manifest file.");
              }
              Log.d("ContentValues", "AppLovin SDK Key : " + sdkKey);
              Context applicationContext = this$0_3.getApplicationContext();
              AdsPref adsPref_3 = this$0_3.adsPref;
              Intrinsics.checkNotNull(adsPref_3);
              UnityAds.initialize(applicationContext, adsPref_3.getUnityGameId(), false, new SplashUnityInitListener(this$0_3));
            } else if (Intrinsics.areEqual(adType, "admob")) {
              MobileAds.initialize(this$0_3.getApplicationContext(), new SplashMobileAdsInitListener(1));
              GDPR.Companion.updateConsentStatus(this$0_3);
              AudienceNetworkAds.initialize(this$0_3.getApplicationContext());
              AppLovinSdk.getInstance(this$0_3.getApplicationContext()).setMediationProvider("max");
              AppLovinSdk.getInstance(this$0_3.getApplicationContext())
                  .initializeSdk(new com.startapp.sdk.adsbase.n_2(17));
              String sdkKey_2 = AppLovinSdk.getInstance(this$0_3.getApplicationContext()).getSdkKey();
              if (!Intrinsics.areEqual(sdkKey_2, this$0_3.getString(2131886119))) {
                Log.e("ContentValues", "AppLovin ERROR : Please update your sdk key in the manifest file.");
              }
              Log.d("ContentValues", "AppLovin SDK Key : " + sdkKey_2);
              Context applicationContext_2 = this$0_3.getApplicationContext();
              AdsPref adsPref_4 = this$0_3.adsPref;
              Intrinsics.checkNotNull(adsPref_4);
              UnityAds.initialize(applicationContext_2, adsPref_4.getUnityGameId(), false, new SplashUnityInitListener(this$0_3));
            } else if (Intrinsics.areEqual(adType, constants.getUNITY())) {
              Context applicationContext_3 = this$0_3.getApplicationContext();
              AdsPref adsPref_5 = this$0_3.adsPref;
              Intrinsics.checkNotNull(adsPref_5);
              UnityAds.initialize(applicationContext_3, adsPref_5.getUnityGameId(), false, new SplashAdsInitCallback(this$0_3));
              AppLovinSdk.getInstance(this$0_3.getApplicationContext()).setMediationProvider("max");
              AppLovinSdk.getInstance(this$0_3.getApplicationContext())
                  .initializeSdk(new com.startapp.sdk.adsbase.n_2(17));
              String sdkKey_3 = AppLovinSdk.getInstance(this$0_3.getApplicationContext()).getSdkKey();
              if (!Intrinsics.areEqual(sdkKey_3, this$0_3.getString(2131886119))) {
                Log.e("ContentValues", "AppLovin ERROR : Please update your sdk key in the manifest file.");
              }
              Log.d("ContentValues", "AppLovin SDK Key : " + sdkKey_3);
            } else if (Intrinsics.areEqual(adType, constants.getAPPLOVIN())) {
              AppLovinSdk.getInstance(this$0_3.getApplicationContext()).setMediationProvider("max");
              AppLovinSdk.getInstance(this$0_3.getApplicationContext())
                  .initializeSdk(new com.startapp.sdk.adsbase.n_2(17));
              String sdkKey_4 = AppLovinSdk.getInstance(this$0_3.getApplicationContext()).getSdkKey();
              if (!Intrinsics.areEqual(sdkKey_4, this$0_3.getString(2131886119))) {
                Log.e("ContentValues", "AppLovin ERROR : Please update your sdk key in the manifest file.");
              }
              Log.d("ContentValues", "AppLovin SDK Key : " + sdkKey_4);
              Context applicationContext_4 = this$0_3.getApplicationContext();
              AdsPref adsPref_6 = this$0_3.adsPref;
              Intrinsics.checkNotNull(adsPref_6);
              UnityAds.initialize(applicationContext_4, adsPref_6.getUnityGameId(), false, new SplashAdsInitHandler(this$0_3));
            } else if (Intrinsics.areEqual(adType, constants.getSTARTAPP())) {
              // The boolean argument of setUserConsent is false, so consent is recorded as not
              // given, with the current time as its timestamp.
              StartAppSDK.setUserConsent(this$0_3.getApplicationContext(), "pas",
                  System.currentTimeMillis(), false);
              StartAppAd.disableAutoInterstitial();
            }
          }
          // A force-update value of 1 blocks the splash with a non-cancelable dialog. Any other
          // value, including the default when parsing failed, goes on to load the app-open ad.
          if (Config.Companion.getIS_FORCE_APP_UPDATE() == 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this$0_3);
            builder.setCancelable(false);
            View updateView = this$0_3.getLayoutInflater().inflate(2131492933, null);
            builder.setView(updateView);
            Dialog dialog = builder.create();
            View updateButton = updateView.findViewById(2131296411);
            ((Button) updateButton).setOnClickListener(new SplashClickListener(this$0_3, 1));
            // The transparent background is set only when the dialog has a window, so the dialog's
            // custom view is drawn without the default frame.
            if (dialog.getWindow() != null) {
              Window dialogWindow = dialog.getWindow();
              Intrinsics.checkNotNull(dialogWindow);
              dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            }
            dialog.show();
          } else {
            // Both callbacks get the splash activity, tagged 1 and 2, and true is passed as the
            // third argument.
            AppOpenAds.ensureLoaded(new SplashAdLoadCallback(this$0_3, 1), new SplashAdLoadCallback(this$0_3, 2), true);
          }
        }
        break;
      }
      case 28: {
        BitnexaActivity activity = (BitnexaActivity) this.target;
        if (task.isSuccessful()) {
          // Same review-flow handling as the kind 26 branch, with a different completion listener.
          ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
          ReviewManager manager = activity.reviewManager;
          Intrinsics.checkNotNull(manager);
          manager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener(new com.startapp.sdk.adsbase.n_2(18));
        }
        break;
      }
      default: {
        CorevistaActivity activity = (CorevistaActivity) this.target;
        if (task.isSuccessful()) {
          // Default kind: the same review-flow handling, with the target cast to the remaining
          // activity type.
          ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
          ReviewManager manager = activity.reviewManager;
          Intrinsics.checkNotNull(manager);
          manager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener(new com.startapp.sdk.adsbase.n_2(19));
        }
      }
    }
  }

  @Override
  public Task then(Object data) {
    // The incoming snapshot is cast but never used. The result is always an already-completed task
    // holding the target update.
    configstore.ConfigSnapshot snapshot = (configstore.ConfigSnapshot) data;
    return Tasks.forResult((configstore.ConfigUpdate) this.target);
  }

  /** Throws any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
    // The cast to T is erased at run time, so any throwable, checked or not, is thrown as-is. The
    // declared return type lets callers write throw rethrowUnchecked(e), so the compiler knows
    // that path ends.
    throw (T) e;
  }

  @Override
  public Object a(Object result) {
    // Kinds 6, 9 and the default each pass the throwable to a different target type and return its
    // result.
    switch (kind) {
      case 6: {
        return fa.a((fa) this.target, (Throwable) result);
      }
      case 9: {
        return ((u1_2) this.target).a((Throwable) result);
      }
      default: {
        return ((v1_2) this.target).a((Throwable) result);
      }
    }
  }

  @Override
  public void a() {
    // Forwards to a static method of the banner with the target as its argument.
    BannerStandard.d((BannerStandard) this.target);
  }

  public backend.UploadResult send(databinding.InfoActivityBinding request) throws IOException {
    // Posts one event batch as gzipped JSON and maps the outcome to an UploadResult. The result
    // carries a status code, an optional redirect URL, and a wait time that is non-zero only when
    // a 200 body supplies one. Write failures become synthetic 500 or 400 results instead of
    // exceptions.
    try {
      backend.UploadConfig _this = (backend.UploadConfig) this.target;
      String TAG = TransportLog.tag("CctTransportBackend");
      boolean loggable = Log.isLoggable(TAG, 4);
      URL url = (URL) request.url;
      // Logged only when the tag is loggable at INFO level (4).
      if (loggable) {
        Log.i(TAG, String.format("Making request to: %s", url));
      }
      HttpURLConnection conn = (HttpURLConnection) url.openConnection();
      // Connect timeout is fixed at 30 s while the read timeout comes from the backend config.
      conn.setConnectTimeout(30000);
      conn.setReadTimeout(_this.readTimeoutMs);
      conn.setDoOutput(true);
      // Redirects are not followed here. They are reported to the caller through the Location URL
      // below.
      conn.setInstanceFollowRedirects(false);
      conn.setRequestMethod("POST");
      conn.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
      conn.setRequestProperty("Content-Encoding", "gzip");
      conn.setRequestProperty("Content-Type", "application/json");
      conn.setRequestProperty("Accept-Encoding", "gzip");
      String apiKey = (String) request.apiKey;
      // The API key header is sent only when the request carries a key.
      if (apiKey != null) {
        conn.setRequestProperty("X-Goog-Api-Key", apiKey);
      }
      // The gzip stream is closed before the underlying stream, which writes the gzip trailer
      // before the body ends. A connection failure usually surfaces at getOutputStream inside this
      // block.
      try (OutputStream os = conn.getOutputStream();
          OutputStream gzipOs = new GZIPOutputStream(os)) {
        encoders.EncoderRegistry encoderRegistry = _this.encoders;
        batch.EventBatch eventBatch = (batch.EventBatch) request.payload;
        BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOs));
        jsonwriter.EncoderConfig encoderConfig = (jsonwriter.EncoderConfig) encoderRegistry.config;
        jsonwriter.JsonEncoder jsonEncoder = new jsonwriter.JsonEncoder(bufferedWriter, encoderConfig.objectEncoders,
            encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNulls);
        jsonEncoder.encodeBatch(eventBatch);
        jsonEncoder.closeBatch();
        // The buffered writer is never closed itself, so this flush is what pushes the buffered
        // JSON into the gzip stream before try-with-resources closes it.
        jsonEncoder.out.flush();
      } catch (ConnectException | UnknownHostException socketException) {
        TransportLog.logError(socketException, "CctTransportBackend", "Couldn't open connection, returning with 500");
        return new backend.UploadResult(500, null, 0L);
      } catch (encoding.EncodingException | IOException e2) {
        TransportLog.logError(e2, "CctTransportBackend", "Couldn't encode request, returning with 400");
        return new backend.UploadResult(400, null, 0L);
      }
      int responseCode = conn.getResponseCode();
      Integer statusCode = responseCode;
      String statusTag = TransportLog.tag("CctTransportBackend");
      if (Log.isLoggable(statusTag, 4)) {
        Log.i(statusTag, String.format("Status Code: %d", statusCode));
      }
      TransportLog.logFormatted("CctTransportBackend", "Content-Type: %s", conn.getHeaderField("Content-Type"));
      TransportLog.logFormatted("CctTransportBackend", "Content-Encoding: %s", conn.getHeaderField("Content-Encoding"));
      // For 301, 302 and 307 the Location header becomes the redirect URL. A missing header makes
      // new URL throw, and that leaves through the outer catch.
      if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
        return new backend.UploadResult(responseCode, new URL(conn.getHeaderField("Location")), 0L);
      } else if (responseCode != 200) {
        return new backend.UploadResult(responseCode, null, 0L);
      } else {
        InputStream inputStream = conn.getInputStream();
        backend.UploadResult uploadResult;
        try {
          InputStream inputStream2;
          // The body is unwrapped from gzip only when the response says so; otherwise the raw
          // stream is parsed.
          if ("gzip".equals(conn.getHeaderField("Content-Encoding"))) {
            inputStream2 = new GZIPInputStream(inputStream);
          } else {
            inputStream2 = inputStream;
          }
          try {
            // Example: a parsed body whose next-request time is 5000 gives UploadResult(200, null,
            // 5000).
            long nextRequestWaitMillis = batch.BatchResponse.parse(new BufferedReader(new InputStreamReader(inputStream2))).nextRequestMs;
            uploadResult = new backend.UploadResult(responseCode, null, nextRequestWaitMillis);
          } catch (Throwable readError) {
            // When parsing fails, the stream is closed and any close error is attached as
            // suppressed, so the parse error stays the one thrown.
            if (inputStream2 != null) {
              try {
                inputStream2.close();
              } catch (Throwable closeError) {
                readError.addSuppressed(closeError);
              }
            }
            throw readError;
          }
          if (inputStream2 != null) {
            inputStream2.close();
          }
        } catch (Throwable streamError) {
          // The raw connection stream is also closed on every failure path, again keeping the
          // first error as primary.
          if (inputStream != null) {
            try {
              inputStream.close();
            } catch (Throwable closeError) {
              streamError.addSuppressed(closeError);
            }
          }
          throw streamError;
        }
        if (inputStream != null) {
          inputStream.close();
        }
        return uploadResult;
      }
    } catch (Throwable error) {
      // Exceptions from reading the response, such as from getResponseCode, leave unwrapped.
      throw rethrowUnchecked(error);
    }
  }

  @Override
  public void a(com.applovin.impl.sdk.c_2.a_2 listener) {
    // Forwards the listener with the target to a static helper.
    com.applovin.impl.sdk.d.b((com.applovin.impl.sdk.d) this.target, listener);
  }

  @Override
  public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
    // The context comes from the target, not from the incoming configuration.
    Context context = (Context) this.target;
    SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(context);
    // Only the name and callback are copied from the incoming configuration.
    // noBackupDirectory(true) keeps the database file in the no-backup directory.
    builder.name(configuration.name);
    SupportSQLiteOpenHelper.Callback callback = configuration.callback;
    builder.callback(callback);
    builder.noBackupDirectory(true);
    // allowDataLossOnRecovery(true) is not in androidx.sqlite 2.1.0.
    return new FrameworkSQLiteOpenHelperFactory().create(builder.build());
  }

  @Override
  public void onTouchExplorationStateChanged(boolean touchExplorationEnabled) {
    menu.AccessibilityHolder holder = (menu.AccessibilityHolder) this.target;
    AutoCompleteTextView dropdown = holder.dropdown;
    // The container's accessibility importance changes only when the dropdown exists and its popup
    // is not showing, so an open popup keeps its current setting.
    if (dropdown != null && !helpers.ViewUtils.isPopupShowing(dropdown)) {
      // Passes 2 while touch exploration is on and 1 while it is off.
      int mode = touchExplorationEnabled ? 2 : 1;
      holder.container.setImportantForAccessibility(mode);
    }
  }

  @Override
  public void a(List list, VASTErrorCodes vASTErrorCodes) {
    // Forwards the list and error code to a static method along with the target.
    m8.a((m8) this.target, list, vASTErrorCodes);
  }

  /** Starts an activity through the SafeDK logging hook; a null intent is ignored. */
  public static void safedkStartActivity(Context context, Intent intent) {
    // The marker is logged before the null check, so even a null intent writes it.
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
    if (intent == null) {
      return;
    }
    context.startActivity(intent);
  }
}
