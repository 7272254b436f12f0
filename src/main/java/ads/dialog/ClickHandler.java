package ads.dialog;

import android.os.Handler;
import android.view.View;

import com.google.android.material.datepicker.MaterialCalendar;

/** OnClickListener shared by InterstitialAd buttons and the calendar selector toggle */
public final class ClickHandler implements View.OnClickListener {

    /**
     * 0 and 1 expect an InterstitialAd target; any other value expects a MaterialCalendar.
     */
    public final int type;

    public final Object target;

    public ClickHandler(Object target, int type) {

        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (type) {

            case 0: /* Dismiss and open the home ads URL */
                ((InterstitialAd)target).dialog.dismiss();
                // The URL opens 10 ms after dismissal, posted to the current thread's Looper.
                new Handler().postDelayed(
                    new HomeAdsOpener(this, 0),
                    10L
                );
                break;

            case 1: /* Dismiss only */
                ((InterstitialAd)target).dialog.dismiss();
                break;

            default:
                final MaterialCalendar calendar = (MaterialCalendar)target;
                // The selector is private in Material; its own toggle button swaps day and year.
                calendar.requireView().findViewById(com.google.android.material.R.id.month_navigation_fragment_toggle).performClick();
                break;
        }
    }

}
