/*
 * Builds styled text for TextViews by finding substrings and attaching spans: foreground colour,
 * bold or italic style, clickable regions, text appearances and strikethrough. Most builders take
 * a full string and return a SpannableString. They return the plain or empty string when inputs
 * are empty and leave text unstyled when a substring is not found. The clickable variants also set
 * LinkMovementMethod and a transparent highlight on the TextView, so taps reach the spans without
 * a visible press colour. The two abstract ClickableSpans draw in a fixed colour, and callers
 * supply the click behaviour.
 */
package com.talveren.salessystem.utils;

import android.content.Context;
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
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ColorTextUtil {
  /**
   * Styles the first occurrence of beSet within the view's current text and writes the result
   * back, so the text must already be set. The style value goes to StyleSpan, and span, if given,
   * adds click handling over the same range.
   */
  public static void setColorString(Context context, TextView textView, String beSet, int color,ColorClickableSpan span,int style) {
    if (TextUtils.isEmpty(beSet))return;
    textView.setMovementMethod(LinkMovementMethod.getInstance());
    SpannableString spannableString = new SpannableString(textView.getText());
    int begin = textView.getText().toString().indexOf(beSet);
    int end = begin + beSet.length();
    ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
    // When beSet is absent, begin is -1 and no span is attached, but the text is still replaced by
    // an unstyled copy.
    if (begin != -1) {
      spannableString.setSpan(colorSpan, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannableString.setSpan(new StyleSpan(style), begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    if (span != null && begin != -1) {
      spannableString.setSpan(span, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      textView.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
    }
    textView.setText(spannableString);
  }

  public static SpannableString getColorSpan(String allString,String needColorString,int color){
    boolean allStringEmpty = TextUtils.isEmpty(allString);
    if (TextUtils.isEmpty(needColorString) || allStringEmpty) return new SpannableString(allStringEmpty?"":allString);
    // Only the first match is coloured: colouring "ab" in "xabab" covers indices 1 up to 3.
    int begin = allString.indexOf(needColorString);
    int end = begin + needColorString.length();
    return getSpannableString(color, new SpannableString(allString), begin, end);
  }

  /**
   * 给不同所引需要颜色
   * @param allString 全部字符串
   * @param needColorString 需要颜色字符串
   * @param color 颜色
   * @param ignoreCase 是否不区分大小写（改功能面位兼容，有需要可以继续扩展）
   * @return SpannableString
   */
  public static SpannableString getMultiIndexColorSpan(String allString,String needColorString,int color,boolean ignoreCase){
    boolean allStringEmpty = TextUtils.isEmpty(allString);
    if (TextUtils.isEmpty(needColorString) || allStringEmpty) return new SpannableString(allStringEmpty?"":allString);
    int startIndex=0;
    int begin = ignoreCase? allString.toLowerCase(Locale.ROOT).indexOf(needColorString.toLowerCase(Locale.ROOT),startIndex): allString.indexOf(needColorString,startIndex);
    int end = begin + needColorString.length();
    SpannableString spannableString=new SpannableString(allString);
    while (begin!=-1){
      getSpannableString(color, spannableString, begin, end);
      // The search resumes at end, so matches never overlap: "aa" in "aaaa" colours 0 to 2 and 2
      // to 4, not 1 to 3.
      begin= allString.indexOf(needColorString,end);
      end = begin + needColorString.length();
    }
    return spannableString;
  }

  /**
   * Colours the first match at or after startIndex: "a" in "abca" with startIndex 1 colours only
   * index 3.
   */
  public static SpannableString getColorSpan(String allString, String needColorString, int color, int startIndex){
    boolean allStringEmpty = TextUtils.isEmpty(allString);
    if (TextUtils.isEmpty(needColorString) || allStringEmpty) return new SpannableString(allStringEmpty?"":allString);
    SpannableString spannableString=new SpannableString(allString);
    int begin = allString.indexOf(needColorString,startIndex);
    int end = begin + needColorString.length();
    return getSpannableString(color, spannableString, begin, end);
  }

  /**
   * Shared tail for the colour builders. It modifies and returns the same SpannableString and
   * treats a begin of -1 as no match.
   */
  private static SpannableString getSpannableString(int color, SpannableString spannableString, int begin, int end) {
    if (begin != -1) {
      ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
      spannableString.setSpan(colorSpan, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return spannableString;
  }

  /**
   * Each non-empty entry becomes a clickable coloured span over its first occurrence in allString
   * and reports that entry's text to clickHandler. The returned string is not set on textView, so
   * the caller must set it.
   */
  public static SpannableString getSomeClickColorSpan(Context context, TextView textView,String allString, List<String> needColorStringList,int color,OnClickHandler clickHandler){
    boolean noString = TextUtils.isEmpty(allString);
    // An empty list passes this check: the string comes back without spans, but the view's
    // highlight and movement method are still set.
    if (needColorStringList == null || noString) return new SpannableString(noString?"":allString);

    textView.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
    textView.setMovementMethod(LinkMovementMethod.getInstance());
    SpannableString spannableString = new SpannableString(allString);
    for (int i=0;i<needColorStringList.size();i++){
      String needColorString=needColorStringList.get(i);
      if (TextUtils.isEmpty(needColorString))continue;
      int begin = allString.indexOf(needColorString);
      int end = begin + needColorString.length();
      ColorContentClickableSpan clickableSpan = new ColorContentClickableSpan(color,needColorString) {
        @Override
        protected void onClick(View widget, String content) {
          // clickHandler is only called when a span is tapped, so a null handler fails only at
          // that moment.
          clickHandler.onClick(content);
        }
      };
      if (begin != -1) {
        spannableString.setSpan(clickableSpan, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
    return spannableString;
  }

  /**
   * Keeps the matched text so that taps reach the abstract onClick along with that text.
   */
  public static abstract class ColorContentClickableSpan extends ClickableSpan{
    private String content;
    private int textColor;
    public ColorContentClickableSpan(int textColor,String content){
      this.textColor = textColor;
      this.content=content;
    }

    @Override
    public void onClick(@NonNull View widget) {
      onClick(widget,content);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
      // Only the colour is set. Without the call to super, the default link colour and underline
      // of ClickableSpan are not applied.
      ds.setColor(textColor);
    }

    protected abstract void onClick(View widget, String content);
  }

  public static abstract class ColorClickableSpan extends ClickableSpan {
    private int textColor;

    public ColorClickableSpan(int color) {
      textColor = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
      ds.setColor(textColor);
    }
  }

  /**
   * Wraps the single string in a list so the multi-string version does the work.
   */
  public static SpannableString getTextAppearanceSpanString(Context context, String allString, String appearanceStr, int appearanceId){
    List<String> appearanceStringsList=new ArrayList<>(1);
    appearanceStringsList.add(appearanceStr);
    return getSomeTextAppearanceSpanString(context,allString,appearanceStringsList,appearanceId);
  }

  /**
   * Each non-empty entry styles its first occurrence with the text appearance style resource
   * appearanceId, and a null list returns the text unstyled.
   */
  public static SpannableString getSomeTextAppearanceSpanString(Context context,String allString,List<String> appearanceStrList,int appearanceId){
    boolean allStringEmpty = TextUtils.isEmpty(allString);
    if (appearanceStrList == null || allStringEmpty) return new SpannableString(allStringEmpty?"":allString);

    SpannableString spannableString = new SpannableString(allString);
    for (int i=0;i<appearanceStrList.size();i++){
      String appearanceStr=appearanceStrList.get(i);
      if (TextUtils.isEmpty(appearanceStr)){
        continue;
      }
      int begin = allString.indexOf(appearanceStr);
      int end = begin + appearanceStr.length();
      TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(context,appearanceId);
      if (begin != -1) {
        spannableString.setSpan(textAppearanceSpan, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
    return spannableString;
  }

  /**
   * Strikes through the first occurrence of strikethroughStr. If it is absent, the plain string
   * comes back.
   */
  public static SpannableString getStrikethroughSpan(Context context, String allString, String strikethroughStr){
    boolean allStringEmpty = TextUtils.isEmpty(allString);
    if (TextUtils.isEmpty(strikethroughStr)||allStringEmpty) return new SpannableString(allStringEmpty?"":allString);

    SpannableString spannableString = new SpannableString(allString);
    int begin = allString.indexOf(strikethroughStr);
    int end = begin + strikethroughStr.length();
    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
    if (begin != -1) {
      spannableString.setSpan(strikethroughSpan, begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return spannableString;
  }
}
