/* Stand-in for the push-down click animation helper (not served here): its default interpolator. */
package A4;

import android.view.animation.AccelerateDecelerateInterpolator;

public class d {
    public static final AccelerateDecelerateInterpolator h = new AccelerateDecelerateInterpolator();
}
