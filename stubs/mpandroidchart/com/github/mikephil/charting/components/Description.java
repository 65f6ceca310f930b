package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Description (not served by any reachable registry): the text
 * drawn in the chart's bottom-right corner while enabled.
 */
public class Description extends ComponentBase {

    public String getText() {
        // Fixed here, while the library's Description has setText.
        return "Description Label";
    }
}
