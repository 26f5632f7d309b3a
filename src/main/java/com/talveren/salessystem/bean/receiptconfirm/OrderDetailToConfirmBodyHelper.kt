/*
 * Builds a ReceiptConfirmBody from an OrderDetail for confirming a receipt. onDataSwitch copies
 * the header fields one to one. It then hands the order's product list to
 * baseProductListToInventoryReceiptDetailDTO, passing the order's type as the status. That
 * function maps each BaseProduct and its sub products to detail DTOs. The caller's handleNowNumber
 * callback runs once per product while that product's DTO is being filled, and neither function
 * keeps state between calls.
 */
package com.talveren.salessystem.bean.receiptconfirm

import com.talveren.salessystem.bean.product.BaseProduct
import com.talveren.salessystem.bean.receiptorder.OrderDetail
import kotlin.jvm.JvmStatic

/**
 * @description : 类描述:把OrderDetail的数据转化ReceiptConfirmBody
 */
class OrderDetailToConfirmBodyHelper {

    companion object {

        /**
         * Maps each product to one InventoryReceiptDetailDTO in list order; the status only
         * decides which id is sent as productId.
         */
        fun baseProductListToInventoryReceiptDetailDTO(
            list: List<BaseProduct>?,
            status: Int,
            handleNowNumber: (BaseProduct, InventoryReceiptDetailDTO) -> Unit
        ): List<InventoryReceiptDetailDTO> {
            val resultList = mutableListOf<InventoryReceiptDetailDTO>()
            // A null or empty list falls through to an empty result list, so callers never receive
            // null.
            list?.takeIf { it.isNotEmpty() }?.forEach { baseProduct ->
                val historyProductDTO = InventoryReceiptDetailDTO().apply {
                    name = baseProduct.name
                    stockNum = baseProduct.stock
                    orderItemId = baseProduct.orderItemId
                    omsOrderDetailLineNo = baseProduct.omsOrderDetailLineNo
                    barcodeList = baseProduct.barcodes
                    // numberInt wins unless it is 0: numberInt 2 gives 2, while numberInt 0 with
                    // groupedNumInt 3 gives 3.
                    groupedNum = (if (baseProduct.numberInt == 0)   //为0时取groupedNumInt
                        baseProduct.groupedNumInt
                    else baseProduct.numberInt).toLong()

                    // Status 9, 10 or 11 sends the product's own id; any other status prefers
                    // historySubProductId and falls back to the id when that is null or empty, so
                    // status 1 with an empty historySubProductId sends the id.
                    productId = when (status) {
                        9, 10, 11 -> baseProduct.id.toString()
                        else -> baseProduct.historySubProductId.takeIf { !it.isNullOrEmpty() }
                            ?: baseProduct.id.toString()
                    }
                    // The callback runs after the fields above and before skuCode and the sub
                    // product list, so it can override the earlier fields, but anything it sets on
                    // those two is overwritten.
                    handleNowNumber(baseProduct, this)
                    skuCode = baseProduct.skuCode
                    historySubProductDTOS = mutableListOf<HistorySubProductDTO>().apply {
                        // Products without sub products still get an empty, non-null list.
                        baseProduct.subProductList?.takeIf { it.isNotEmpty() }?.forEach { subProduct ->
                            add(HistorySubProductDTO().apply {
                                barcodeList = subProduct.barcodes
                                name = subProduct.name
                                // Same id rule as the parent product, applied to each sub product
                                // with the parent's status.
                                productId = when (status) {
                                    9, 10, 11 -> subProduct.id.toString()
                                    else -> subProduct.historySubProductId.takeIf { !it.isNullOrEmpty() }
                                        ?: subProduct.id.toString()
                                }
                                skuCode = subProduct.skuCode
                            })
                        }
                    }
                }
                resultList.add(historyProductDTO)
            }
            return resultList
        }

        /**
         *
         *  @description : 数据转换 OrderDetail->ReceiptConfirmBody
         */
        @JvmStatic
        fun onDataSwitch(
            orderDetail: OrderDetail,
            handleNowNumber: (BaseProduct, InventoryReceiptDetailDTO) -> Unit
        ): ReceiptConfirmBody {
            return ReceiptConfirmBody().apply {
                ///出库类型
                createType = orderDetail.createType

                // A null range, or text that is not a whole number, leaves inventoryRange null.
                inventoryRange = orderDetail.inventoryRange?.toLongOrNull() ?: null

                ///出库码
                code = orderDetail.code

                ///id
                id = orderDetail.id

                punishmentNum = orderDetail.punishmentNum

                ///收货地址
                receiverAddress = orderDetail.receiverAddress

                ///收货电话
                receiverMobile = orderDetail.receiverMobile

                ///收货人姓名
                receiverName = orderDetail.receiverName

                relation = orderDetail.relation

                ///领用描述
                remark = orderDetail.remark

                reserveTimeEnd = orderDetail.reserveTimeEnd

                reserveTimeStart = orderDetail.reserveTimeStart

                ///领料服务站编码
                storeId = orderDetail.storeId ?: ""

                ///领料服务站名称
                storeName = orderDetail.storeName ?: ""

                ///领用方式
                type = orderDetail.type.toLong()

                ///查询到的OrderDetail中
                version = orderDetail.version
                synergyVersion = orderDetail.synergyVersion

                ///选择的机型
                inventoryReceiptDetailDTOS = baseProductListToInventoryReceiptDetailDTO(
                    orderDetail.historyProductDetailVOList,
                    orderDetail.type,
                    handleNowNumber
                )

                ///出库类型
                createType = orderDetail.createType

                ///是否是格力产品
                isGreeProduct = orderDetail.isGreeProduct
            }
        }
    }
}
