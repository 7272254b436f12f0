/* Stand-in for MPAndroidChart (not served here): its Entry under the obfuscated name the code calls. */
package L;

import com.github.mikephil.charting.data.Entry;

public class c_2 extends Entry {
    public c_2(float x, float y) {
        super(x, y);
    }
}
