/* Stand-in for MPAndroidChart (not served here): an axis's settings, under the names the code sets them. */
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    /** Draw the labels. */
    public boolean o = true;
    /** Draw the grid lines. */
    public boolean q = true;
    /** The two colours the code sets (grid and axis line). */
    public int i;
    public int e;

    public void setDrawLabels(boolean enabled) {
        o = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        q = enabled;
    }
}
