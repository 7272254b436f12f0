/* Stand-in for datatransport's client-metrics cursor reader under the name a bundled fragment uses (datatransport is not served
 * here): counts the dropped events by log source into the builder. */
package callbacks;

import android.database.Cursor;

import java.util.HashMap;
import java.util.function.Function;

public class CursorCallback implements Function {
    public final store.EventStore store;
    public final HashMap counts;
    public final core.Holder builder;
    public final int kind;

    public CursorCallback(store.EventStore store, HashMap counts, core.Holder builder, int kind) {
        this.store = store;
        this.counts = counts;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            Long count = (Long) counts.get(source);
            counts.put(source, (count == null ? 0L : count) + cursor.getLong(2));
        }
        builder.items.add(counts);
        return new metrics.Metrics();
    }
}
