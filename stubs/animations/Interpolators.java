/* Stand-in for the push-down click animation helper (not served here): its default interpolator under another name. */
package animations;

import android.view.animation.AccelerateDecelerateInterpolator;

public class Interpolators {
    public static final AccelerateDecelerateInterpolator accelerateDecelerate = A4.d.h;
}
