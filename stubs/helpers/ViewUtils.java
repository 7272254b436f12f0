/* Stand-in for a Material text-field helper under the name a bundled fragment uses (Material's package-private internal). */
package helpers;

import android.widget.AutoCompleteTextView;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static boolean isPopupShowing(AutoCompleteTextView dropdown) {
        return dropdown.isPopupShowing();
    }
}
