/*
 * Static helpers for Android views and loose data: decoding Base64 images, lenient number parsing,
 * count and price formatting, showing or hiding a labelled view, clipboard copy, splitting a list
 * into fixed-size groups, and empty checks. Several defaulting and formatting helpers route
 * through isEmptyObject, which treats blank text and the literal strings "null", "{}" and "[]" as
 * empty. The isXxxEmpty family checks only null and length. The class keeps no state, so calls may
 * come in any order.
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

public class CommonUtils {
    /**
     * Returns null when the text is not valid Base64, because the thrown exception is caught and
     * printed. It also returns null when BitmapFactory cannot build an image from the bytes.
     */
    public static Bitmap decodeBase64ToBitmap(String imgBase64Data) {
        Bitmap bitmap = null;
        try {
            byte[] imgAsBytes = Base64.decode(imgBase64Data, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(imgAsBytes, 0, imgAsBytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    // 取“.”之前的部分转成int，转换失败返回0
    public static int parseIntSafe(String string) {
        // A null argument throws here, before the try. Only the text before the first dot is
        // parsed, with no rounding: "12.7" gives 12 and "-3.9" gives -3. ".5" leaves an empty
        // string, which fails to parse.
        String integerPart = string.contains(".") ? string.substring(0, string.indexOf(".")) : string;
        try {
            return Integer.parseInt(integerPart);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Null or empty text hides the whole layout with GONE and leaves the TextView's earlier text
     * in place. Whitespace-only text counts as non-empty here and is shown.
     */
    public static void setTextOrHide(String text, TextView textView, View layout) {
        if (TextUtils.isEmpty(text)) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    public static String emptyIfNullString(String string) {
        // Unlike isEmptyObject, this does not trim: "null" becomes "", but " null" or "   " come
        // back unchanged.
        if (TextUtils.isEmpty(string) || "null".equals(string)) {
            return "";
        }
        return string;
    }

    public static void copyToClipboard(Context context, String content) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, content));
    }

    /**
     * Digit-only counts below 10000 are returned as they are. From 10000 up the count is divided
     * by 10000 and tagged 万, and from 100000000 up it is divided by 100000000 and tagged 亿. Text
     * with signs, dots or other non-digits gives "0", as does anything isEmptyObject calls empty.
     */
    public static String formatCountUnit(String count) {
        if (isEmptyObject(count)) {
            return "0";
        }
        try {
            StringBuffer buffer = new StringBuffer();
            if (!isAllDigits(count)) return "0";

            BigDecimal wan = new BigDecimal("10000");
            BigDecimal yi = new BigDecimal("100000000");
            BigDecimal viewCountBD = new BigDecimal(count);
            String number = "";
            String unit = "";
            // BigDecimal.compareTo yields only -1, 0 or 1, so these branches together cover every
            // value.
            if (viewCountBD.compareTo(wan) == -1) {
                buffer.append(viewCountBD.toString());
            } else if (viewCountBD.compareTo(wan) == 0 || viewCountBD.compareTo(wan) == 1) {
                if (viewCountBD.compareTo(yi) == -1) {
                    // Dividing by a power of ten always terminates, so divide without a scale
                    // cannot throw; for example, 12345 gives 1.2345.
                    number = viewCountBD.divide(wan).toString();
                    unit ="万";
                } else if (viewCountBD.compareTo(yi) == 0 || viewCountBD.compareTo(yi) == 1) {
                    number = viewCountBD.divide(yi).toString();
                    unit ="亿";
                }
            }
            //小数点后省略数,0变成空
            if (!"".equals(number)) {
                int i = number.indexOf(".");
                if (i == -1) {
                    // An exact quotient has no dot: 10000/10000 prints as 1, giving 1万.
                    buffer.append(number);
                    buffer.append(unit);
                } else {
                    // Keeps only the first fractional digit, by truncation. 19999 gives 1.9999 and
                    // then 1.9万. 10500 gives 1.05, whose first digit is 0, so the dot is dropped
                    // and the result is 1万.
                    String xiaoshudianhoumiao = number.substring(i + 1, i + 2);
                    if (!"0".equals(xiaoshudianhoumiao)) {
                        String xiaoshudian = number.substring(0, i + 2);
                        buffer.append(xiaoshudian);
                        buffer.append(unit);
                    } else {
                        String xiaoshudian = number.substring(0, i);
                        buffer.append(xiaoshudian);
                        buffer.append(unit);
                    }
                }
            }
            //拼不到数字时
            if (buffer.length() == 0) {
                return "0";
            } else {
                return buffer.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after a caught exception; the input is then returned unchanged.
        return count;
    }

    /**
     * Cuts the list into consecutive sublists of typeCount items, the last possibly shorter. For
     * a..e with typeCount 2 the result is [[a,b],[c,d],[e]]. A null or empty list gives an empty
     * result. typeCount must be positive, because i % 0 throws once the list has an element.
     */
    public static <T> List<List<T>> splitIntoGroups(List<T> mData, int typeCount) {
        List<List<T>> datas = new ArrayList<>();
        if (!isEmptyObject(mData)) {
            List<T> tempArray = new ArrayList<>();
            for (int i = 0; i < mData.size(); i++) {
                int temp = i % typeCount;
                if (temp == 0) {
                    //循环一个数组，实例化一个数组
                    tempArray = new ArrayList<>();
                    //每一节第一行的下标
                    tempArray.add(mData.get(i));
                    // With typeCount 1 the first and last positions of a group coincide, so each
                    // single-item group is closed here. A group started on the list's final
                    // element is closed here too.
                    if (i == mData.size() - 1 || temp == typeCount - 1)
                        datas.add(tempArray);
                } else if (temp == typeCount - 1) {
                    //循环最后一个数组
                    tempArray.add(mData.get(i));
                    datas.add(tempArray);
                } else {
                    //下标不为0并且不为最后一个数组
                    tempArray.add(mData.get(i));
                    // A trailing group that never reaches typeCount items is added only when the
                    // loop hits the end of the list.
                    if (i == mData.size() - 1) {
                        datas.add(tempArray);
                    }
                }
            }
        }
        return datas;
    }

    public static String formatPrice(String price) {
        // Always two decimal places, so "3.1" becomes "3.10".
        return CommonUtils.formatDecimal(price, 2);
    }

    /**
     * Builds a DecimalFormat pattern from "#0." plus one sign per decimal place. The first two
     * signs are 0, which always print, and the rest are #, which print only when non-zero. For
     * decimal 4 the pattern is "#0.00##", so 3.14159 becomes 3.1416 and 2.5 becomes 2.50.
     * DecimalFormat rounds half-even by default and uses the default locale's symbols.
     */
    public static String formatDecimal(String number, int decimal) {

        if (isEmptyObject(number)) {
            // Empty input, including "null", "{}" and "[]", formats as zero. Other non-numeric
            // text makes Double.valueOf throw NumberFormatException, which is not caught.
            number = "0";
        }

        StringBuffer matchStringBuffer = new StringBuffer();
        matchStringBuffer.append("#0.");
        for (int i = 0; i < decimal; i++) {
            if (i < 2) {
                matchStringBuffer.append("0");
            } else {
                matchStringBuffer.append("#");
            }
        }
        DecimalFormat decimalFormat = new DecimalFormat(matchStringBuffer.toString());
        return decimalFormat.format(Double.valueOf(number));
    }

    public static CharSequence getResourceText(Context context, int resId) {
        CharSequence resourceText;
        try {
            resourceText = context.getResources().getText(resId);
        } catch (Resources.NotFoundException e) {
            // When the id has no resource, the id's decimal digits are returned as text instead of
            // throwing.
            resourceText = String.valueOf(resId);
        }
        return resourceText;
    }

    public static String defaultIfEmpty(String str, String def) {
        // Blank text and the literals "null", "{}" or "[]" all fall back to def, the same rule as
        // stringOrDefault.
        return isEmptyObject(str) ? def : str;
    }


    //---------------校验-----------------------------------------

    public static boolean isEmptyObject(Object object) {
        // Counts as empty: null, a String whose trimmed text is "", "null", "{}" or "[]", an
        // Iterable with no first element, an array of length 0, or a Map with no entries. Every
        // other object is non-empty.
        if (object == null) {
            return true;
        }

        if (object instanceof String) {
            String tempString = (String) object;
            if ("".equals(tempString.trim()) || "null".equals(tempString.trim()) || "{}".equals(tempString.trim()) || "[]".equals(tempString.trim())) {
                return true;
            } else
                return false;
        }

        if (object instanceof Iterable) {
            // 判断Iterable
            Iterable<?> it = (Iterable<?>) object;
            return !it.iterator().hasNext();
        }

        // java.lang.reflect.Array reads the length of primitive arrays as well as object arrays.
        if (object.getClass().isArray()) {
            return Array.getLength(object) == 0;
        }

        if (object instanceof Map) {
            // 判断map
            Map<?, ?> map = (Map<?, ?>) object;
            return map.size() == 0;

        }


        // 判断number
        if (Number.class.isAssignableFrom(object.getClass())) {
            // The Number and Date checks return the same false as the final fallback.
            return false;
        }

        // 判断非空类型
        if (Date.class.isAssignableFrom(object.getClass())) {
            return false;
        }

        return false;
    }

    /**
     * 判断数组是否空，是 true，否 false.
     */
    public static <T> boolean isArrayEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    /**
     * 判断集合是否空，是 true，否 false.
     */
    public static boolean isCollectionEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 判断Map是否空，是 true，否 false.
     */
    public static boolean isMapEmpty(Map map) {
        return map == null || map.isEmpty();
    }

    /**
     * 判断字符串是否空，是 true，否 false.
     */
    public static boolean isStringEmpty(String string) {
        // Does not trim, so " " is non-empty here though isEmptyObject calls it empty.
        return string == null || string.length() == 0;
    }

    /**
     * 判断字符串是否为http:或者https:
     */
    public static boolean isHttpUrl(String string) {
        // A null string throws NullPointerException; only the leading characters are compared,
        // case-sensitively.
        return string.startsWith("http") || string.startsWith("https") ? true : false;
    }

    /**
     * 判断数组是否空，是 false，否 true.
     */
    public static <T> boolean isArrayNotEmpty(T[] array) {
        return array != null && array.length > 0;
    }

    /**
     * 判断集合是否空，是 false，否 true.
     */
    public static boolean isCollectionNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /**
     * 判断Map是否空，是 false，否 true.
     */
    public static boolean isMapNotEmpty(Map map) {
        return map != null && !map.isEmpty();
    }

    /**
     * 判断字符串是否空，是 false，否 true.
     */
    public static boolean isStringNotEmpty(String string) {
        return string != null && string.length() > 0;
    }

    /**
     * 判读字符串是否全部为数字
     */
    public static boolean isAllDigits(String str) {
        // Scans from the end. An empty string passes as all digits and null throws.
        // Character.isDigit accepts any Unicode digit, not only 0-9.
        for (int i = str.length(); --i >= 0; ) {
            if (!Character.isDigit(str.charAt(i)))
                return false;
        }
        return true;
    }

    /**
     * 将字符串中的空格去掉
     */
    public static String removeSpaces(String name) {
        if (name == null) {
            return "";
        }

        // Only the plain space character is removed; tabs and other whitespace stay.
        return name.replaceAll(" +", "");
    }

    public static String emptyIfBlank(String str) {
        // Blank text and the literals "null", "{}" and "[]" all become "".
        return stringOrDefault(str, "");
    }

    public static String stringOrDefault(String str, String def) {
        return isEmptyObject(str) ? def : str;
    }

    /**
     * 将字符串包装成json格式数据
     */
    public static String wrapInJsonData(String jsonData) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The value is stored as a JSON string, so JSON text passed in comes out escaped
            // rather than nested, e.g. {"data":"{\"a\":1}"}.
            jsonObject.put("data", jsonData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 将Map中的所有数据包装到 data 字段里面
     */
    public static Map<String, Object> wrapMapInData(Map map) {
        HashMap<String, Object> param = new HashMap<>();
        // The given map is stored itself, not a copy, under the single key "data", so later
        // changes to it show through.
        param.put("data", map);
        return param;
    }
}
