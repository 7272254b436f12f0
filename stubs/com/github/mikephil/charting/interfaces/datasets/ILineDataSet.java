/* Stand-in for MPAndroidChart (not served here): the interface of a line chart's data set. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    boolean addEntry(Entry entry);

    int getEntryCount();
}
