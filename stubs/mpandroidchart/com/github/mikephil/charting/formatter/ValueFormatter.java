package com.github.mikephil.charting.formatter;

/**
 * Stand-in for MPAndroidChart's ValueFormatter (not served by any reachable registry): turns an
 * axis position into the label drawn there.
 */
public abstract class ValueFormatter {

    /** The label of a value; whole numbers without decimals, others with one. */
    public String getFormattedValue(float value) {
        // The library's default, String.valueOf(value), gives "5.0".
        return value == (int) value ? String.valueOf((int) value) : String.format(java.util.Locale.US, "%.1f", value);
    }
}
