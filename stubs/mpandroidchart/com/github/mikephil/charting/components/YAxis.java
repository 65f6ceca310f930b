package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's YAxis (not served by any reachable registry): a value axis, drawn
 * on the left or the right side of the chart.
 */
public class YAxis extends AxisBase {
}
