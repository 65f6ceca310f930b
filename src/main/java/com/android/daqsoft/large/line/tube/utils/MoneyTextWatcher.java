/*
 * Constrains an EditText to a money amount while the user types. Before each change it saves the
 * old text. After each change it reverts over-long input, trims extra decimals and normalizes a
 * leading dot or zero by writing corrected text back into the field.
 */
package com.android.daqsoft.large.line.tube.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * @ function: 　金钱输入TextWater
 */

public class MoneyTextWatcher implements TextWatcher {
    /**
     * 小数点后面位数
     */
    private int digits = 2;
    /**
     * 最大输入长度
     */
    private int maxelms = 10;
    private EditText editText = null;
    private int length = 0;

    /**
     * 设置小数点后的位数
     *
     * @param digits
     * @return
     */
    public MoneyTextWatcher setDigits(int digits) {
        // Returns this so the call can be chained onto the constructor.
        this.digits = digits;
        return this;
    }

    public MoneyTextWatcher(EditText editText) {
        super();
        this.editText = editText;
    }

    /**
     * Text as it was before the current change; onTextChanged puts it back when the new text
     * exceeds the length limit.
     */
    private String temp;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        length = s.toString().length();

        temp = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 限制最大输入‘10’
        if (s.length() > maxelms) {
            // The method stops after resetting, so the checks below do not look at the too-long
            // value.
            editText.setText(temp);
            return;
        }

        // 限制小数点后的位数
        if (s.toString().contains(".")) {
            // Example with digits 2: "12.345" has length 6 and its dot at index 2, so 6 - 1 - 2 =
            // 3 exceeds 2. The text is cut to subSequence(0, 5), giving "12.34", and the cursor
            // goes to the end.
            if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + digits + 1);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }

        // 如果第一个字符为点；如果第一个字符是0,后面不是小数点，返回第一个0
        if (s.toString().trim().substring(0).equals(".")) {
            // A lone "." becomes "0.", and the cursor is placed after the dot.
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }
        // "05" is cut back to "0", while "0.5" passes because its second character is the dot.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
                return;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
