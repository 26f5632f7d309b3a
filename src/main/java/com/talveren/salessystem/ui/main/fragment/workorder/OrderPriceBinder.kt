/*
 * Renders a group's total amount into a TextView as one styled string: a grey label, then a red
 * price where the currency sign and the digits after the decimal point are drawn at 0.6 scale and
 * the whole-number part stays full size.
 */
package com.talveren.salessystem.ui.main.fragment.workorder

import android.graphics.Color
import android.widget.TextView
import com.talveren.salessystem.bean.SalesFixedGroupInfo
import com.talveren.salessystem.utils.buildSpannableString

object OrderPriceBinder {
    @JvmStatic
    fun bindTotalPrice(salesFixedGroupInfo: SalesFixedGroupInfo, textView: TextView) {
        // A missing amount falls back to 0. The printed value is split at the decimal point, so a
        // value that prints as "12.0" gives ["12", "0"] and one that prints as "0" gives ["0"].
        val splitPrice = (salesFixedGroupInfo.groupTotalAmount ?: 0).toString()
            .split(".")
            .toMutableList()
        textView.buildSpannableString {
            addText("配套总价：") { color = Color.parseColor("#707589") }
            addText("￥") {
                color = Color.parseColor("#E33F3F")
                fontScale = 0.6f
            }
            if (splitPrice.isNotEmpty()) {
                addText(splitPrice.first()) { color = Color.parseColor("#E33F3F") }
                if (splitPrice.size > 1) {
                    addText(".") { color = Color.parseColor("#E33F3F") }
                    // A fraction of exactly "0" is widened to "00", so "12.0" shows as 12.00. Any
                    // other fraction is shown as printed.
                    splitPrice[1] = if (splitPrice[1] == "0") {
                        "00"
                    } else {
                        splitPrice[1]
                    }
                    addText(splitPrice[1]) {
                        color = Color.parseColor("#E33F3F")
                        fontScale = 0.6f
                    }
                }
            }
        }
    }

}
