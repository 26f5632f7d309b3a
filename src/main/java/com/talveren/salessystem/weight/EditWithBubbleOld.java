/*
 * A numeric input field that limits how many integer and decimal digits are typed and, from four
 * integer digits up, shows a bubble with the magnitude name 千 through 百亿. Each edit goes through
 * DecimalTextWatcher, which saves the text, reverts edits that exceed the digit limits, and then
 * runs updateBubble. updateBubble chooses the unit and moves the bubble by resizing the
 * viewPlaceHolder spacer from widths measured with valuePaint and unitPaint. Those paints take
 * their sizes in initView, which must run before any edit. Focus changes go first to an optional
 * EditWithBubble.FocusChangeListener, then refresh or hide the bubble.
 */
package com.talveren.salessystem.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.talveren.salessystem.R;
import com.talveren.salessystem.databinding.ViewEditWithBubbleOldBinding;
import com.evralio.library_base.utils.DeviceHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class EditWithBubbleOld extends FrameLayout {

    /**
     * Inflated first in initView; every later view access, including in updateBubble, goes through
     * it.
     */
    public ViewEditWithBubbleOldBinding binding;
    //显示气泡所需的最少整数位数
    public static final int MIN_BUBBLE_LENGTH = 4;
    //参与计算的最大整数位数
    public static final int MAX_INT_DIGITS = 11;

    /**
     * Measuring paints only, sized to the same pixel values given to etBubble and tvUnit so that
     * measured widths match the drawn text.
     */
    public Paint valuePaint = new Paint();
    public Paint unitPaint = new Paint();

    public static final int DEFAULT_VALUE_TEXT_SIZE = 14;

    public static final int DEFAULT_UNIT_TEXT_SIZE = 12;

    public static final String DECIMAL_POINT = ".";

    public int configuredMaxWidth;
    /**
     * Pixel cap for the bubble offset; 0 makes updateBubble fall back to getWidth().
     */
    public int maxWidth;

    //提示文本
    public String hint = "请填写";


    //数字显示大小
    public int valueTextSize;
    //单位显示大小
    public int unitTextSize;
    //标签文本的颜色
    public int errorTextColor;
    //输入文本的颜色
    public int inputTextColor;
    public int spareDimension;


    /**
     * Kept and returned only; the digit limits below are what editing actually checks.
     */
    public double maxLimit = 99999999.99d;

    public int maxDecimalDigits = 2;

    /**
     * Depends on maxLimit being initialised above it: (int) 99999999.99 is 99999999, so 8 digits.
     */
    public int maxIntegerDigits = String.valueOf((int) maxLimit).length();

    /**
     * Static, shared by all instances, keyed by integer-digit count. Every count from 4 to 11 has
     * a name, matching the range updateBubble can look up.
     */
    public static final ArrayMap<Integer, String> UNIT_NAMES = new ArrayMap<>();

    static {
        UNIT_NAMES.put(4, "千");
        UNIT_NAMES.put(5, "万");
        UNIT_NAMES.put(6, "十万");
        UNIT_NAMES.put(7, "百万");
        UNIT_NAMES.put(8, "千万");
        UNIT_NAMES.put(9, "亿");
        UNIT_NAMES.put(10, "十亿");
        UNIT_NAMES.put(11, "百亿");
    }

    /**
     * Typed as EditWithBubble's listener interface, not the one nested in this class, so callers
     * pass an EditWithBubble.FocusChangeListener to setMyFocusChangeListener.
     */
    public EditWithBubble.FocusChangeListener focusChangeListener;


    public EditWithBubbleOld(Context context) {
        super(context);
        initView(context, null);
    }

    public EditWithBubbleOld(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public EditWithBubbleOld(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Invoked by each constructor after super. Sizes end up in pixels, either read as pixel
     * offsets or converted from sp defaults by DeviceHelper.
     */
    public final void initView(Context context, @Nullable AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_edit_with_bubble_old, this, true);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditWithBubble);
            // maxWidth stays 0 unless this is set, so the cap in updateBubble then uses the view's
            // own width.
            configuredMaxWidth = typedArray.getDimensionPixelOffset(R.styleable.EditWithBubble_ewb_2_max_width, 0);
            // Keeps the 请填写 default unless the attribute gives a non-empty string, so setHint
            // below never receives null.
            if (!TextUtils.isEmpty(typedArray.getString(R.styleable.EditWithBubble_ewb_0_hint))) {
                hint = typedArray.getString(R.styleable.EditWithBubble_ewb_0_hint);
            }
            // Without attrs the same default sizes and colours are applied below.
            valueTextSize = typedArray.getDimensionPixelOffset(R.styleable.EditWithBubble_ewb_4_value_text_size, DeviceHelper.sp2px(context, DEFAULT_VALUE_TEXT_SIZE));
            unitTextSize = typedArray.getDimensionPixelOffset(R.styleable.EditWithBubble_ewb_5_unit_text_size, DeviceHelper.sp2px(context, DEFAULT_UNIT_TEXT_SIZE));
            errorTextColor = typedArray.getColor(R.styleable.EditWithBubble_ewb_1_error_text_color, ContextCompat.getColor(context, R.color.color_e33f3f));
            inputTextColor = typedArray.getColor(R.styleable.EditWithBubble_ewb_3_input_text_color, ContextCompat.getColor(context, R.color.color_f58723));
            typedArray.recycle();
        } else {
            valueTextSize = DeviceHelper.sp2px(context, DEFAULT_VALUE_TEXT_SIZE);
            unitTextSize = DeviceHelper.sp2px(context, DEFAULT_UNIT_TEXT_SIZE);
            errorTextColor = ContextCompat.getColor(context, R.color.color_e33f3f);
            inputTextColor = ContextCompat.getColor(context, R.color.color_f58723);
        }
        unitPaint.setTextSize(unitTextSize);
        valuePaint.setTextSize(valueTextSize);

        // COMPLEX_UNIT_PX because the stored sizes are already pixels; treating them as sp would
        // enlarge them again.
        binding.tvLable.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
        binding.tvLable.setTextColor(errorTextColor);
        binding.etBubble.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
        binding.etBubble.setTextColor(inputTextColor);
        binding.tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitTextSize);

        if (configuredMaxWidth != 0) {
            maxWidth = configuredMaxWidth;
        }
        binding.etBubble.addTextChangedListener(new DecimalTextWatcher());
        // etBubble accepts one focus listener, so outside code registers through
        // setMyFocusChangeListener instead of overwriting this one. The registered listener runs
        // before the bubble is updated or hidden.
        binding.etBubble.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (focusChangeListener != null) {
                    focusChangeListener.onFocusChange(view, hasFocus);
                }
                if (hasFocus) {
                    updateBubble();
                } else {
                    hideBubble();
                }
            }
        });

        binding.etBubble.setHint(hint);
    }

    /**
     * Validates each edit by comparing it with limits and, on failure, restoring the snapshot
     * taken in beforeTextChanged.
     */
    public class DecimalTextWatcher implements TextWatcher {
        public String previousText;  // 之前的内容

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // 记录之前的文本
            previousText = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int integerLength;
            // integerLength counts the characters before the first '.', or all of them when there
            // is none.
            if (s.toString().contains(".")) {
                integerLength = s.toString().indexOf('.');
            } else {
                integerLength = s.toString().length();
            }
            // Decimal digits are length - 1 - integerLength, which is -1 without a point. With the
            // defaults, '99999999.5' passes (8 and 1), while '999999999' fails with 9 > 8 and is
            // reverted.
            if (integerLength <= maxIntegerDigits && (s.toString().length() - 1 - integerLength) <= maxDecimalDigits) {

            } else {
                // setText triggers this watcher again on the restored text, overwriting
                // previousText in that nested beforeTextChanged.
                binding.etBubble.setText(previousText);
                binding.etBubble.requestFocus();
                // 将光标设置到末尾
                binding.etBubble.setSelection(binding.etBubble.getText().length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs on every change, including reverts and programmatic setText, so the bubble can
            // appear without focus.
            updateBubble();
        }
    }


    public void hideBubble() {
        // INVISIBLE, not GONE, so the bubble keeps its space in the layout.
        binding.blBubble.setVisibility(INVISIBLE);
    }

    /**
     * Trace for '1234567.8' before the first layout with no configured width: decimalCount 2,
     * integerCount 7, unit 百万. Measuring starts at 0, and the spacer width becomes
     * width('1234567.8') + 10dp - half the bubble width - half the width of '1'.
     */
    public void updateBubble() {
        String valueStr = binding.etBubble.getText().toString();
        //字符串长度
        int length = valueStr.length();

        //整数位数
        boolean isContainsDecimal = valueStr.contains(DECIMAL_POINT);
        //1.小数点及其后面的位数
        int decimalCount = 0;
        if (isContainsDecimal) {
            // Counts from the point to the end, point included, so '1234.56' gives 3.
            decimalCount = valueStr.substring(valueStr.indexOf(DECIMAL_POINT)).length();
        }
        //2.判断是否小数还是整数
        boolean isDecimal = decimalCount > 0;
        int integerCount = isDecimal ? length - decimalCount : length;

        // Short input, including empty text, hides the bubble and returns, so the substring calls
        // below never see empty text.
        if (integerCount >= MIN_BUBBLE_LENGTH) {
            binding.blBubble.setVisibility(VISIBLE);
        } else {
            hideBubble();
            return;
        }
        //设置气泡的单位
        integerCount = Math.min(integerCount, MAX_INT_DIGITS);
        if (UNIT_NAMES.get(integerCount) != null) {
            binding.tvUnit.setText(UNIT_NAMES.get(integerCount));
        }
        //3.计算气泡的长度
        int minWidth = DeviceHelper.dp2px(getContext(), 50);
        // The bubble is the unit text plus 26dp wide, or 50dp when that is more.
        int widthNeed = (int) unitPaint.measureText(binding.tvUnit.getText().toString()) + DeviceHelper.dp2px(getContext(), 26);
        //  气泡的文本宽度显示
        int bubbleTextWidth = Math.max(widthNeed, minWidth);

        //4.计算气泡与中线的距离
        int moveCenterLength;
        int choseIntegerCount;
        //计算参与测量的起始位置
        if (binding.etBubble.getText().toString().length() < MAX_INT_DIGITS + decimalCount) {
            choseIntegerCount = 0;
        } else {
            choseIntegerCount = binding.etBubble.getText().toString().length() - MAX_INT_DIGITS - decimalCount;
        }
        // First measured character; half its width comes off the offset so the first character's
        // width is taken into account.
        String cursor = binding.etBubble.getText().toString().substring(choseIntegerCount, choseIntegerCount + 1);
        //起始字符宽度
        int cursorWidth = (int) valuePaint.measureText(cursor);
        //获取参与测量的文本宽度
        String maxNumText = valueStr.substring(choseIntegerCount);
        int maxWordWidth = (int) valuePaint.measureText(maxNumText) + DeviceHelper.dp2px(getContext(), 10);
        //可用的最大宽度
        int capWidth = maxWidth > 0 ? maxWidth : getWidth();
        int maxAvailableWidth = capWidth > 0 ? capWidth - DeviceHelper.dp2px(getContext(), 30) : Integer.MAX_VALUE;
        //获取当前输入的字段长度
        int actualLength;
        // The measured text plus 10dp is limited to maxWidth (or the view's width when unset) minus
        // 30dp, and not limited before the view's first layout.
        if (maxAvailableWidth >= maxWordWidth) {
            actualLength = maxWordWidth;
        } else {
            actualLength = maxAvailableWidth;
        }

        //气泡一半长度
        int bubbleHalfWidth = bubbleTextWidth / 2;
        // For example, a 220px capped width, a 64px bubble and an 8px first character give a
        // spacer of 220 - 32 - 4 = 184px.
        moveCenterLength = actualLength - bubbleHalfWidth - cursorWidth / 2;

        //更新气泡的位置
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewPlaceHolder.getLayoutParams();
        // Requires viewPlaceHolder to sit in a LinearLayout; setLayoutParams requests the relayout
        // that moves the bubble.
        layoutParams.width = moveCenterLength;
        binding.viewPlaceHolder.setLayoutParams(layoutParams);
    }

    /**
     * 焦点变化监听
     */
    public interface FocusChangeListener {

        /**
         * 如果焦点改变
         *
         * @param v      焦点变化的控件
         * @param hasFoucused 是否获得焦点
         */
        void onFocusChange(View v, boolean hasFoucused);

    }

    public ViewEditWithBubbleOldBinding getBinding() {
        return binding;
    }

    public double getMaxLimit() {
        return maxLimit;
    }

    public void setMaxLimit(double maxLimit) {
        // Converts the exact double to two decimal places HALF_UP, then removes '.dd' to count
        // integer digits: 123.456 becomes '123.46', so 6 - 3 = 3.
        BigDecimal bigDecimal = new BigDecimal(maxLimit);
        String maxTemp = bigDecimal.setScale(2, RoundingMode.HALF_UP).toString();
        // Only maxIntegerDigits changes what can be typed; the stored limit is only returned by
        // getMaxLimit.
        this.maxLimit = maxLimit;
        if (maxTemp.contains(".")) {
            this.maxIntegerDigits = maxTemp.length() - 3;
        } else {
            this.maxIntegerDigits = maxTemp.length();
        }
    }

    public EditWithBubble.FocusChangeListener getMyFocusChangeListener() {
        return focusChangeListener;
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setMyFocusChangeListener(EditWithBubble.FocusChangeListener mOnFocusChangeListener) {
        this.focusChangeListener = mOnFocusChangeListener;
    }
}
