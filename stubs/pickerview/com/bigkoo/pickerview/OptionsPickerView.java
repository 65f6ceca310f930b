package com.bigkoo.pickerview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.List;

/**
 * Stand-in for Android-PickerView 3.x's OptionsPickerView (not served by any reachable
 * registry): a three-column linked picker. The caller's layout is the header (its buttons call
 * {@link #returnData()} and {@link #dismiss()}); below it three wheels show the first-level
 * options, the second-level options of the chosen first one and the third-level options of the
 * chosen second one. returnData() hands the three chosen indices to the select listener.
 */
public class OptionsPickerView {

    private final Builder mBuilder;
    private final View mRoot;
    private final NumberPicker mWheel1;
    private final NumberPicker mWheel2;
    private final NumberPicker mWheel3;
    private List<String> mOptions1;
    private List<? extends List<String>> mOptions2;
    private List<? extends List<? extends List<String>>> mOptions3;
    private Dialog mDialog;
    private ViewGroup mOverlay;

    private OptionsPickerView(Builder builder) {
        mBuilder = builder;
        Context context = builder.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setClickable(true);
        View header = LayoutInflater.from(context).inflate(builder.layoutRes, root, false);
        root.addView(header);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        mWheel1 = addWheel(wheels);
        mWheel2 = addWheel(wheels);
        mWheel3 = addWheel(wheels);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mRoot = root;
        if (builder.customListener != null) {
            builder.customListener.customLayout(header);
        }
        mWheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillSecond(mWheel2.getValue());
            }
        });
        mWheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillThird(mWheel3.getValue());
            }
        });
    }

    private NumberPicker addWheel(LinearLayout wheels) {
        NumberPicker wheel = new NumberPicker(wheels.getContext());
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        return wheel;
    }

    /** The three option levels; the second and third are indexed by the choices above them. */
    public void setPicker(List<String> options1Items, List<? extends List<String>> options2Items,
                          List<? extends List<? extends List<String>>> options3Items) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        // A null second or third level leaves its wheel in place with one blank row in this stub,
        // whereas the library's picker hides the wheel of a level that is not given.
        fill(mWheel1, mOptions1, mBuilder.option1);
        fillSecond(mBuilder.option2);
        fillThird(mBuilder.option3);
    }

    private void fillSecond(int wanted) {
        int o1 = mWheel1.getValue();
        fill(mWheel2, mOptions2 != null && o1 < mOptions2.size() ? mOptions2.get(o1) : null, wanted);
        fillThird(mWheel3.getValue());
    }

    private void fillThird(int wanted) {
        int o1 = mWheel1.getValue();
        int o2 = mWheel2.getValue();
        List<String> items = null;
        if (mOptions3 != null && o1 < mOptions3.size() && o2 < mOptions3.get(o1).size()) {
            items = mOptions3.get(o1).get(o2);
        }
        fill(mWheel3, items, wanted);
    }

    /** Shows the items (one blank row when there are none) and keeps the wanted index in range. */
    private static void fill(NumberPicker wheel, List<String> items, int wanted) {
        String[] shown = items == null || items.isEmpty() ? new String[]{""} : items.toArray(new String[0]);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(shown.length - 1);
        wheel.setDisplayedValues(shown);
        wheel.setValue(Math.max(0, Math.min(wanted, shown.length - 1)));
    }

    /**
     * Shows the picker: in a dialog when the builder said isDialog(true), otherwise over the
     * bottom of the activity's content, where a tap on the dimmed rest closes it.
     */
    public void show() {
        if (mBuilder.dialog) {
            if (mDialog == null) {
                mDialog = new Dialog(mBuilder.context);
                mDialog.setContentView(mRoot);
            }
            mDialog.show();
        } else if (mOverlay == null) {
            ViewGroup content = (ViewGroup) ((Activity) mBuilder.context).getWindow().getDecorView().findViewById(android.R.id.content);
            FrameLayout overlay = new FrameLayout(mBuilder.context);
            overlay.setBackgroundColor(0x60000000);
            overlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            overlay.addView(mRoot, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mOverlay = overlay;
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (mOverlay != null) {
            ((ViewGroup) mOverlay.getParent()).removeView(mOverlay);
            mOverlay.removeView(mRoot);
            mOverlay = null;
        }
    }

    /** Hands the chosen indices of the three wheels to the select listener. */
    public void returnData() {
        // A select listener passed as null makes this call throw in this stub, whereas the library
        // skips the call when no listener is set.
        mBuilder.optionsSelectListener.onOptionsSelect(mWheel1.getValue(), mWheel2.getValue(), mWheel3.getValue(), null);
    }

    /** Told the indices chosen in the three wheels. */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    /** Collects the picker's settings; build() makes the picker. */
    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener optionsSelectListener;
        private int layoutRes;
        private CustomListener customListener;
        private boolean dialog;
        private int option1;
        private int option2;
        private int option3;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.optionsSelectListener = listener;
        }

        /** The header layout, handed to the custom listener once inflated. */
        public Builder setLayoutRes(int res, CustomListener listener) {
            this.layoutRes = res;
            this.customListener = listener;
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            this.dialog = isDialog;
            return this;
        }

        /** The indices selected when the options are set. */
        public Builder setSelectOptions(int option1, int option2, int option3) {
            this.option1 = option1;
            this.option2 = option2;
            this.option3 = option3;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
