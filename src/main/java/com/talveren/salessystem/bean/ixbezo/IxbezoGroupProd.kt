package com.talveren.salessystem.bean.ixbezo

/**
 *@description: 不完美整机
 */
class IxbezoGroupProd(
    skuCode: String, number: Int, barcodeList: List<String>,
    var subProductItemDTOList: List<IxbezoBaseProd>
) : IxbezoBaseProd(skuCode, number, barcodeList)
