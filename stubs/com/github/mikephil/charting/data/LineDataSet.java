/* Stand-in for MPAndroidChart (not served here): a line's entries and its look, under the names the code sets them. */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements P.a_2 {
    public enum Mode { LINEAR }

    /** The entries, in the order they were added. */
    public final List<Entry> o;
    /** Fill under the line. */
    public boolean B;
    /** The two drawing flags the code turns off (values and circles). */
    public boolean j = true;
    public boolean J = true;
    /** The fill drawable. */
    public Drawable y;
    /** The line mode, numbered from 1 in the order of Mode. */
    public int C = 1;
    private final String label;
    private int color;

    public LineDataSet(List<? extends Entry> entries, String label) {
        o = new ArrayList<>(entries);
        this.label = label;
    }

    public LineDataSet(List<? extends Entry> entries) {
        this(entries, "");
    }

    public int getEntryCount() {
        return o.size();
    }

    public void setDrawFilled(boolean filled) {
        B = filled;
    }

    public Mode getMode() {
        return Mode.values()[C - 1];
    }

    public void setMode(Mode mode) {
        C = mode.ordinal() + 1;
    }

    /** Sets the line's colour. */
    public void e(int color) {
        this.color = color;
    }

    /** A styling call with nothing to hold here. */
    public void f() {
    }
}
