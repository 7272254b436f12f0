/* Stand-in for MPAndroidChart (not served here): what the chart's parts share, their enabled flag. */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    /** Whether the part is shown; the code sets it as the field a or through isEnabled. */
    public boolean a = true;

    public boolean isEnabled() {
        return a;
    }

    public void setEnabled(boolean enabled) {
        a = enabled;
    }
}
