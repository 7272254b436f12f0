/* Stand-in for MPAndroidChart (not served here): the data sets a chart shows; new entries go to the first. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets = new ArrayList<>();

    public LineData(LineDataSet... dataSets) {
        Collections.addAll(this.dataSets, dataSets);
    }

    public P.a_2 getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public P.a_2 c(int index) {
        return getDataSetByIndex(index);
    }

    /** Appends the entry to the first data set. */
    public void a(Entry entry) {
        dataSets.get(0).o.add(entry);
    }

    /** The data has nothing computed from its entries to refresh. */
    public void notifyDataChanged() {
    }

    public void b() {
        notifyDataChanged();
    }
}
