package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's BarDataSet (not served by any reachable registry): a labelled
 * list of bars drawn in one colour, with or without their values.
 */
public class BarDataSet implements IBarDataSet {

    private List<BarEntry> mValues;
    private final String mLabel;
    private boolean mDrawValues = true;
    private String[] mStackLabels = new String[]{"Stack"};
    private int mColor = Color.rgb(140, 234, 255);

    public BarDataSet(List<BarEntry> yVals, String label) {
        mValues = yVals;
        mLabel = label;
    }

    /** Replaces the bars; the data and the chart are told with notifyDataChanged / notifyDataSetChanged. */
    public void setValues(List<BarEntry> values) {
        mValues = values;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    /** Names of the parts of stacked bars (bars with one value have no parts). */
    public void setStackLabels(String[] labels) {
        // These labels are only stored: the chart never reads them, and no bar here is stacked.
        // The library shows them as legend labels for stacked bars.
        mStackLabels = labels;
    }

    public void setColor(int color) {
        mColor = color;
    }

    @Override
    public int getEntryCount() {
        return mValues.size();
    }

    @Override
    public BarEntry getEntryForIndex(int index) {
        return mValues.get(index);
    }

    @Override
    public int getColor() {
        return mColor;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }
}
