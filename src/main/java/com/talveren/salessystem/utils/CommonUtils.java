/*
 * Static helpers that copy text to the clipboard with a toast, format a second count as hours,
 * minutes and seconds, mask the middle of a string, and check whole strings against the regex
 * patterns held in its public fields.
 */
package com.talveren.salessystem.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;

public class CommonUtils {
    //手机号正则表达式
    public static String phonePattern = "^(1[0-9])\\d{9}$";
    //邮箱正则表达式
    public static String emailPattern = "^\\w+((-\\w+)|(\\.\\w+))*\\@[A-Za-z0-9]+((\\.|-)[A-Za-z0-9]+)*\\.[A-Za-z0-9]+$";
    //密码正則表達式
    public static String passwordPattern = "^(?=.*\\d)(?=.*[a-zA-Z])(?=.*[!\"#$%&'()*+,-./:;<=>?@\\[\\]\\^_`{|}~])[\\da-zA-Z!\"#$%&'()*+,-./:;<=>?@\\[\\]\\^_`{|}~]{8,20}$";
    //钱包地址的正则表达式
    public static String walletAddressPattern = "0x[a-zA-Z0-9]{40}";
    //邀请码正则表达式
    public static String codePattern = "[a-zA-Z0-5]{12}";

    /**
     * 复制内容到剪贴板并提示复制成功
     */
    public static void copyToClipboard(Context context, String content) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("simple text", content);
        clipboard.setPrimaryClip(clipData);
        ToastUtils.showShort("复制成功！");
    }

    /**
     * 格式化Long型时间变成秒，转格式时分秒
     */
    public static String formatDuration(Long time) {
        // The modulo 86400 drops whole days, so 90061 seconds gives 1, 1 and 1, which prints as
        // "01:01:01". Each field is zero-padded to two digits, so 125 gives "00:02:05". A null
        // time throws NullPointerException on unboxing.
        int hour = (int) (time % 86400L / 3600L);
        int minute = (int) (time % 86400L % 3600L / 60L);
        int second = (int) (time % 86400L % 3600L % 60L);
        String formatStr;
        if (hour == 0 && minute != 0) {
            formatStr = minute < 10 ? "00:0" + minute : "00:" + minute;
            formatStr += ":" + (second < 10 ? "0" + second : String.valueOf(second));
        } else if (hour == 0 && minute == 0) {
            formatStr = second < 10 ? "00:00:0" + second : "00:00:" + second;
        } else {
            formatStr = hour < 10 ? "0" + hour : String.valueOf(hour);
            formatStr += ":" + (minute < 10 ? "0" + minute : String.valueOf(minute));
            formatStr += ":" + (second < 10 ? "0" + second : String.valueOf(second));
        }
        return formatStr;
    }


    /**
     * 取字符串中间的值用*替代
     */
    public static String maskMiddle(String temp) {
        if (temp == null || "".equals(temp)) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer(temp);
        if (temp.length() >= 4) {
            // Keeps the first and last length/3 characters and stars the rest. For "13812345678"
            // (11 chars), 3 characters are kept at each end, giving "138*****678". Strings shorter
            // than 4 come back unchanged.
            int positionLen = temp.length() / 3;
            int subLen = temp.length() - positionLen * 2;
            StringBuffer stringBufferAster = new StringBuffer();
            for (int i = 0; i < subLen; i++) {
                stringBufferAster.append("*");
            }
            temp = stringBuffer.replace(positionLen, temp.length() - positionLen, stringBufferAster.toString()).toString();
        }
        return temp;
    }

    /**
     * 验证钱包地址
     */
    public static boolean matchesWalletAddress(String content) {
        // matches needs the whole string to fit: "0x" plus exactly 40 letters or digits. Every
        // check here calls matches on content, so null content throws.
        return content.matches(walletAddressPattern);
    }

    /**
     * 验证兑换码
     */
    public static boolean matchesCode(String content) {
        // Exactly 12 characters, each a letter or a digit from 0 to 5.
        return content.matches(codePattern);
    }

    /**
     * 验证邮箱
     */
    public static boolean matchesEmail(String content) {
        return content.matches(emailPattern);
    }

    /**
     * 验证手机号
     */
    public static boolean matchesPhone(String content) {
        // Eleven digits, the first being 1.
        return content.matches(phonePattern);
    }

}
