/* Stand-in for MPAndroidChart (not served here): its LineDataSet under the obfuscated name the code calls. */
package L;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class e extends LineDataSet {
    public e(List<? extends Entry> entries) {
        super(entries);
    }
}
