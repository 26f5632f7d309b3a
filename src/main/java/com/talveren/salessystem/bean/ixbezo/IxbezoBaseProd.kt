package com.talveren.salessystem.bean.ixbezo

/**
 *@description: 不完美售卖产品
 */
open class IxbezoBaseProd(var skuCode: String, var number: Int, var barcodeList: List<String>)
