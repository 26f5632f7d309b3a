package com.talveren.salessystem.bean.instock

/** The abnormal products the server names when a stock count cannot be confirmed. */
class InventoryProductDelErrorData(
    var abnormalProductDTOList: List<ReceiptConfirmErrorProduct>? = null
)
