/* Stand-in for the push-down click animation helper (not served here): A4.e under the names two screens call. */
package animation;

import android.view.View;

public class ViewAnimation extends A4.e {
    public ViewAnimation(View[] views) {
        super(views);
    }

    public ViewAnimation(View first, View... more) {
        super(first, more);
    }

    public A4.e prepare() {
        return d();
    }

    public A4.e fadeIn() {
        return a();
    }

    public A4.e arrange() {
        return a();
    }

    public A4.e slideIn() {
        return b();
    }

    public A4.e configure() {
        return b();
    }

    public A4.e start(View.OnClickListener listener) {
        return c(listener);
    }
}
