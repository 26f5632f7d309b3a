/*
 * Sets text on a TextView, cutting it to a maximum number of characters and appending "..." when
 * it is longer than that.
 */
package com.evralio.library_base.utils;

import android.widget.TextView;

public class CommonUtil {

    public static void limitTextLengthEnd(TextView editText, String content, int limitEndLength) {
        // Null, empty or short enough text is set unchanged. A negative limit makes substring
        // throw for any non-empty text.
        if (com.blankj.utilcode.util.StringUtils.isEmpty(content) || content.length() <= limitEndLength) {
            editText.setText(content);
        } else {
            String substring = content.substring(0, limitEndLength);
            // For example, "abcdefg" with limit 5 becomes "abcde...", so the displayed text can be
            // up to limit plus 3 characters long.
            String newContent = substring + "...";
            editText.setText(newContent);
        }
    }
}
