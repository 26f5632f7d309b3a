package com.talveren.salessystem.bean

/** The fixed product group (set) an order item belongs to, with the group's price and total. */
data class SalesFixedGroupInfo(
    var groupId: String? = null,
    var groupName: String? = null,
    var groupNum: Int = 0,
    var groupOriginNum: Int = 0,
    var groupPrice: Double? = null,
    var groupTotalAmount: Double? = null,
    var id: String? = null,
    var isPairedProduct: Int = 0,
    var mainProduct: Any? = null,
    var orderId: String? = null,
    var orderItemId: String? = null,
    var type: Any? = null,
)
