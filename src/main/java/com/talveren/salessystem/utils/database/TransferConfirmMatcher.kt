/*
 * Builds a transfer confirmation body from a transfer order detail and fills it with scanned
 * barcodes. loadDetail must run first. It creates confirmBody and indexes that body's products and
 * sub-products into productMap and subProductMap. handleScan looks up each matched scan group
 * through those maps, copies a range of its barcodes into the matching entry, and totals the
 * counts into requisitionSum. isFull compares barcode counts with requested counts. reset rebuilds
 * everything from the stored detail.
 */
package com.talveren.salessystem.utils.database

import com.talveren.salessystem.bean.TransferConfirmBody
import com.talveren.salessystem.bean.TransferConfirmProduct
import com.talveren.salessystem.bean.TransferConfirmUnMatchProduct
import com.talveren.salessystem.bean.TransferOrderDetail
import com.talveren.salessystem.bean.TransferSubProduct
import com.talveren.salessystem.bean.api.QuickScanProductBean
import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import com.talveren.salessystem.utils.copyRange
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 调货确认单匹配逻辑
 */
class TransferConfirmMatcher : ScanBatchHandler() {
    /**
     * Created only by loadDetail, and reading it before then throws the lateinit access exception.
     */
    lateinit var confirmBody: TransferConfirmBody

    /**
     * Kept so that reset can rebuild confirmBody and both maps from the same detail.
     */
    lateinit var transferOrderDetail: TransferOrderDetail
    /**
     * Keyed by product skuCode, and holds only products built by loadDetail.
     */
    val productMap = hashMapOf<String, TransferConfirmProduct>()
    /**
     * Keyed by the parent product skuCode joined with the sub-product skuCode, for example "A1" +
     * "B2" gives "A1B2".
     */
    val subProductMap = hashMapOf<String, TransferSubProduct>()
    /**
     * A product with sub-products is full when every sub's beforeBarcodes size equals its
     * requisition number. Otherwise its own barcodeList size is compared, and a null productList
     * counts as full.
     */
    override fun isFull(): Boolean {
        return confirmBody.productList?.all { product ->
            if (!product?.list.isNullOrEmpty()) {
                product?.list?.all { it?.commodityRequisitionNumber == it?.beforeBarcodes?.size }
                    ?: true
            } else {
                product?.commodityRequisitionNumber == product?.barcodeList?.size
            }
        } ?: true
    }

    override fun reset() {
        super.reset()
        // Depends on loadDetail having set transferOrderDetail before the first reset.
        loadDetail(transferOrderDetail)
    }

    override fun handleScan(
        mMatchedGroupList: CopyOnWriteArrayList<QuickScanProductBean>?,
        unMatchProductList: CopyOnWriteArrayList<StockProductsBean>?
    ): Boolean {
        // Each group adds its own count here.
        var sumNum = 0
        mMatchedGroupList?.forEach { group ->
            var tempSubProductNum = 0
            group.subItemList.forEach { subProduct ->
                val confirmSubPro =
                    subProductMap[group.product.skuCode + subProduct.skuCode]
                // Groups whose skuCode pair has no entry in the map are skipped.
                confirmSubPro?.apply {
                    // The range length comes from the requested quantity, with null treated as 0.
                    beforeBarcodes =
                        (subProduct.barcodeList).copyRange(0, commodityRequisitionNumber ?: 0)
                    // Converts barcodes to sets, so 6 barcodes with groupNum 2 give 3. Each
                    // matched sub-product overwrites this, so the last one found decides the
                    // group's count.
                    tempSubProductNum =
                        (beforeBarcodes?.size ?: 0) / subProduct.groupNum.toInt()
                }
            }
            // A group with no sub-items is a plain product and is counted by its number of
            // barcodes.
            if (group.subItemList.isEmpty()) {
                productMap[group.product.skuCode]?.apply {
                    barcodeList =
                        (group.product.barcodeList).copyRange(0, commodityRequisitionNumber ?: 0).toMutableList()
                    tempSubProductNum = barcodeList?.size ?: 0
                }
            }
            sumNum += tempSubProductNum
        }
        // Overwritten on each call, so it always reflects the latest scan lists rather than adding
        // to earlier ones.
        confirmBody.requisitionSum = sumNum.toLong()
        // Unmatched scans are reported with their barcodes and barcode count, and a null input
        // list leaves this null.
        confirmBody.mateProductLogDTOS = unMatchProductList?.map {
            TransferConfirmUnMatchProduct(it.barcodeList,it.name,it.barcodeList.size,it.id.toString(),it.skuCode)
        }
        // Always reports success.
        return true
    }


    fun loadDetail(detail: TransferOrderDetail) {
        // Clearing first keeps entries from a previously loaded detail out of the new lookup.
        productMap.clear()
        subProductMap.clear()
        transferOrderDetail = detail
        with(detail) {
            // Starts with empty barcode lists, a zero sum and null time fields, so handleScan and
            // isFull begin from nothing scanned.
            confirmBody = TransferConfirmBody(
                approvalStatus = approvalStatus,
                inStoreId = inStoreId,
                inStoreName = inStoreName,
                lendersOrgId = lendersOrgId,
                lendersRemark = lendersRemark,
                orgId = orgId,
                outStoreId = outStoreId,
                outStoreName = outStoreName,
                productList = requisitionProductVOList?.map { item ->
                    TransferConfirmProduct(
                        category = item.category,
                        commodityRequisitionNumber = item.commodityRequisitionNumber?.toInt(),
                        id = item.id?.toLongOrNull(), list = item.requisitionSubProductVOList?.map {
                            // The key is built the same way handleScan builds it. A null skuCode
                            // throws here, and a repeated pair replaces the earlier entry.
                            TransferSubProduct(
                                commodityRequisitionNumber = it.commodityRequisitionNumber?.toInt(),
                                groupNum = it.groupNum?.toInt(),
                                id = it.id?.toLongOrNull(),
                                productId = item.productId,
                                requisitionDetailId = it.requisitionDetailId,
                                requisitionDetailProductName = it.name,
                                beforeBarcodes = arrayListOf(),
                                skuCode = it.skuCode,
                                unit = it.unit,
                                requisitionDetailProductSkuCode = it.skuCode
                            ).also { sub -> subProductMap[item.skuCode!! + sub.skuCode!!] = sub }
                        }?.toMutableList(),
                        productId = item.productId,
                        requisitionCode = item.requisitionCode,
                        skuCode = item.skuCode,
                        productName = item.productName,
                        unit = item.unit,
                        barcodeList = arrayListOf(),
                    ).also {
                        // Products sharing a skuCode keep only the last one in the map.
                        productMap[it.skuCode!!] = it
                    }
                },
                allBarcodeList = arrayListOf(),
                startTime = null,
                mateProductLogDTOS = null,
                requisitionSum = 0,
                requisitionCode = requisitionCode,
                requisitionId = id.toString(),
                requisitionStatus = requisitionStatus,
                requisitionType = type,
                requisitionRemark = requisitionRemark,
                type = type?.toLong(),
                updateTime = null
            )
        }
    }
}
