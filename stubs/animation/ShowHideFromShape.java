/* Stand-in for the push-down click animation helper (not served here): A4.e under the names Infranext calls. */
package animation;

import android.view.View;

public class ShowHideFromShape extends A4.e {
    public ShowHideFromShape(View[] views) {
        super(views);
    }

    public A4.e hide() {
        return d();
    }

    public A4.e applyShape() {
        return a();
    }

    public A4.e applyFade() {
        return b();
    }

    public A4.e start(View.OnClickListener listener) {
        return c(listener);
    }
}
