/*
 * Builds a new list in which each paired item (isPairedProduct == 1) is replaced by its child
 * items, while other items are kept as they are, in input order.
 */
package com.talveren.salessystem.utils

import com.talveren.salessystem.bean.api.OrderManagerApi

/**
 * 订单商品项展开工具类
 *
 * 用于将配对商品项展开为子商品项，便于前端分别展示
 *
 */
object OrderItemFlattener {

    /**
     * 将配对商品项中的子商品展开到主列表中，用于商品明细表格展示
     *
     * @param originalOrderItemList 原始商品明细列表
     * @return 展开后的商品明细列表（配对商品子商品已展开到主列表）
     */
    fun flattenPairedItems(originalOrderItemList: List<OrderManagerApi.Bean.OrderItemVOSDTO>): List<OrderManagerApi.Bean.OrderItemVOSDTO> {
        val result = mutableListOf<OrderManagerApi.Bean.OrderItemVOSDTO>()
        
        // Example: [A, P with children c1 and c2, B] gives [A, c1, c2, B]; the parent P itself is
        // not kept.
        originalOrderItemList.forEach { item ->
            if (item.isPairedProduct == 1) {
                // 配对商品：展开子商品到主列表
                val childItems = item.childOrderItemVOS
                result.addAll(childItems)
            } else {
                // 普通商品：直接添加到主列表
                 result.add(item)
            }

        }
        
        return result
    }


}
