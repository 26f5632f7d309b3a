/*
 * Builds the stepper in code as a horizontal row of two text buttons around a number-only EditText
 * that starts at "0". Button clicks and out-of-range typed text both funnel into setNumber, which
 * clamps to 0..maxNum and writes the text through setDefaultValue. The settingText flag keeps that
 * write from re-entering the text watcher. Typed values within range are reported as typed,
 * without rewriting the field.
 */
package com.evralio.library_base.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A number stepper: a minus button, the number field and a plus button. The number never goes
 * below 0, nor above the maximum when one is set; every change is reported to the change listener.
 */
public class EditTextWithBt extends LinearLayout {

    /** Receives the number (as text) after each change. */
    public interface OnChangeLisener {
        void onChange(String value);
    }

    /** Told when an input would go past the maximum. */
    public interface OnMaxNumListener {
        void onMaxNum();
    }

    private final TextView minusView;
    private final EditText editText;
    private final TextView plusView;
    /**
     * Integer.MAX_VALUE means no cap until setMaxNumLimit is called.
     */
    private int maxNum = Integer.MAX_VALUE;
    private OnMaxNumListener maxNumListener;
    private OnChangeLisener changeListener;
    /**
     * True only while setDefaultValue writes the field, so afterTextChanged ignores that write.
     */
    private boolean settingText;

    public EditTextWithBt(Context context) {
        this(context, null);
    }

    public EditTextWithBt(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextWithBt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        minusView = newButton(context, "-");
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setGravity(Gravity.CENTER);
        editText.setMinEms(2);
        editText.setText("0");
        plusView = newButton(context, "+");
        addView(minusView);
        addView(editText);
        addView(plusView);
        // Both buttons read the current text, so text that does not parse counts as 0, and plus
        // then gives 1.
        minusView.setOnClickListener(v -> setNumber(getNumber() - 1));
        plusView.setOnClickListener(v -> setNumber(getNumber() + 1));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (settingText) {
                    return;
                }
                int number = parse(s.toString());
                // Example with a maximum of 5: typing 9 goes to setNumber, which shows 5, calls
                // onMaxNum and reports "5"; typing 3 reports "3". Empty text parses to 0 and is
                // reported as the empty string.
                if (number > maxNum) {
                    setNumber(number);
                } else if (changeListener != null) {
                    changeListener.onChange(s.toString());
                }
            }
        });
    }

    private static TextView newButton(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // 32dp in pixels, e.g. 96px at density 3.
        view.setMinWidth((int) (32 * context.getResources().getDisplayMetrics().density));
        return view;
    }

    /**
     * Empty or non-numeric text becomes 0 instead of throwing.
     */
    private static int parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getNumber() {
        return parse(editText.getText().toString());
    }

    /** Shows the value without telling the change listener. */
    public void setDefaultValue(String value) {
        settingText = true;
        editText.setText(value == null ? "0" : value);
        // Moves the cursor to the end of the new text.
        editText.setSelection(editText.getText().length());
        settingText = false;
    }

    private void setNumber(int number) {
        // Example: minus at 0 asks for -1, which is raised to 0 and still reported as "0".
        if (number < 0) {
            number = 0;
        }
        if (number > maxNum) {
            number = maxNum;
            if (maxNumListener != null) {
                maxNumListener.onMaxNum();
            }
        }
        String value = String.valueOf(number);
        setDefaultValue(value);
        if (changeListener != null) {
            changeListener.onChange(value);
        }
    }

    /** Caps the number at max; the listener (may be null) is told when an input goes past it. */
    public void setMaxNumLimit(int max, OnMaxNumListener listener) {
        // Only stored; the current number is not checked against the new cap until the next
        // change.
        this.maxNum = max;
        this.maxNumListener = listener;
    }

    /**
     * Same as setMaxNumLimit.
     */
    public void setMaxNum(int max, OnMaxNumListener listener) {
        setMaxNumLimit(max, listener);
    }

    public void setOnChangeLisener(OnChangeLisener listener) {
        this.changeListener = listener;
    }
}
