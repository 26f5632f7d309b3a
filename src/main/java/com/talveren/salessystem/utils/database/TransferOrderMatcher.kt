/*
 * Checks each scanned product against a loaded transfer order. loadOrder fills the allowed SKUs,
 * planned quantity per SKU and the order's barcodes, clearing what an earlier order left.
 * matchProduct then applies its checks in sequence: product found, barcode listed (only when
 * collectOnly), SKU in the order, and planned quantity not yet reached. Each failed check adds an
 * error item, usually notifies the match manager, and returns false.
 */
package com.talveren.salessystem.utils.database

import com.talveren.salessystem.R
import com.talveren.salessystem.base.GreeApplication
import com.talveren.salessystem.bean.StockMatchErrorItem
import com.talveren.salessystem.bean.TransferOrderDetail
import com.talveren.salessystem.bean.dbproduct.StockProductsBean

class TransferOrderMatcher : ProductMatchRule {

    lateinit var orderDetail: TransferOrderDetail

    /**
     * When true, only barcodes that loadOrder collected from the order are accepted.
     */
    var collectOnly = false

    var matchedSkuCodes: MutableSet<String> = mutableSetOf()

    /**
     * Planned quantity per SKU, filled only from products without sub-products and from every
     * sub-product.
     */
    var skuCountMap: HashMap<String, Int> = hashMapOf()

    var collectBarcodes: MutableList<String> = mutableListOf()

    override fun matchProduct(
        stockProductMatchUtil: ProductMatchManager?,
        groups: List<StockProductsBean>?,
        newProduct: StockProductsBean?,
        barcode: String?,
        forCache: Boolean,
        cacheCallback: Boolean,
        mUnMatchedProductList: List<StockProductsBean>?,
        errorList: MutableList<StockMatchErrorItem>?,
        skuScanCountMap: Map<String, Int>?
    ): Boolean {

        // A null product means the barcode was not identified, reported as RESULT_NOT_FOUND.
        val product = newProduct ?: run {
            val errorMsg = GreeApplication.getStringById(R.string.scan_identify_not_found_to_scan)
            errorList!!.add(StockMatchErrorItem(barcode, GreeApplication.getStringById(R.string.scan_identify_not_found_error_log)))
            stockProductMatchUtil?.notifyScanResultCode(ProductMatchManager.RESULT_NOT_FOUND, errorMsg, cacheCallback, forCache, barcode)
            return false
        }

        // A null barcode is never in the collected list, so it fails this check when collectOnly
        // is set.
        if (collectOnly && !collectBarcodes.contains(barcode)) {
            val errorMsg = GreeApplication.getStringById(R.string.scan_identify_barcode_not_in_collect)
            errorList!!.add(StockMatchErrorItem(barcode, GreeApplication.getStringById(R.string.scan_identify_barcode_not_in_collect)))
            stockProductMatchUtil?.notifyScanResultCode(ProductMatchManager.RESULT_FAILED, errorMsg, cacheCallback, forCache, barcode)
            return false
        }

        val contains = matchedSkuCodes.contains(product.skuCode)
        // Empty SKUs are rejected even though loadOrder may put an empty string into
        // matchedSkuCodes.
        if (contains.not() || product.skuCode.isNullOrEmpty()){
            val errorMsg = GreeApplication.getStringById(R.string.scan_identify_barcode_not_exist_receipt)
            errorList!!.add(StockMatchErrorItem(
                barcode,
                GreeApplication.getStringById(R.string.scan_identify_barcode_not_exist_receipt_error_log)
            )
            )
            // For this check only, cache lookups record the error without notifying.
            if (!forCache){
               stockProductMatchUtil?.notifyScanResultCode(ProductMatchManager.RESULT_FAILED, errorMsg, cacheCallback, forCache, barcode)
            }
            return false
        }
        val plannedNum = skuCountMap[product.skuCode] ?: 0 // - 计划配货数量
        val alreadyNum = skuScanCountMap?.get(product.skuCode) ?: 0 // - 已配货数量
        // - 判断是否超出计划配货数量
        if (plannedNum <= alreadyNum) {
            val errorMsg = GreeApplication.getStringById(R.string.scan_identify_product_count_more_than_in_order)
            errorList!!.add(StockMatchErrorItem(
                barcode,
                errorMsg
            )
            )
            stockProductMatchUtil?.notifyScanResultCode(ProductMatchManager.RESULT_FAILED, errorMsg, cacheCallback, forCache, barcode)
            return false
        }
        return true
    }

    /**
     * Clears all three collections first so nothing carries over from a previous order.
     */
    fun loadOrder(detail: TransferOrderDetail) {
        skuCountMap.clear()
        matchedSkuCodes.clear()
        collectBarcodes.clear()
        this.orderDetail = detail
        orderDetail.requisitionProductVOList?.forEach { product ->
            collectBarcodes.addAll(product.barcodes ?: listOf())
            // A parent with sub-products adds no planned count of its own; its children carry the
            // quantities.
            if (product.requisitionSubProductVOList.isNullOrEmpty()) {
                val sku = product.skuCode ?: ""
                if (skuCountMap.containsKey(sku)) {
                    // Repeated SKUs are summed: two lines of 2 and 3 give 5.
                    skuCountMap[sku] = (skuCountMap[sku] ?: 0) + (product.commodityRequisitionNumber?.toInt() ?: 0)
                } else {
                    skuCountMap[sku] = product.commodityRequisitionNumber?.toInt() ?: 0
                }
            }
            // The parent SKU is allowed whether or not it has sub-products.
            matchedSkuCodes.add(product.skuCode ?: "")
            product.requisitionSubProductVOList?.forEach { child ->
                val sku = child.skuCode ?: ""
                if (skuCountMap.containsKey(sku)) {
                    skuCountMap[sku] = (skuCountMap[sku] ?: 0) + (child.commodityRequisitionNumber?.toInt() ?: 0)
                } else {
                    skuCountMap[sku] = child.commodityRequisitionNumber?.toInt() ?: 0
                }
                collectBarcodes.addAll(child.barcodes ?: listOf())
                matchedSkuCodes.add(child.skuCode ?: "")
            }
        }
    }


}
