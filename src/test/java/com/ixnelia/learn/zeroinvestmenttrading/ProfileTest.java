/*
 * Drives the profile screen under Robolectric and reads back, through the screen's shadow, the
 * intents it started and whether it is finishing. The first test checks that the payment details
 * row opens the details form and that the back button closes the screen. The second test checks
 * that log out acts only after its confirmation dialog is answered yes. It also checks that the
 * login flag in the app's private preferences changes only on that answer.
 */
package com.ixnelia.learn.zeroinvestmenttrading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ixnelia.learn.zeroinvestmenttrading.activities.AddDetailsActivity;
import com.ixnelia.learn.zeroinvestmenttrading.activities.EntryActivity;
import com.ixnelia.learn.zeroinvestmenttrading.activities.UserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The profile's back and payment details, and log out that asks first. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void paymentDetailsOpenTheFormAndBackLeaves() {
        UserActivity profile = Robolectric.buildActivity(UserActivity.class).setup().get();
        // No interstitial fills, so the form opens straight away.
        profile.findViewById(R.id.payment_details).performClick();
        // The screen's shadow hands back the intent the click started, or null when nothing was
        // started, so a missing launch fails on getComponent.
        Intent form = shadowOf(profile).getNextStartedActivity();
        assertEquals(AddDetailsActivity.class.getName(), form.getComponent().getClassName());

        profile.findViewById(R.id.back_button).performClick();
        // Back closes the profile rather than starting another screen.
        assertTrue(profile.isFinishing());
    }

    @Test
    public void logOutAsksFirstThenClearsTheLoginAndOpensEntry() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("zero_investment_trading", Context.MODE_PRIVATE);
        // commit writes before returning, so the screen and the later reads start from a stored
        // true that the No answer must leave alone.
        prefs.edit().putBoolean("isLogin", true).commit();
        UserActivity profile = Robolectric.buildActivity(UserActivity.class).setup().get();

        profile.findViewById(R.id.log_out).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.txt_no).performClick();
        assertFalse(ask.isShowing());
        // No only dismisses: the flag, the screen and the started-intent record are all unchanged.
        assertTrue(prefs.getBoolean("isLogin", false));
        assertFalse(profile.isFinishing());
        assertNull(shadowOf(profile).getNextStartedActivity());

        profile.findViewById(R.id.log_out).performClick();
        // The second tap shows the dialog again, and the latest one is taken because the first was
        // dismissed.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_yes).performClick();
        // The default here is true, so reading false proves the flag was written as false rather
        // than removed.
        assertFalse(prefs.getBoolean("isLogin", true));
        Intent entry = shadowOf(profile).getNextStartedActivity();
        assertEquals(EntryActivity.class.getName(), entry.getComponent().getClassName());
        // The flags must equal exactly these three, so any extra flag fails. NEW_TASK with
        // CLEAR_TASK empties the stack below entry, so Back cannot return to the signed-out
        // profile.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP, entry.getFlags());
        assertTrue(profile.isFinishing());
    }
}
