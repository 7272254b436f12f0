/* Stand-in for MPAndroidChart (not served here): the x axis. */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /** Where the labels sit, as the code numbers it. */
    public int w;
}
