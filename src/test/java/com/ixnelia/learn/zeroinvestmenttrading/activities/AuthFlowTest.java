/*
 * Walks the entry, sign-in and sign-up screens by typing into fields and clicking, then checks
 * toasts, the stored login preferences and the next started screen. Accounts made by sign-up are
 * what email sign-in checks against, so the sign-in test registers its account first. Home is
 * built from the intent that opened it, so its greeting proves the stored name reached it. Google
 * sign-in is driven by feeding activity results back into the sign-in screen, and offline cases
 * clear the active network.
 */
package com.ixnelia.learn.zeroinvestmenttrading.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.ixnelia.learn.zeroinvestmenttrading.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Entry, email sign-in, Google sign-in and sign-up, driven through the screens. */
@RunWith(RobolectricTestRunner.class)
public class AuthFlowTest {

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling after the click runs whatever the click posted to the main thread, so toasts and
        // screen starts exist before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The screen the activity started last, checked by class; the greeting when it is Home, which starts a new task. */
    private static String nextScreen(Activity screen, Class<?> expected) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        if (expected != MainActivity.class) {
            return null;
        }
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // The flags are masked with &, so extra flags are allowed, but both NEW_TASK and
        // CLEAR_TASK must be set.
        assertEquals("the screens below are cleared", newTask, next.getFlags() & newTask);
        // Home is built from the started intent itself, so its greeting reflects what sign-in
        // stored.
        Activity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        return ((TextView) home.findViewById(R.id.caption_text)).getText().toString();
    }

    /**
     * The last name is fixed, so callers vary only the first name, email and password.
     */
    private static void signUp(RegisterActivity register, String first, String email, String password) {
        type(register, R.id.edit_first_name, first);
        type(register, R.id.edit_last_name, "Lovelace");
        type(register, R.id.edit_email, email);
        type(register, R.id.edit_password, password);
        click(register, R.id.button);
    }

    @Test
    public void entryOpensSignInSignUpAndHomeAsGuest() {
        EntryActivity entry = open(EntryActivity.class);
        click(entry, R.id.entry_sign_in);
        nextScreen(entry, SigninActivity.class);
        click(entry, R.id.entry_sign_up);
        nextScreen(entry, RegisterActivity.class);

        click(entry, R.id.entry_guest);
        SharedPreferences prefs = entry.getPrefs();
        String name = prefs.getString("user_name", "");
        // The guest name is "User" plus four digits, and the email reuses the same four digits,
        // rebuilt in the assertion by substring(4).
        assertTrue(name, name.matches("User\\d{4}"));
        assertEquals("user" + name.substring(4) + "@gmail.com", prefs.getString("user_email", ""));
        // The -1 default shows that a 0 was actually stored, not just missing.
        assertEquals(0f, prefs.getFloat("user_balance", -1f), 0f);
        assertTrue(prefs.getBoolean("isLogin", false));
        assertEquals("Hi " + name + "!", nextScreen(entry, MainActivity.class));
        assertTrue(entry.isFinishing());
    }

    @Test
    public void signUpChecksTheFormThenStoresTheUserAndOpensHome() {
        RegisterActivity register = open(RegisterActivity.class);
        // Each row fails exactly one check, in the order the form tests them. The checks are first
        // name, last name, email present, email shape, then password. A lone space counts as no
        // password, and "12345" is one character short of six.
        String[][] steps = {
            {"", "", "", "", "Please enter firstname"},
            {"Ada", "", "", "", "Please enter lastname"},
            {"Ada", "Lovelace", "", "", "Please enter email"},
            {"Ada", "Lovelace", "ada.example.com", "", "Please enter valid email"},
            {"Ada", "Lovelace", "ada@example.com", " ", "Please enter password"},
            {"Ada", "Lovelace", "ada@example.com", "12345", "Please enter 6 character long password"},
        };
        // Every row sets all four fields, so text from the previous row never carries over.
        for (String[] step : steps) {
            type(register, R.id.edit_first_name, step[0]);
            type(register, R.id.edit_last_name, step[1]);
            type(register, R.id.edit_email, step[2]);
            type(register, R.id.edit_password, step[3]);
            click(register, R.id.button);
            assertEquals(step[4], ShadowToast.getTextOfLatestToast());
        }
        // No failed step started any screen.
        assertNull(shadowOf(register).getNextStartedActivity());

        signUp(register, "Ada", "ada@example.com", "123456");
        assertEquals("Signup Successfully", ShadowToast.getTextOfLatestToast());
        SharedPreferences prefs = register.getPrefs();
        assertEquals("Ada", prefs.getString("user_name", ""));
        assertEquals("ada@example.com", prefs.getString("user_email", ""));
        // Only the presence of an id is checked, not its value.
        assertNotNull(prefs.getString("user_id", null));
        assertEquals(0f, prefs.getFloat("user_balance", -1f), 0f);
        assertTrue(prefs.getBoolean("isLogin", false));
        assertEquals("Hi Ada!", nextScreen(register, MainActivity.class));
        assertTrue(register.isFinishing());

        // The same email again is refused and the form stays; its back text and icon close it.
        RegisterActivity again = open(RegisterActivity.class);
        signUp(again, "Bob", "ada@example.com", "654321");
        // The refused sign-up leaves the screen open and the loading dialog dismissed.
        assertEquals("The email address is already in use by another account.", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
        assertFalse(again.getLoadingDialog().isShowing());
        // The back text and the icon each finish the form without starting a screen.
        click(again, R.id.txt_message);
        assertTrue(again.isFinishing());
        RegisterActivity third = open(RegisterActivity.class);
        click(third, R.id.icon_image);
        assertTrue(third.isFinishing());
    }

    @Test
    public void emailSignInChecksTheFieldsAndThePassword() {
        RegisterActivity register = open(RegisterActivity.class);
        signUp(register, "Grace", "grace@example.com", "hopper1");
        // Taking Home's intent off register's record here keeps the account and leaves sign-in to
        // run on its own.
        nextScreen(register, MainActivity.class);
        SigninActivity signin = open(SigninActivity.class);
        // "hop" fails the six-character rule, while "hopper2" passes the form checks but does not
        // match the stored password.
        String[][] steps = {
            {"", "", "Please enter email"},
            {"grace", "", "Please enter valid email"},
            {"grace@example.com", "", "Please enter password"},
            {"grace@example.com", "hop", "Please enter 6 character long password"},
            {"grace@example.com", "hopper2", "The email or the password is wrong."},
        };
        for (String[] step : steps) {
            type(signin, R.id.edit_email, step[0]);
            type(signin, R.id.edit_password, step[1]);
            click(signin, R.id.button);
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(signin).getNextStartedActivity());
        assertFalse(signin.getLoadingDialog().isShowing());
        assertFalse(signin.isFinishing());

        // The email field still holds the last row's text, so only the password changes.
        type(signin, R.id.edit_password, "hopper1");
        click(signin, R.id.button);
        nextScreen(signin, MainActivity.class);
        assertEquals("grace@example.com", signin.getPrefs().getString("user_email", ""));
        assertTrue(signin.getPrefs().getBoolean("isLogin", false));
        assertTrue(signin.isFinishing());

        SigninActivity link = open(SigninActivity.class);
        // The link text opens sign-up.
        click(link, R.id.txt_link);
        nextScreen(link, RegisterActivity.class);
    }

    @Test
    public void googleSignInFailureStaysAndATestsAccountSignsIn() {
        SigninActivity signin = open(SigninActivity.class);
        click(signin, R.id.layout_google);
        // The Google button starts the sign-in screen for a result with RC_SIGN_IN. The same
        // intent also appears among plain started activities.
        ShadowActivity.IntentForResult request = shadowOf(signin).getNextStartedActivityForResult();
        assertEquals(signin.RC_SIGN_IN, request.requestCode);
        assertEquals(request.intent, shadowOf(signin).getNextStartedActivity());
        // This device has no Google account: the sign-in screen answers with a failure status.
        assertNotNull(signin.getPackageManager().resolveActivity(request.intent, 0));
        // The library's sign-in screen is run from a copy of the request intent, and its result
        // code and data are then relayed back to the sign-in screen.
        Activity screen = Robolectric.buildActivity(SignInHubActivity.class, new Intent(request.intent)).setup().get();
        shadowOf(signin).receiveResult(request.intent, shadowOf(screen).getResultCode(),
                shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag(signin.TAG).stream()
                .anyMatch(log -> log.msg.equals("Google Sign-In failed.")));
        // After the failure, sign-in stays open and starts nothing.
        assertNull(shadowOf(signin).getNextStartedActivity());
        assertFalse(signin.isFinishing());

        // Only a test hands in a signed-in account: the library's own factory, with an ID token.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("1", "id-token", null, null, null, null, null, 0L, "1",
                java.util.Collections.emptySet());
        // The account goes under the googleSignInAccount extra with RESULT_OK. Sign-in then stores
        // a user id, dismisses its loading dialog and opens Home.
        shadowOf(signin).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account));
        shadowOf(Looper.getMainLooper()).idle();
        nextScreen(signin, MainActivity.class);
        assertNotNull(signin.getPrefs().getString("user_id", null));
        assertFalse(signin.getLoadingDialog().isShowing());
        assertTrue(signin.isFinishing());
    }

    @Test
    public void offlineActionsOnlyToast() {
        EntryActivity entry = open(EntryActivity.class);
        // The active network is cleared on the connectivity shadow, and the sign-in screen opened
        // afterwards also sees no internet, as its toast shows.
        shadowOf((ConnectivityManager) entry.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(entry, R.id.entry_guest);
        assertEquals("Sorry, No Internet Available", ShadowToast.getTextOfLatestToast());
        SigninActivity signin = open(SigninActivity.class);
        click(signin, R.id.layout_google);
        assertEquals("Please start your Internet", ShadowToast.getTextOfLatestToast());
        // Offline, the Google button starts nothing for a result, and the guest button started no
        // screen.
        assertNull(shadowOf(signin).getNextStartedActivityForResult());
        assertNull(shadowOf(entry).getNextStartedActivity());
    }
}
