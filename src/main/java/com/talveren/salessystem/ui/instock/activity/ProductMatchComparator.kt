/*
 * Orders matched receipts so that those whose hasCheck is true come first, then by reserve start
 * time, then by create time, with hash codes as the last tie-breaker.
 */
package com.talveren.salessystem.ui.instock.activity

import com.blankj.utilcode.util.TimeUtils
import com.talveren.salessystem.bean.ordermatch.OrderProductMatchBean

import java.util.Comparator

/**
 * 已匹配商品根据：是否勾选->预留时间->创建时间->hashcode进行排序
 */
class ProductMatchComparator : Comparator<OrderProductMatchBean> {
    override fun compare(o1: OrderProductMatchBean, o2: OrderProductMatchBean): Int {
        if (o1.hasCheck() != o2.hasCheck()) {
            // Boolean false sorts before true, so swapping the operands puts the receipt whose
            // hasCheck is true ahead.
            return o2.hasCheck().compareTo(o1.hasCheck())
        }
        // The reserve time is compared earlier first, with a missing reserve time placed last;
        // equal times move on to the create time.
        if (o1.reserveTimeStart != null || o2.reserveTimeStart != null) {
            if (o1.reserveTimeStart == null) return 1
            if (o2.reserveTimeStart == null) return -1
            val time1 = TimeUtils.string2Millis(o1.reserveTimeStart)
            val time2 = TimeUtils.string2Millis(o2.reserveTimeStart)
            val result = time1.compareTo(time2)
            if (result != 0) return result
        }

        // Create times follow the same rule: earlier first, and a missing one last.
        if (o1.createTime != null || o2.createTime != null) {
            if (o1.createTime == null) return 1
            if (o2.createTime == null) return -1
            val time1 = TimeUtils.string2Millis(o1.createTime)
            val time2 = TimeUtils.string2Millis(o2.createTime)
            val result = time1.compareTo(time2)
            if (result != 0) return result
        }

        // Two distinct beans with equal hash codes compare as 0 and keep their input order,
        // because sortedWith is stable.
        return o1.hashCode().compareTo(o2.hashCode())
    }
}
