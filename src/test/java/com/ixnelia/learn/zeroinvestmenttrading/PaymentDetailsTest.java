/*
 * Checks AddDetailsActivity's form for payment details. The static pay option in Config chooses
 * the form: 1 is the bank form with four fields, 0 is the single-field alternate form. payOption
 * captures the option when each test instance is created. bankForm then sets 1 and
 * restorePayOption puts the captured value back, so other tests see the option as they left it. A
 * saved entry outlives the activity, so the tests open fresh instances to check what was stored.
 */
package com.ixnelia.learn.zeroinvestmenttrading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.ixnelia.learn.zeroinvestmenttrading.activities.AddDetailsActivity;
import com.ixnelia.learn.zeroinvestmenttrading.adsutil.Config;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.databinding.AddDetailsActivityBinding;

/**
 * The form's checks in order, the entry saved after 1.2 s and kept, remove; the PayPal form.
 * The toasts' texts are compared as the code holds them.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentDetailsTest {

    private static AddDetailsActivity open() {
        return Robolectric.buildActivity(AddDetailsActivity.class).setup().get();
    }

    private static void after(long millis) {
        // Advances the main looper's virtual clock by exactly millis, so a delayed step can be
        // checked just before and at its time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The pay option is the splash's static setting: other tests' launches may leave it set. */
    private final int payOption = Config.Companion.getIS_PAY_OPTION();

    /**
     * JUnit makes a new instance per test, so payOption has already captured the prior option when
     * this runs.
     */
    @Before
    public void bankForm() {
        Config.Companion.setIS_PAY_OPTION(1);
    }

    @After
    public void restorePayOption() {
        Config.Companion.setIS_PAY_OPTION(payOption);
    }

    @Test
    public void bankFormChecksInOrderSavesAfterTheDelayKeepsAndRemoves() {
        AddDetailsActivity screen = open();
        AddDetailsActivityBinding form = screen.binding;
        assertEquals(View.VISIBLE, form.formLayout.getVisibility());
        assertEquals(View.GONE, form.addedInfoLayout.getVisibility());
        EditText[] inputs = {form.firstInput, form.secondInput, form.thirdInput, form.fourthInput};
        // There is one expected toast per field, in the order the fields are checked.
        String[] toasts = {"UGxlYXNlIGVudGVyIGhvbGRlciBuYW1l", "UGxlYXNlIGVudGVyIGFjY291bnQgbnVtYmVy",
                "UGxlYXNlIGVudGVyIHN3aWZ0IGNvZGU=", "UGxlYXNlIGVudGVyIGNvdW50cnk="};
        // Each submit stops at the first empty field. With i fields filled, toast i must appear,
        // which pins the check order.
        for (int i = 0; i < inputs.length; i++) {
            form.submitButton.performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            inputs[i].setText("value " + i);
        }
        form.submitButton.performClick();
        // With all four fields filled, the submit shows the loading dialog and saves nothing yet.
        assertTrue(screen.getLoadingDialog().isShowing());
        // At 1199 ms nothing is saved yet, and one more millisecond saves it, so the delay is
        // exactly 1200 ms.
        after(1199);
        assertEquals(View.GONE, form.addedInfoLayout.getVisibility());
        after(1);
        assertFalse(screen.getLoadingDialog().isShowing());
        assertEquals(View.VISIBLE, form.addedInfoLayout.getVisibility());
        assertEquals("value 0", form.addedInfoText.getText().toString());
        // After the save the fourth input is empty again.
        assertEquals("", form.fourthInput.getText().toString());

        // A new instance shows the stored entry, so the save outlives the activity.
        AddDetailsActivityBinding again = open().binding;
        assertEquals(View.VISIBLE, again.addedInfoLayout.getVisibility());
        assertEquals("value 0", again.addedInfoText.getText().toString());
        // Remove hides the entry and clears the store: a further fresh instance shows none.
        again.removeButton.performClick();
        assertEquals(View.GONE, again.addedInfoLayout.getVisibility());
        assertEquals(View.GONE, open().binding.addedInfoLayout.getVisibility());
    }

    @Test
    public void payPalOptionAsksForTheIdAndRefusesASecondEntry() {
        // Option 0 hides the bank form and leaves only the alternate input.
        Config.Companion.setIS_PAY_OPTION(0);
        AddDetailsActivity screen = open();
        AddDetailsActivityBinding form = screen.binding;
        assertEquals(View.GONE, form.formLayout.getVisibility());
        form.submitButton.performClick();
        assertEquals("UGxlYXNlIGVudGVyIHBheXBhbCBpZA==", ShadowToast.getTextOfLatestToast());
        form.alternateInput.setText("me@pay.example");
        form.submitButton.performClick();
        after(1200);
        assertEquals("me@pay.example", form.addedInfoText.getText().toString());
        // A second submit once an entry exists is refused with its own toast, and nothing is saved
        // again.
        form.submitButton.performClick();
        assertEquals("UGF5bWVudCBpbmZvIGFscmVhZHkgYWRkZWQ=", ShadowToast.getTextOfLatestToast());
    }
}
