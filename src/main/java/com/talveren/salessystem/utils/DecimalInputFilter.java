/*
 * An Android InputFilter that lets an edit through only if the text after the edit is a plain
 * non-negative decimal with at most a set number of fraction digits and a value no greater than a
 * maximum. Each keystroke is checked in two stages: the inserted characters first, then the whole
 * resulting text. The defaults are two decimal places and Integer.MAX_VALUE, and the setters
 * replace them at any time.
 */
package com.talveren.salessystem.utils;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.evralio.library_base.utils.CommonUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 继承InputFilter,用于限制输入用户价时的小数点后的位数
 *
 */
public class DecimalInputFilter implements InputFilter {

    /**
     * With 2 places this becomes ^(0|[1-9]\d*)(\.\d{0,2})?$, which accepts "0", "12." and "12.34"
     * but rejects "012", ".5" and "1.234".
     */
    public static final String DECIMAL_PATTERN_FORMAT = "^(0|[1-9]\\d*)(\\.\\d{0,%s})?$";
    public final static Pattern INVALID_CHARS_PATTERN = Pattern.compile("[^0-9.]");//匹配不是数字、小数点的字符

    public Pattern pattern;//正则的匹配模式
    public double maxValue;//限制输入最大值

    public DecimalInputFilter() {
        setDecimalPlaces(2);

        maxValue = Integer.MAX_VALUE;
    }

    /**
     * Recompiles the pattern, so later filter calls use the new number of places.
     */
    public void setDecimalPlaces(int decimalPlaces) {
        String patternFormat = String.format(DECIMAL_PATTERN_FORMAT, decimalPlaces);
        pattern = Pattern.compile(patternFormat);
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * @param charSequence 用户要输入的字符 【' ', '0'】
     * @param start        起始位置 【0，1】
     * @param end          起始位置的新字符 【1，2】
     * @param dest         输入后最新完整字符 【'0', '0'】
     * @param dstart       新字符在完成字符中的起始位置 【0，1】
     * @param dend         输入前新字符在完成字符中的结束位置 【1，1】
     * @return 解决输入空格，使空格自动消失
     */
    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
        // An empty replacement is a deletion; returning null keeps the edit as the framework
        // proposed it.
        if (CommonUtils.isEmptyObject(charSequence)) {
            return null;
        }

        // Rejects at once any insert that holds something other than a digit or a dot, such as a
        // space or a minus sign.
        Matcher invalidCharsMatcher = INVALID_CHARS_PATTERN.matcher(charSequence);
        if (invalidCharsMatcher.find()) {
            return "";
        }

        // Builds the text as it would be after the edit, so the full-text rules are tested on the
        // result rather than on the typed characters alone.
        SpannableStringBuilder builder = new SpannableStringBuilder(dest);
        builder.replace(dstart, dend, charSequence, start, end);//最重要的方法，替换cs中的dstart和dend中的内容

        Matcher matcher = pattern.matcher(builder);
        if (!matcher.find()) {
            return "";
        }

        // The pattern is anchored, so the group is the whole text; "12." parses as 12.0.
        double value = Double.parseDouble(matcher.group());
        if (value > maxValue) {
            return "";
        }

        return charSequence;
    }
}
