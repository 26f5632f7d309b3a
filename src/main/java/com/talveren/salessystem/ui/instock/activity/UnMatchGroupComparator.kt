/*
 * Orders count entries by unMatchCount, largest first, before the unmatched dialog fills its list;
 * equal counts compare as 0.
 */
package com.talveren.salessystem.ui.instock.activity

import com.talveren.salessystem.bean.ordermatch.OrderMatchProductCount

import java.util.Comparator

/**
 * 未匹配弹窗商品按未匹配数量从大到小进行排序
 */
class UnMatchGroupComparator : Comparator<OrderMatchProductCount> {
    override fun compare(
        o1: OrderMatchProductCount,
         o2: OrderMatchProductCount
    ): Int {
        return compareValues(o2.unMatchCount, o1.unMatchCount)
    }
}
