/*
 * Static helpers that check a string against a mobile-number pattern and turn prices into
 * two-decimal text; each call stands alone with no shared state.
 */
package com.talveren.salessystem.utils;

import com.evralio.library_base.utils.CommonUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SalesFormatUtils {

    public static boolean isMobileNumber(String mobiles) {
        // The whole string must match: a leading 1, one character from the bracket set, then nine
        // digits, so eleven characters in all.
        Pattern p = Pattern.compile("^1[3|4|5|6|7|8|9][0-9]\\d{8}$", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    public static String formatPrice(String price) {
        if (CommonUtils.isEmptyObject(price)) {
            return "0.00";
        } else if (Double.valueOf(price) == 0) {
            return "0.00";
        } else {
            double shopFee = Double.valueOf(price);
            // "#0.00" keeps at least one integer digit, so 0.5 gives "0.50" and "3.456" gives
            // "3.46".
            DecimalFormat df = new DecimalFormat("#0.00");
            return df.format(shopFee);
        }
    }

    /**
     * 取 price 与 defMinPrice 中较大者，保留两位小数；price 为空或为 0 时返回 0.00
     */
    public static String formatPriceAtLeast(BigDecimal price, double defMinPrice) {
        if (price == null || price.doubleValue() == 0) {
            return "0.00";
        } else {
            // With price 1.2 and defMinPrice 5, the result is "5.00".
            double realPrice = Math.max(price.doubleValue(),defMinPrice);
            DecimalFormat df = new DecimalFormat("#0.00");
            return df.format(realPrice);
        }
    }
}
