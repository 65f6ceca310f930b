package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Legend (not served by any reachable registry): while enabled
 * the chart draws a colour box and the label of each data set under the bars.
 */
public class Legend extends ComponentBase {
}
