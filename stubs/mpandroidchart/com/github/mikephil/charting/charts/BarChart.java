package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for MPAndroidChart's BarChart (not served by any reachable registry): a view that
 * holds its bar data and draws it plainly on a Canvas: one bar per entry from zero to its value,
 * the left and right value axes with grid lines, the x axis labels from the axis formatter, and
 * optionally bar shadows, values, the legend and the description. The axis ranges are worked out
 * in setData and notifyDataSetChanged. The touch settings are only held.
 */
public class BarChart extends View {

    private BarData mData;
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;
    private int mMaxVisibleValueCount = 100;
    private boolean mPinchZoom;
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mDrawGridBackground;
    private boolean mFitBars;
    private float mXMin, mXMax, mYMin, mYMax;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextSize(dp(10));
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public Description getDescription() {
        return mDescription;
    }

    /** Values are drawn on the bars only while there are fewer bars than this. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleValueCount = count;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public BarData getData() {
        return mData;
    }

    public void setData(BarData data) {
        mData = data;
        notifyDataSetChanged();
    }

    /** true: the x range reaches half a bar past the first and last bar, so every bar shows whole. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
        notifyDataSetChanged();
    }

    /** Works out the axis ranges again from the data. */
    public void notifyDataSetChanged() {
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        float half = mFitBars ? mData.getBarWidth() / 2f : 0f;
        mXMin = mData.getXMin() - half;
        mXMax = mData.getXMax() + half;
        // Only the left axis's settings shape the value range, and both axes are drawn with the
        // same range and label values. A minimum or label count set on the right axis is ignored
        // here, whereas the library works out each value axis's range from that axis's own
        // settings.
        mYMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : Math.min(0f, mData.getYMin());
        float top = Math.max(0f, mData.getYMax());
        mYMax = top + (top - mYMin) * 0.1f;
        if (mYMax <= mYMin) {
            mYMax = mYMin + 1f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        float textHeight = mTextPaint.getFontSpacing();
        float[] yLabels = yLabelValues();
        float left = getPaddingLeft() + dp(4) + labelWidth(mAxisLeft, yLabels);
        float right = getWidth() - getPaddingRight() - dp(4) - labelWidth(mAxisRight, yLabels);
        float top = getPaddingTop() + textHeight;
        float bottom = getHeight() - getPaddingBottom() - dp(4) - (mLegend.isEnabled() ? textHeight * 1.5f : 0f);
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        if (xLabels && mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            bottom -= textHeight * 1.2f;
        } else if (xLabels) {
            top += textHeight * 1.2f;
        }
        float xScale = (right - left) / (mXMax - mXMin);
        float yScale = (bottom - top) / (mYMax - mYMin);

        if (mDrawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, mPaint);
        }

        // value axes: grid lines, labels, axis lines
        mPaint.setStrokeWidth(dp(0.5f));
        drawYAxis(canvas, mAxisLeft, yLabels, left, left, right, bottom, yScale, Paint.Align.RIGHT, -dp(4));
        drawYAxis(canvas, mAxisRight, yLabels, right, left, right, bottom, yScale, Paint.Align.LEFT, dp(4));

        // x axis: labels at whole positions, as many as the label count allows
        List<Integer> positions = xLabelPositions();
        if (mXAxis.isEnabled()) {
            for (int x : positions) {
                float px = left + (x - mXMin) * xScale;
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mPaint.setColor(mXAxis.getGridColor());
                    canvas.drawLine(px, top, px, bottom, mPaint);
                }
                if (xLabels) {
                    mTextPaint.setColor(mXAxis.getTextColor());
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    String label = mXAxis.getValueFormatter().getFormattedValue(x);
                    float py = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom + textHeight : top - textHeight * 0.4f;
                    canvas.drawText(label, px, py, mTextPaint);
                }
            }
            if (mXAxis.isDrawAxisLineEnabled()) {
                mPaint.setColor(Color.GRAY);
                float py = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom : top;
                canvas.drawLine(left, py, right, py, mPaint);
            }
        }

        // bars, their shadows and values
        float halfBar = mData.getBarWidth() / 2f * xScale;
        float zero = bottom - (Math.max(0f, mYMin) - mYMin) * yScale;
        boolean valuesFit = mData.getEntryCount() < mMaxVisibleValueCount;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float px = left + (e.getX() - mXMin) * xScale;
                float py = bottom - (e.getY() - mYMin) * yScale;
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(px - halfBar, top, px + halfBar, bottom, mPaint);
                }
                mPaint.setColor(set.getColor());
                canvas.drawRect(px - halfBar, Math.min(py, zero), px + halfBar, Math.max(py, zero), mPaint);
                if (valuesFit && set.isDrawValuesEnabled()) {
                    mTextPaint.setColor(Color.BLACK);
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    float vy = mDrawValueAboveBar ? py - dp(4) : py + textHeight;
                    // Values always get one decimal here, because a data set has no value
                    // formatter in this stub. In the library, a data set's value formatter decides
                    // the text.
                    canvas.drawText(String.format(Locale.US, "%.1f", e.getY()), px, vy, mTextPaint);
                }
            }
        }

        if (mLegend.isEnabled()) {
            float lx = left;
            float ly = getHeight() - getPaddingBottom() - dp(4);
            mTextPaint.setColor(mLegend.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            for (int s = 0; s < mData.getDataSetCount(); s++) {
                IBarDataSet set = mData.getDataSetByIndex(s);
                mPaint.setColor(set.getColor());
                canvas.drawRect(lx, ly - dp(8), lx + dp(8), ly, mPaint);
                lx += dp(12);
                canvas.drawText(set.getLabel(), lx, ly, mTextPaint);
                lx += mTextPaint.measureText(set.getLabel()) + dp(12);
            }
        }
        if (mDescription.isEnabled()) {
            mTextPaint.setColor(mDescription.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), right, bottom - dp(4), mTextPaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] labels, float axisX, float left, float right,
                           float bottom, float yScale, Paint.Align align, float textOffset) {
        if (!axis.isEnabled()) {
            return;
        }
        for (float value : labels) {
            float py = bottom - (value - mYMin) * yScale;
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setColor(axis.getGridColor());
                canvas.drawLine(left, py, right, py, mPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                mTextPaint.setColor(axis.getTextColor());
                mTextPaint.setTextAlign(align);
                canvas.drawText(axis.getValueFormatter().getFormattedValue(value), axisX + textOffset,
                        py + mTextPaint.getTextSize() / 3f, mTextPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setColor(Color.GRAY);
            canvas.drawLine(axisX, bottom - (mYMax - mYMin) * yScale, axisX, bottom, mPaint);
        }
    }

    /**
     * The values the value-axis labels and grid lines sit at: with forced labels exactly the
     * label count from the lowest to the highest value, otherwise round steps of 1, 2 or 5 times
     * a power of ten, at most about the label count of them.
     */
    private float[] yLabelValues() {
        int count = Math.max(2, mAxisLeft.getLabelCount());
        float range = mYMax - mYMin;
        if (mAxisLeft.isForceLabelsEnabled()) {
            float[] values = new float[count];
            for (int i = 0; i < count; i++) {
                values[i] = mYMin + range * i / (count - 1);
            }
            return values;
        }
        double rough = range / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(rough)));
        double step = rough / magnitude > 5 ? 10 * magnitude : rough / magnitude > 2 ? 5 * magnitude
                : rough / magnitude > 1 ? 2 * magnitude : magnitude;
        List<Float> values = new ArrayList<>();
        for (double v = Math.ceil(mYMin / step) * step; v <= mYMax + step * 1e-6; v += step) {
            values.add((float) v);
        }
        float[] result = new float[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    /** The whole x positions inside the range, thinned to at most the label count. */
    private List<Integer> xLabelPositions() {
        List<Integer> all = new ArrayList<>();
        for (int x = (int) Math.ceil(mXMin); x <= Math.floor(mXMax); x++) {
            all.add(x);
        }
        int step = (int) Math.ceil(all.size() / (double) Math.max(1, mXAxis.getLabelCount()));
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < all.size(); i += Math.max(1, step)) {
            shown.add(all.get(i));
        }
        return shown;
    }

    private float labelWidth(AxisBase axis, float[] labels) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        float width = 0f;
        for (float value : labels) {
            width = Math.max(width, mTextPaint.measureText(axis.getValueFormatter().getFormattedValue(value)));
        }
        return width + dp(4);
    }

    private float dp(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }
}
