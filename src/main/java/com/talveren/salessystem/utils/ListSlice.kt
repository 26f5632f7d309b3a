/*
 * Two list slicers using half-open ranges: copyRange returns a separate ArrayList, while
 * subRangeView returns a subList backed by the receiver.
 */
package com.talveren.salessystem.utils

/**
 * 约定：start 含，end 不含。
 * 不合法区间返回空列表；end 不小于长度时返回整个列表的副本。
 */
fun <E> List<E>.copyRange(start: Int, end: Int): List<E> {
    if (this.isEmpty() || end < start || end <= 0 || start < 0) {
        return ArrayList()
    }
    if (end >= this.size) {
        // Start is ignored on this branch: with size 3, start 5 and end 7, all three elements come
        // back.
        return this.map { it }.toMutableList()
    }
    return ArrayList(this.subList(start, end)) // 先 subList，再一次性复制
}

/**
 * 约定：start 含，end 不含。
 * 越界或不合法区间返回空列表。
 */
fun <E> List<E>.subRangeView(start: Int, end: Int): List<E> {
    if (this.isEmpty() || end < start || end <= 0 || start < 0) {
        return ArrayList()
    }
    if (end > this.size) {
        return ArrayList()
    }
    // Structural changes to the receiver afterwards affect this view, since subList shares the
    // receiver's storage.
    return this.subList(start, end) // 直接返回视图
}
