/* Stand-in for MPAndroidChart (not served here): a line's entries and its look, held and not drawn.
 * Some of its settings the code still sets under one-letter names; the real setters set the same. */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    /** The entries, in the order they were added. */
    public final List<Entry> o;
    /** Fill under the line (setDrawFilled). */
    public boolean B;
    /** Draw the values (setDrawValues) and the circles (setDrawCircles). */
    public boolean j = true;
    public boolean J = true;
    /** The fill drawable (setFillDrawable). */
    public Drawable y;
    private Mode mode = Mode.LINEAR;
    private final String label;
    private int color;

    public LineDataSet(List<? extends Entry> entries, String label) {
        o = new ArrayList<>(entries);
        this.label = label;
    }

    public LineDataSet(List<? extends Entry> entries) {
        this(entries, "");
    }

    @Override
    public boolean addEntry(Entry entry) {
        return o.add(entry);
    }

    @Override
    public int getEntryCount() {
        return o.size();
    }

    public void setDrawFilled(boolean filled) {
        B = filled;
    }

    public void setDrawValues(boolean enabled) {
        j = enabled;
    }

    public void setDrawCircles(boolean enabled) {
        J = enabled;
    }

    public void setFillDrawable(Drawable drawable) {
        y = drawable;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /** Sets the line's colour. */
    public void setColor(int color) {
        this.color = color;
    }

    /** The code's name for setColor. */
    public void e(int color) {
        setColor(color);
    }

    /** A styling call with nothing to hold here. */
    public void f() {
    }
}
