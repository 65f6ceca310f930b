package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's BarEntry (not served by any reachable registry): one bar, its
 * position on the x axis and its height.
 */
public class BarEntry {

    private final float x;
    private final float y;

    /**
     * The library also allows stacked float[] values.
     */
    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
