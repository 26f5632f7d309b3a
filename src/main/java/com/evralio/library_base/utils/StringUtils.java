/*
 * Provides null and emptiness checks for strings, arrays, collections and maps, along with small
 * helpers for display text, number formatting, list chunking, Base64 image decoding, clipboard
 * copying and wrapping values under a "data" key. Many helpers depend on isEmpty(Object), which
 * also treats the text "null", "{}" and "[]" as empty, so changing it changes them too. All
 * methods are static and keep no state.
 */
package com.evralio.library_base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述： 字符串类
 */

public class StringUtils
{

    private static <T> boolean isEmptyArray(T[] array)
    {
        return array == null || array.length == 0;
    }

    public static <T> boolean isNotEmptyArray(T[] array)
    {
        return array != null && array.length > 0;
    }

    /**
     * 校验字符串
     *
     * @param value 字符串值
     * @return 校验结果，true-为空，false-不为空
     */
    public static boolean isEmptyString(String value)
    {
        return value == null || value.length() == 0;
    }

    public static boolean isNotEmptyString(String value)
    {
        return value != null && value.length() > 0;
    }

    public static boolean isEmptyCollection(Collection<?> collection)
    {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmptyCollection(Collection<?> value)
    {
        return value != null && !value.isEmpty();
    }

    public static boolean isNotEmptyMap(Map value)
    {
        return value != null && !value.isEmpty();
    }

    public static boolean isEmptyMap(Map value)
    {
        return value == null || value.isEmpty();
    }

    /**
     * Strings are trimmed before comparing, so "  [] " counts as empty. An Iterable is empty when
     * its iterator has no first element, and arrays of any component type are measured through
     * reflection. Numbers, dates and every other object type are never empty.
     */
    public static boolean isEmpty(Object value) {
        if (value == null)
            return true;
        if (value instanceof String) {
            return "".equals(value.toString().trim()) || "null".equals(value.toString().trim())
                    || "{}".equals(value.toString().trim()) || "[]".equals(value.toString().trim()) ? true : false;
        }
        if (value instanceof Iterable<?>)
            return ((Iterable) value).iterator().hasNext() ? false : true;
        if (value.getClass().isArray())
            return Array.getLength(value) == 0 ? true : false;
        if (value instanceof Map<?, ?>)
            return ((Map) value).size() == 0 ? true : false;
        if (Number.class.isAssignableFrom(value.getClass()))
            return false;
        if (Date.class.isAssignableFrom(value.getClass()))
            return false;
        return false;
    }

    //如果字符串为空或空格则返回“”
    //如果字符串为空或空格则返回你设置的default
    public static String returnString(String str) {
        // Because isEmpty trims and matches "null", "{}" and "[]", inputs such as "  " or "null"
        // get the default. Text like " a " is returned untrimmed.
        return returnString(str,"");
    }

    public static String returnString(String str,String setDefault) {
        return isEmpty(str) ? setDefault : str;
    }

    public static String trim(String str) {
        return str == null ? null : str.trim();
    }

    //    字符串转Bitmap
    public static Bitmap stringToBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            // Any exception thrown while decoding is caught and logged, and the result stays null.
            // BitmapFactory also returns null when the bytes are not an image.
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    //    字符串判空
    public static String stringIsNullto(String str) {
        // Only null, "" and the exact text "null" map to "". Unlike isEmpty this does not trim, so
        // " " comes back unchanged.
        String s = "";
        if (TextUtils.isEmpty(str)) {
            s = "";
        } else {
            if ("null".equals(str)) {
                s = "";
            } else {
                s = str;
            }
        }
        return s;
    }

    //    字符串判空 隐藏显示TextView
    public static void stringIsNullGone(String str, TextView textView, View view) {
        // When str is empty only the view is hidden. The TextView keeps whatever text it showed
        // before.
        if (TextUtils.isEmpty(str)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            textView.setText(str);
        }
    }

    //    截取小数点前所有整数
    public static int strToInt(String s){
        // s must not be null, because contains runs outside the try. The text is cut at the first
        // '.', so "12.9" becomes 12 and "-3.5" becomes -3. Anything unparsable, such as ".5"
        // (which leaves ""), gives 0.
        String substring = s;
        if(s.contains(".")) {
            int end = s.indexOf(".");
            substring = s.substring(0, end);
        }
        try {
            return Integer.parseInt(substring);
        }catch (Exception e){
            return 0;
        }
    }

    public static boolean isNumeric(String str) {
        // The string is scanned from its last character back to its first, and the method returns
        // true only if each character passes Character.isDigit, which also accepts non-ASCII
        // digits. An empty string returns true, while "-1" and "1.5" return false.
        int i = str.length();
        do {
            if (--i < 0) {
                return true;
            }
        } while (Character.isDigit(str.charAt(i)));
        return false;
    }

    public static String formatBigNum(String num) {

        // Shortens a non-negative integer string. Values below 10000 stay as they are. Up to
        // 99999999 the value is shown in units of 10000 with the unit character set below, and
        // larger values in units of 100000000. One decimal place is kept unless that digit is 0:
        // "123456" gives "12.3" plus the unit, "120500" gives "12" plus the unit, and "9999" stays
        // "9999".
        if (isEmpty(num)) {
            return "0";
        }

        try {
            StringBuffer sb = new StringBuffer();

            if(!isNumeric(num)){
                return "0";
            }

            String unit = "";
            String sNum = "";
            BigDecimal wan = new BigDecimal("10000");
            BigDecimal yi = new BigDecimal("100000000");
            BigDecimal sourceNum = new BigDecimal(num);

            // BigDecimal.compareTo returns exactly -1, 0 or 1, so these three branches cover every
            // non-negative value.
            if (sourceNum.compareTo(wan) == -1) {
                sb.append(sourceNum.toString());
                sNum = "";
                unit = "";
            } else if ((sourceNum.compareTo(wan) == 0 || sourceNum.compareTo(wan) == 1) && sourceNum.compareTo(yi) == -1) {
                // Dividing by a power of ten always terminates, so divide without a rounding mode
                // cannot throw here. "150000" gives "15", which has no point, and appends
                // directly.
                sNum = sourceNum.divide(wan).toString();
                unit = "万";
            } else if (sourceNum.compareTo(yi) == 0 || sourceNum.compareTo(yi) == 1) {
                sNum = sourceNum.divide(yi).toString();
                unit = "亿";
            }
            // sNum is empty only in the below-10000 branch, where sb already holds the number.
            if ("".equals(sNum)){
                //不处理
            }else {
                int first = sNum.indexOf(".");
                if (first == -1){
                    sb.append(sNum);
                    sb.append(unit);
                }else {
                    int last = first + 1;
                    // This is the single digit right after the decimal point.
                    String substring = sNum.substring(first + 1, last + 1);
                    if (!substring.equals("0")) {
                        sb.append(sNum.substring(0,last + 1));
                        sb.append(unit);
                    } else {
                        sb.append(sNum.substring(0,first));
                        sb.append(unit);
                    }
                }
            }
            if (sb.length() == 0) {
                return "0";
            } else {
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception was caught and logged; the original text is returned
        // unchanged.
        return num;
    }

    public static boolean isHttpOrHttpsUrl(String url)
    {
        // This is a case-sensitive prefix check, so any text starting with "http" passes. A null
        // url throws.
        return url.startsWith("http") || url.startsWith("https");
    }


    public static String setCmlJsonContent(String data) {
        JSONObject json = new JSONObject();
        try {
            // org.json removes the key when the value is null, so a null data gives "{}".
            json.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public static Map<String, Object> setCmlJsonMap(Map HashMapdata) {
        Map<String, Object> json = new HashMap<>();
        // The given map is stored under "data" as the same instance.
        json.put("data", HashMapdata);
        return json;
    }

    //按照指定数量分组
    public static <T> List<List<T>> getGroupList(List<T> sourceList, int num) {
        // Splits the list into consecutive chunks of num items. zdNum is the item's position
        // inside its chunk, and a chunk is added when it fills or when the list ends: 5 items with
        // num 2 give [a,b],[c,d],[e]. With num 1 each item is added at once through the check on
        // the next lines. num 0 makes % throw, and a null or empty list gives an empty result.
        List<List<T>> groupList = new ArrayList<>();
        if (!StringUtils.isEmpty(sourceList)) {
            List<T> subTempList = new ArrayList<>();
            for (int i = 0; i < sourceList.size(); i++) {
                int zdNum = i % num;
                if (zdNum == 0) {
                    subTempList = new ArrayList<>();
                    subTempList.add(sourceList.get(i));
                    if (i == sourceList.size() - 1 || zdNum == num - 1) {
                        groupList.add(subTempList);
                    }
                } else if (zdNum == num - 1) {
                    subTempList.add(sourceList.get(i));
                    groupList.add(subTempList);
                } else {
                    subTempList.add(sourceList.get(i));
                    if (i == sourceList.size() - 1) {
                        groupList.add(subTempList);
                    }
                }
            }
        }

        return groupList;
    }

    public static CharSequence getResIdString(Context context,int resourceId) {
        CharSequence resIdString;
        try {
            resIdString = context.getResources().getText(resourceId);
        } catch (Resources.NotFoundException e) {
            // If the resource does not exist, the id's decimal text is returned instead.
            resIdString = String.valueOf(resourceId);
        }
        return resIdString;
    }

    /**
     * 格式化数字
     * @param old 老数字
     * @return
     */
    public static String getMoneyFormat(String old) {
        // This uses two fixed decimal places, so "3" becomes "3.00".
        return getMoneyFormat(old, 2);
    }

    /**
     * 格式化数字
     * @param old         老数字
     * @param maxInteger  保留小数点
     * @return
     */
    public static String getMoneyFormat(String old,int maxInteger) {
        // Empty input, including "null", formats as 0. Non-numeric text makes Double.valueOf
        // throw.
        if (isEmpty(old)){
            old = "0";
        }
        StringBuffer sb = new StringBuffer("#0.");
        // The first two decimal places are forced with "0" and any further places are optional
        // "#". With 4 the pattern is "#0.00##", so 2.5 prints "2.50" and 3.14159 prints "3.1416".
        for (int i = 0; i < maxInteger; i++) {
            if (i<2) {
                sb.append("0");
            }else {
                sb.append("#");
            }
        }

        DecimalFormat df = new DecimalFormat(sb.toString());
        return df.format(Double.valueOf(old));
    }

    public static void Copy(Context context, String copy) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is plain text with a null label and replaces the current primary clip.
        ClipData mClipData = ClipData.newPlainText(null, copy);
        clipboardManager.setPrimaryClip(mClipData);
    }

    public static String inputStr(String str,String setDefault) {
        // Behaves the same as returnString(str, setDefault).
        return isEmpty(str) ? setDefault : str;
    }
}
