/* Stand-in for MPAndroidChart (not served here): its LineData under the obfuscated name the code calls. */
package L;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class d extends LineData {
    public d(LineDataSet... dataSets) {
        super(dataSets);
    }
}
