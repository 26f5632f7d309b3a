/*
 * A numeric input field that limits integer and decimal digits and, while the integer part has
 * four or more digits, shows a bubble naming its magnitude from 千 to 百亿. DecimalTextWatcher saves
 * the text before each edit, restores it if the edit breaks the limits, and then calls
 * updateBubble. updateBubble sets the bubble's unit and the width of the viewPlaceHolder spacer
 * from widths measured with valuePaint and unitPaint. Focus changes reach an optional
 * FocusChangeListener first and then refresh or hide the bubble. Only the maximum width and the
 * hint come from XML attributes; the measuring paints use fixed default sizes.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.talveren.salessystem.R;
import com.talveren.salessystem.databinding.ViewEditWithBubbleBigBinding;
import com.evralio.library_base.utils.DeviceHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class EditWithBubbleBig extends FrameLayout {

    /**
     * Inflated in initView after the paints are sized; everything else in initView and
     * updateBubble reads views through it.
     */
    public ViewEditWithBubbleBigBinding binding;
    //显示气泡所需的最少整数位数
    public static final int MIN_BUBBLE_LENGTH = 4;
    //参与计算的最大整数位数
    public static final int MAX_INT_DIGITS = 11;

    /**
     * Measuring only. Sized from the 16sp and 12sp defaults in initView, never from attributes, so
     * positioning is only right when the layout draws etBubble and tvUnit at those sizes.
     */
    public Paint valuePaint = new Paint();
    public Paint unitPaint = new Paint();

    public static final int DEFAULT_VALUE_TEXT_SIZE = 16;

    public static final int DEFAULT_UNIT_TEXT_SIZE = 12;

    public static final String DECIMAL_POINT = ".";

    public int configuredMaxWidth;
    /**
     * Pixel cap for the bubble offset; 0 means updateBubble falls back to the view's laid-out
     * width.
     */
    public int maxWidth;

    //提示文本
    public String hint;

    public int spareDimension;


    /**
     * Only stored and returned by getMaxLimit; typing is limited through maxIntegerDigits and
     * maxDecimalDigits alone.
     */
    public double maxLimit = 99999999.99d;

    public int maxDecimalDigits = 2;

    /**
     * Reads maxLimit, so it must stay declared after it: (int) 99999999.99 gives 99999999, which
     * is 8 digits.
     */
    public int maxIntegerDigits = String.valueOf((int) maxLimit).length();

    /**
     * Static and shared by every instance. Counts 4 to 11 are all mapped, which covers every count
     * updateBubble reaches after its early return and clamp.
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

    public FocusChangeListener focusChangeListener;


    public EditWithBubbleBig(Context context) {
        super(context);
        initView(context, null);
    }

    public EditWithBubbleBig(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public EditWithBubbleBig(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Reads the same EditWithBubble styleable, but only for max width and hint; no text size or
     * colour is applied here.
     */
    public final void initView(Context context, @Nullable AttributeSet attrs) {
        unitPaint.setTextSize(DeviceHelper.sp2px(context, DEFAULT_UNIT_TEXT_SIZE));
        valuePaint.setTextSize(DeviceHelper.sp2px(context,DEFAULT_VALUE_TEXT_SIZE));
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_edit_with_bubble_big, this, true);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditWithBubble);
            // maxWidth stays 0 unless this attribute is non-zero, and the width cap below then uses
            // the view's own width.
            configuredMaxWidth = typedArray.getDimensionPixelOffset(R.styleable.EditWithBubble_ewb_2_max_width, 0);
            hint = typedArray.getString(R.styleable.EditWithBubble_ewb_0_hint);
            typedArray.recycle();
        }

        if (configuredMaxWidth != 0) {
            maxWidth = configuredMaxWidth;
        }

        // hint stays null without attrs or when the attribute is unset, and in that case the
        // layout's own hint is left in place.
        if(!TextUtils.isEmpty(hint)){
            binding.etBubble.setHint(hint);
        }
        binding.etBubble.addTextChangedListener(new DecimalTextWatcher());
        // Forwards to the registered listener before acting, then shows or refreshes the bubble on
        // focus gain and hides it on loss. Replacing etBubble's focus listener from outside would
        // drop both steps.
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
    }

    /**
     * Keeps the field within maxIntegerDigits before the point and maxDecimalDigits after it by
     * reverting the whole edit.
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
            // Without a point, the whole text counts as integer digits.
            if (s.toString().contains(DECIMAL_POINT)) {
                integerLength = s.toString().indexOf('.');
            } else {
                integerLength = s.toString().length();
            }
            // The decimal count length - 1 - integerLength is -1 when there is no point. For
            // example, with 8 and 2, '12.345' gives 3 decimals and reverts to '12.34'.
            if (integerLength <= maxIntegerDigits && (s.toString().length() - 1 - integerLength) <= maxDecimalDigits) {

            } else {
                // setText fires this watcher again for the restored text; that nested pass sees
                // valid text and does not revert.
                binding.etBubble.setText(previousText);
                binding.etBubble.requestFocus();
                // 将光标设置到末尾
                binding.etBubble.setSelection(binding.etBubble.getText().length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Called for every change, including programmatic ones, so the bubble may show without
            // focus.
            updateBubble();
        }
    }


    public void hideBubble() {
        // INVISIBLE rather than GONE, so the bubble still takes its layout space.
        binding.blBubble.setVisibility(INVISIBLE);
    }

    /**
     * Trace for '98765': no point, integerCount 5, so the bubble shows 万, measuring starts at
     * index 0, and the spacer width is width('98765') + 7dp, capped, minus half the bubble width
     * and half the width of '9'.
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
            // Includes the point: '1234.56' gives 3, leaving integerCount 4.
            decimalCount = valueStr.substring(valueStr.indexOf(DECIMAL_POINT)).length();
        }
        //2.判断是否小数还是整数
        boolean isDecimal = decimalCount > 0;
        int integerCount = isDecimal ? length - decimalCount : length;

        // Fewer than four integer digits, including empty text, hide and return, so the substring
        // below never runs on empty text.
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
        // Bubble width is the unit text plus 26dp, or 50dp when that is larger.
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
        // The first measured character; half its width is taken off the offset below.
        String cursor = binding.etBubble.getText().toString().substring(choseIntegerCount, choseIntegerCount + 1);
        //起始字符宽度
        int cursorWidth = (int) valuePaint.measureText(cursor);
        //获取参与测量的文本宽度
        String maxNumText = valueStr.substring(choseIntegerCount);
        // Uses a 7dp margin here instead of 10dp. The result is capped at maxWidth (or the view's
        // width when unset) minus 30dp, and not capped before the view's first layout.
        int maxWordWidth = (int) valuePaint.measureText(maxNumText) + DeviceHelper.dp2px(getContext(), 7);
        //可用的最大宽度
        int capWidth = maxWidth > 0 ? maxWidth : getWidth();
        int maxAvailableWidth = capWidth > 0 ? capWidth - DeviceHelper.dp2px(getContext(), 30) : Integer.MAX_VALUE;
        //获取当前输入的字段长度
        int actualLength;
        if (maxAvailableWidth >= maxWordWidth) {
            actualLength = maxWordWidth;
        } else {
            actualLength = maxAvailableWidth;
        }

        //气泡一半长度
        int bubbleHalfWidth = bubbleTextWidth / 2;
        // The offset is the capped text width minus half the bubble width and half the first
        // character; for example, 180 - 30 - 4 = 146px.
        moveCenterLength = actualLength - bubbleHalfWidth - cursorWidth / 2;

        //更新气泡的位置
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewPlaceHolder.getLayoutParams();
        // The LinearLayout cast ties this to the spacer's parent in view_edit_with_bubble_big.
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

    public ViewEditWithBubbleBigBinding getBinding() {
        return binding;
    }

    public double getMaxLimit() {
        return maxLimit;
    }

    public void setMaxLimit(double maxLimit) {
        // Rounds the exact double to two places HALF_UP and strips the point plus two decimals:
        // 5000 gives '5000.00', so 7 - 3 = 4 integer digits.
        BigDecimal bigDecimal = new BigDecimal(maxLimit);
        String maxTemp = bigDecimal.setScale(2, RoundingMode.HALF_UP).toString();
        this.maxLimit = maxLimit;
        if (maxTemp.contains(DECIMAL_POINT)) {
            this.maxIntegerDigits = maxTemp.length() - 3;
        } else {
            this.maxIntegerDigits = maxTemp.length();
        }
    }

    public FocusChangeListener getMyFocusChangeListener() {
        return focusChangeListener;
    }

    /**
     * One listener at a time; null stops forwarding focus changes.
     */
    public void setMyFocusChangeListener(FocusChangeListener mOnFocusChangeListener) {
        this.focusChangeListener = mOnFocusChangeListener;
    }
}
