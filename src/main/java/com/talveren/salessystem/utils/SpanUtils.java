/*
 * Builds SpannableStrings that color, restyle, strike through or make clickable the substrings
 * found by indexOf, and sets two-color text on TextView widgets. The builders return an unstyled
 * SpannableString when the full text or the target is empty, and otherwise mark only the first
 * match, except colorSpanIgnoreCase, which marks every match. applyColor is the shared coloring
 * step and skips a not-found index of -1; StringClickableSpan turns a tap into a TextClickAction
 * call carrying the matched text.
 */
package com.talveren.salessystem.utils;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.talveren.salessystem.base.BaseApplication;
import com.evralio.library_base.utils.DeviceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 富文本
 */

public class SpanUtils {

    /**
     * 改变字体颜色
     *
     * @param allStr   总字符串
     * @param colorStr 改变颜色的字符串
     * @param color    颜色
     * @return SpannableString
     */
    public static SpannableString colorSpan(String allStr, String colorStr, int color) {
        // Colors only the first match. Example: "Total 5" with "5" gives index 6, so the span
        // covers [6, 7); with no match the index is -1 and the text stays unstyled.
        boolean isNullStr = TextUtils.isEmpty(allStr);
        if (TextUtils.isEmpty(colorStr) || isNullStr) {
            return new SpannableString(isNullStr ? "" : allStr);
        }
        Integer startColorIndex = allStr.indexOf(colorStr);
        Integer endColorIndex = startColorIndex + colorStr.length();

        SpannableString spannableString = new SpannableString(allStr);

        return applyColor(color, spannableString, startColorIndex, endColorIndex);

    }

    /**
     * 改变字体颜色
     *
     * @param allStr         总字符串
     * @param colorStr       改变颜色的字符串
     * @param color          颜色
     * @param startFromIndex 从什么位置开始highlight
     * @return SpannableString
     */
    public static SpannableString colorSpanFrom(String allStr, String colorStr, int color, int startFromIndex) {
        // Same as colorSpan but searches from startFromIndex; by String.indexOf rules a negative
        // start searches the whole text and a start past the end finds nothing.
        boolean isNullStr = TextUtils.isEmpty(allStr);
        if (TextUtils.isEmpty(colorStr) || isNullStr) {
            return new SpannableString(isNullStr ? "" : allStr);
        }
        SpannableString spannableString = new SpannableString(allStr);

        Integer startColorIndex, endColorIndex;

        startColorIndex = allStr.indexOf(colorStr, startFromIndex);
        endColorIndex = startColorIndex + colorStr.length();

        return applyColor(color, spannableString, startColorIndex, endColorIndex);
    }

    /**
     * 改变字体颜色
     *
     * @param allStr     总字符串
     * @param colorStr   改变颜色的字符串
     * @param color      颜色
     * @param ignoreCase 是否忽略大小写
     * @return SpannableString
     */
    public static SpannableString colorSpanIgnoreCase(String allStr, String colorStr, int color, boolean ignoreCase) {
        // Colors every non-overlapping match, searching again from the end of the last one.
        // Example: "aaa" with "aa" marks only [0, 2); with ignoreCase set, "Aa" with "a" marks
        // both letters.
        boolean isNullStr = TextUtils.isEmpty(allStr);
        if (TextUtils.isEmpty(colorStr) || isNullStr) {
            return new SpannableString(isNullStr ? "" : allStr);
        }


        Integer startColorIndex, endColorIndex;

        // Case folding uses Locale.ROOT so the match does not depend on the device language.
        if (ignoreCase) {
            startColorIndex = allStr.toLowerCase(Locale.ROOT).indexOf(colorStr.toLowerCase(Locale.ROOT), 0);
        } else {
            startColorIndex = allStr.indexOf(colorStr, 0);
        }
        endColorIndex = startColorIndex + colorStr.length();

        SpannableString spannableString = new SpannableString(allStr);

        while (startColorIndex != -1) {

            applyColor(color, spannableString, startColorIndex, endColorIndex);

            if (ignoreCase) {
                startColorIndex = allStr.toLowerCase(Locale.ROOT).indexOf(colorStr.toLowerCase(Locale.ROOT), endColorIndex);
            } else {
                startColorIndex = allStr.indexOf(colorStr, endColorIndex);
            }
            // On the last pass the start is -1 and this end value goes unused, because the loop
            // then stops.
            endColorIndex = startColorIndex + colorStr.length();
        }

        return spannableString;

    }


    /**
     * 点击字体事件
     *
     * @param context       上下文
     * @param textView      要处理的TextView
     * @param allStr        总字符串
     * @param clickStrList  可点击的字符串(多个)
     * @param color         颜色
     * @param actionGuard 点击字体事件
     * @return SpannableString
     */
    public static SpannableString clickSpans(Context context, TextView textView, String allStr, List<String> clickStrList, int color, TextClickAction actionGuard) {
        // Returns before touching the TextView when the list is null or the text is empty. Each
        // non-empty string spans its first match and reports that string on click; empty strings
        // in the list are skipped.
        boolean isNullStr = TextUtils.isEmpty(allStr);
        if (clickStrList == null || isNullStr) {
            return new SpannableString(isNullStr ? "" : allStr);
        }
        if (textView != null) {
            // LinkMovementMethod lets ClickableSpan receive taps, and a transparent highlight
            // hides the tint a TextView draws over a pressed link.
            textView.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        SpannableString spannableString = new SpannableString(allStr);

        for (int i = 0; i < clickStrList.size(); i++) {

            String clickStr = clickStrList.get(i);
            if (TextUtils.isEmpty(clickStr)) {
                continue;//下标跳过
            }

            int startClickIndex = allStr.indexOf(clickStr);
            int endClickIndex = startClickIndex + clickStr.length();

            SpanUtils.StringClickableSpan clickableSpan = new SpanUtils.StringClickableSpan(color, clickStr) {
                @Override
                public void onStringClick(View view, String text) {
                    actionGuard.onTextClick(text);
                }
            };

            if (startClickIndex != -1) {
                spannableString.setSpan(clickableSpan, startClickIndex, endClickIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableString;

    }

    /**
     * 设置字体样式
     *
     * @param context       上下文
     * @param allStr        总字符串
     * @param styleStrList  需要设置样式的字符串(多个)
     * @param fontStyleInt  字体样式R.style.xxx
     */
    public static SpannableString styleSpans(Context context, String allStr, List<String> styleStrList, int fontStyleInt) {
        // Applies a new TextAppearanceSpan built from the fontStyleInt style resource to the first
        // match of each non-empty string.
        boolean isNullStr = TextUtils.isEmpty(allStr);
        if (styleStrList == null || isNullStr) {
            return new SpannableString(isNullStr ? "" : allStr);
        }

        SpannableString spannableString = new SpannableString(allStr);

        for (int i = 0; i < styleStrList.size(); i++) {

            String styleStr = styleStrList.get(i);
            if (TextUtils.isEmpty(styleStr)) {
                continue;//下标跳过
            }

            int startClickIndex = allStr.indexOf(styleStr);
            int endClickIndex = startClickIndex + styleStr.length();

            TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(context, fontStyleInt);

            if (startClickIndex != -1) {
                spannableString.setSpan(textAppearanceSpan, startClickIndex, endClickIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableString;

    }

    /**
     * 改变字体颜色
     *
     * @param color             颜色
     * @param spannableString   要处理的SpannableString
     * @param startColorIndex   起始位置
     * @param endColorIndex     结束位置
     * @return SpannableString
     */
    public static SpannableString applyColor(int color, SpannableString spannableString, int startColorIndex, int endColorIndex) {
        // Marks the given string in place and returns that same object, which is why
        // colorSpanIgnoreCase can ignore the return value.
        if (startColorIndex != -1) {
            spannableString.setSpan(new ForegroundColorSpan(color), startColorIndex, endColorIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }


    /**
     * 设置中划线删除线
     * @param context 上下文
     * @param allStr 完整字符串
     * @param deleteLineStr 需要中划线的字符串
     * @return SpannableString
     */
    public static SpannableString strikethroughSpan(Context context, String allStr, String deleteLineStr) {
        // Strikes through only the first match of deleteLineStr.
        boolean isNullStr = TextUtils.isEmpty(allStr);
        if (TextUtils.isEmpty(deleteLineStr) || isNullStr) {
            return new SpannableString(isNullStr ? "" : allStr);
        }


        int startClickIndex = -1, endClickIndex = -1;


        SpannableString spannableString = new SpannableString(allStr);

        startClickIndex = allStr.indexOf(deleteLineStr);
        endClickIndex = startClickIndex + deleteLineStr.length();

        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();

        if (startClickIndex != -1) {
            spannableString.setSpan(strikethroughSpan, startClickIndex, endClickIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 设置字体样式
     *
     * @param context       上下文
     * @param allStr        总字符串
     * @param styleStr      需要设置样式的字符串
     * @param fontStyleInt  字体样式R.style.xxx
     */
    public static SpannableString styleSpan(Context context, String allStr, String styleStr, int fontStyleInt) {
        // A null or empty styleStr is skipped inside styleSpans, leaving the text unstyled.
        List<String> styleStrList = new ArrayList<>(1);
        styleStrList.add(styleStr);
        return styleSpans(context, allStr, styleStrList, fontStyleInt);

    }


    /**
     * updateDrawState sets only the color and does not call the superclass, so the clickable text
     * is drawn without the default link underline.
     */
    public static abstract class StringClickableSpan extends ClickableSpan {

        public int color;
        public String text;

        public StringClickableSpan(int color, String text) {
            this.color = color;
            this.text = text;
        }

        @Override
        public void onClick(View widget) {
            onStringClick(widget, text);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(color);
        }

        public abstract void onStringClick(View view, String text);
    }


    /**
     * Like StringClickableSpan it draws in its own color without an underline; subclasses supply
     * onClick.
     */
    public static abstract class ColorClickableSpan extends ClickableSpan {

        public int textColor;

        public ColorClickableSpan(int color) {
            textColor = color;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(textColor);
        }

    }

    /**
     * 设置局部文字可点击
     */
    public static void setClickableText(Context context, TextView textView, String clickText, int textColor, ColorClickableSpan colorClickableSpan, int fontStyle) {
        // Works on the text already in the TextView: the first match of clickText gets the color,
        // a StyleSpan with fontStyle and, when given, the clickable span, and the result replaces
        // the view's text. The movement method is set even when no match is found.
        if (TextUtils.isEmpty(clickText)) return;
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        int startIndex, endIndex;
        SpannableString spanText = new SpannableString(textView.getText());

        startIndex = textView.getText().toString().indexOf(clickText);
        endIndex = startIndex + clickText.length();


        ForegroundColorSpan colorSpan = new ForegroundColorSpan(textColor);
        if (startIndex != -1) {
            spanText.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan styleSpan = new StyleSpan(fontStyle);
            spanText.setSpan(styleSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (colorClickableSpan != null && startIndex != -1) {
            spanText.setSpan(colorClickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        }

        textView.setText(spanText);

    }

    /**
     * 文字分开颜色
     * <p>
     * text不可以为空，startPosition不能小于0，且长度需大于endPosition
     * </p>
     *
     * @param text           字符串
     * @param textSize       分开颜色全段字符尺寸
     * @param startPosition  第一段起始位置
     * @param endPosition    第一段终止位置
     * @param startTextColor 第一段字符颜色
     * @param endTextColor   第二段字符颜色
     */
    public static void setTwoColorText(TextView targetTextView, String text, int textSize, int startPosition, int endPosition, int startTextColor,
                                       int endTextColor) {
        // Colors [startPosition, endPosition) with startTextColor and [endPosition, end) with
        // endTextColor; characters before startPosition keep the view's color. Example: "$12.50"
        // with 0 and 1 colors "$" and "12.50" apart. If the checks fail, including endPosition
        // equal to the length, the plain text is shown in endTextColor.
        if (TextUtils.isEmpty(text) || startPosition < 0 || endPosition >= text.length()) {
            //text不可以为空，startPosition不能小于0，且长度需大于endPosition
            targetTextView.setText(text);
            // TextView.setTextSize(float) takes scaled pixels, so textSize is in sp on both paths.
            targetTextView.setTextSize(textSize);
            targetTextView.setTextColor(endTextColor);
            return;
        }
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan startSpan = new ForegroundColorSpan(startTextColor);
        spannableString.setSpan(startSpan, startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan endSpan = new ForegroundColorSpan(endTextColor);
        spannableString.setSpan(endSpan, endPosition, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        targetTextView.setTextSize(textSize);
        targetTextView.setText(spannableString);
    }

    /**
     * 文字分开颜色，如果文字宽度超过（屏幕宽度-220dp），则缩小字体
     * <p>
     * text不可以为空，startPosition不能小于0，且长度需大于endPosition
     * </p>
     *
     * @param startPosition  第一段起始位置
     * @param endPosition    第一段终止位置
     * @param startTextColor 第一段字符颜色
     * @param endTextColor   第二段字符颜色
     */
    public static void setTwoColorTextFit(TextView targetTextView, String text, int textSize, int startPosition, int endPosition, int startTextColor,
                                          int endTextColor) {
        // Sets the same two-color split as setTwoColorText, then shrinks the font until the plain
        // text fits the width left after 220dp.
        if (TextUtils.isEmpty(text) || startPosition < 0 || endPosition >= text.length()) {
            //text不可以为空，startPosition不能小于0，且长度需大于endPosition
            targetTextView.setText(text);
            targetTextView.setTextSize(textSize);
            targetTextView.setTextColor(endTextColor);
            return;
        }
        SpannableString spannableString = new SpannableString(text);

        ForegroundColorSpan startSpan = new ForegroundColorSpan(startTextColor);
        spannableString.setSpan(startSpan, startPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan endSpan = new ForegroundColorSpan(endTextColor);
        spannableString.setSpan(endSpan, endPosition, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //按可用宽度调整字体大小
        int screenWidth = DeviceHelper.getScreenWidth(BaseApplication.getInstance2());
        // Available width in pixels: screen width minus 220dp converted by DeviceHelper.dip2px.
        int layoutWidth = screenWidth - DeviceHelper.dip2px(BaseApplication.getInstance2(), 220.0F);
        // getPaint returns the view's own paint, which setTextSize updates, so each measure uses
        // the size just set.
        Paint paint = targetTextView.getPaint();
        // Steps down one sp at a time from textSize and stops at the first size whose trimmed text
        // width is below layoutWidth; if none fits it ends at 2 sp, and a textSize of 1 or less
        // leaves the view's size unchanged. Example: with 500px available and widths 540, 505 and
        // 470 at 16, 15 and 14 sp, it stops at 14.
        for (int sizeSp = textSize; sizeSp > 1; sizeSp--) {
            targetTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            // Measures the new text; the spannable is only set after the loop.
            float width = paint.measureText(text.trim());
            float remain = layoutWidth - width;
            if (remain > 0) {//可以放下了
                break;
            }
        }
        targetTextView.setText(spannableString);
    }

    /** What a clickable text span does with the clicked text. */
    public interface TextClickAction {
        void onTextClick(String text);
    }
}
