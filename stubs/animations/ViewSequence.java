/* Stand-in for the push-down click animation helper (not served here): A4.e under the names Solvenix calls. */
package animations;

import android.view.View;

public class ViewSequence extends A4.e {
    public ViewSequence(View[] views) {
        super(views);
    }

    public A4.e prepare() {
        return d();
    }

    public A4.e animateAlpha() {
        return a();
    }

    public A4.e animateTranslation() {
        return b();
    }

    public A4.e start(View.OnClickListener listener) {
        return c(listener);
    }
}
