/* Stand-in for the push-down click animation helper (not served here): it sets one click listener on its views. */
package A4;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class e {
    private final List<View> views = new ArrayList<>();

    public e(View[] views) {
        Collections.addAll(this.views, views);
    }

    public e(View first, View... more) {
        this(more);
        views.add(0, first);
    }

    /** The styling calls the code makes before setting the listener; nothing to hold here. */
    public e d() {
        return this;
    }

    public e a() {
        return this;
    }

    public e b() {
        return this;
    }

    /** Sets the listener on every view. */
    public e c(View.OnClickListener listener) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
        return this;
    }
}
