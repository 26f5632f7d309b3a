/*
 * Formats amounts to exactly two decimals, from either a numeric string or a BigDecimal, and
 * checks an 11-digit mobile number against a pattern.
 */
package com.talveren.salessystem.utils;

import com.evralio.library_base.utils.StringUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 数字格式化与校验
 */
public class NumberUtil {

    public static String toTwoString(String moneyNum) {
        // An empty input gives "" and not "0.00". Text that is not a number makes Double.valueOf
        // throw NumberFormatException.
        if (StringUtils.isEmpty(moneyNum)) {
            return "";
        } else if (Double.valueOf(moneyNum) == 0.0) {
            return "0.00";
        }
        // The "#0.00" pattern keeps at least one integer digit and two decimals. For example,
        // "3.456" gives "3.46" and "0.5" gives "0.50".
        return new DecimalFormat("#0.00").format(Double.valueOf(moneyNum));
    }

    public static String toTwoString(BigDecimal moneyNum) {
        // Unlike the String overload, a missing value gives "0.00" here.
        if (moneyNum == null) {
            return "0.00";
        } else if (moneyNum.doubleValue() == 0.0) {
            return "0.00";
        }
        // Goes through double before formatting, so very large or very precise values are rounded
        // as doubles. For example, 12.3 gives "12.30".
        return new DecimalFormat("#0.00").format(moneyNum.doubleValue());
    }


    /**
     * 大陆手机号码11位数：1开头，第二位为3-9，后面9位任意数字
     *
     * @param mobile
     * @return
     */
    public static boolean isMobile(String mobile) {
        // The pattern needs exactly 11 characters: a leading 1, one character from the bracket
        // class, then nine digits. For example, "13812345678" matches, while a 10-digit string
        // fails.
        String regex = "^1[3|4|5|6|7|8|9][0-9]\\d{8}$";
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        // A null mobile is not checked first, so matcher receives it directly.
        Matcher m = p.matcher(mobile);
        return m.matches();
    }
}
