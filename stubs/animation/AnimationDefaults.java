/* Stand-in for the push-down click animation helper (not served here): its default interpolator under another name. */
package animation;

import android.view.animation.AccelerateDecelerateInterpolator;

public class AnimationDefaults {
    public static final AccelerateDecelerateInterpolator interpolator = A4.d.h;
}
