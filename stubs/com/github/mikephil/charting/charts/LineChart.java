/* Stand-in for MPAndroidChart (not served here): the chart view holds its data and settings and draws nothing more. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private LineData data;
    private boolean touchEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground = true;
    private float minOffset;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float viewX;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** The least offset of the chart's content from the view's edges. */
    public void setMinOffset(float offset) {
        minOffset = offset;
    }

    /** The code's name for setMinOffset. */
    public void k(float offset) {
        setMinOffset(offset);
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
    }

    /** Scrolls so that x is the leftmost value shown. */
    public void moveViewToX(float x) {
        viewX = x;
    }

    /** The code's name for moveViewToX. */
    public void i(float x) {
        moveViewToX(x);
    }

    /** After the data changed: redraw. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Styling calls with nothing to hold here. */
    public void f() {
    }

    public void a() {
    }
}
