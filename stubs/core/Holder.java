/* Stand-in for datatransport's ClientMetrics builder under the name a bundled fragment uses (not served here); only the fields it
 * sets. */
package core;

import java.util.List;

public class Holder {
    public final int size;
    public final boolean flag;
    public Object primary;
    public List items;
    public Object secondary;
    public String label;

    public Holder(int size, boolean flag) {
        this.size = size;
        this.flag = flag;
    }
}
