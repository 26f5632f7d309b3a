/*
 * Checks a scanned product against the SKU counts of an order during stock counting. initCountData
 * must run before matchProduct; otherwise the lateinit countData throws. matchProduct rejects, in
 * this order: a product with no id, a SKU that is not in the order, an order whose child SKU
 * counts are all already met, and a SKU whose scanned count has reached its target. Each rejection
 * adds an error item and notifies the manager with a result code. It also trims groups to those
 * paired with this SKU in the index. It only reads skuScanCountMap.
 */
package com.talveren.salessystem.utils.database

import com.blankj.utilcode.util.GsonUtils
import com.talveren.salessystem.R
import com.talveren.salessystem.base.GreeApplication
import com.talveren.salessystem.bean.StockMatchErrorItem
import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import com.talveren.salessystem.bean.receiptorder.OrderDetail
import com.evralio.library_base.utils.CommonUtils

class StockCountMatcher : ProductMatchRule {

    override fun matchProduct(
        stockProductMatchUtil: ProductMatchManager?,
        groups: MutableList<StockProductsBean>?,
        product: StockProductsBean?,
        barcode: String?,
        forCache: Boolean,
        cacheCallback: Boolean,
        mUnMatchedProductList: List<StockProductsBean>?,
        errorList: MutableList<StockMatchErrorItem>?,
        skuScanCountMap: MutableMap<String, Int>?
    ): Boolean {
        // product, errorList and skuScanCountMap are force-unwrapped, so a null argument throws
        // instead of returning false.
        if (CommonUtils.isEmptyObject(product!!.id)) {
            val msg = GreeApplication.getStringById(
                R.string.scan_identify_not_found_to_scan
            )
            errorList!!.add(
                StockMatchErrorItem(
                    barcode,
                    GreeApplication.getStringById(R.string.scan_identify_not_found_error_log)
                )
            )
            stockProductMatchUtil?.notifyScanResultCode(
                1,
                msg,
                cacheCallback,
                forCache,
                barcode
            )
            return false
        }
        if (!CommonUtils.isEmptyObject(groups)) {
            val removePros = mutableListOf<StockProductsBean>()
            for (g in groups!!) {
                // The lookup key is the JSON array of the group SKU and the product SKU, for
                // example ["P1","C1"]. Groups with no products under that pair are removed in
                // place.
                val skuCode = GsonUtils.toJson(arrayOf(g.skuCode, product.skuCode))
                val pros = countData.parentChildSkuProductMap[skuCode] ?: emptyList()
                if (pros.isEmpty()) {
                    removePros.add(g)
                }
            }
            groups.removeAll(removePros)
        }

        // A SKU not yet in the map counts as 0 scanned.
        val skuCount = skuScanCountMap!![product.skuCode] ?: 0
        val targetCount = countData.childSkuCountMap[product.skuCode]
        // A SKU without a target count is not part of this order, so the scan is rejected with
        // code -1.
        if (targetCount == null) {
            val msg = GreeApplication.getStringById(
                R.string.scan_identify_barcode_not_exist_receipt
            )
            errorList!!.add(
                StockMatchErrorItem(
                    barcode,
                    GreeApplication.getStringById(R.string.scan_identify_barcode_not_exist_receipt_error_log)
                )
            )
            stockProductMatchUtil?.notifyScanResultCode(
                -1,
                msg,
                cacheCallback,
                forCache,
                barcode
            )
            return false
        }
        var allMatch = true
        // allMatch stays true only if every order SKU is in the scan map with exactly its target
        // count. For example, targets {A:2,B:1} against scans {A:2,B:1} give true, while {A:2}
        // alone gives false. The map is not empty here, because the target check above passed.
        for (key in countData.childSkuCountMap.keys) {
            val res = skuScanCountMap.containsKey(key!!) && countData.childSkuCountMap[key] == skuScanCountMap[key]
            allMatch = allMatch and res
        }
        val msg = GreeApplication.getStringById(
            if (inOrder) R.string.scan_identify_product_count_more_than_in_order else R.string.scan_identify_product_count_more_than_out_order
        )
        // When the whole order is already fully scanned, any further scan is rejected with code 4.
        if (allMatch) {
            errorList!!.add(
                StockMatchErrorItem(
                    barcode,
                    msg
                )
            )
            stockProductMatchUtil?.notifyScanResultCode(
                4,
                msg,
                cacheCallback,
                forCache,
                barcode
            )
            return false
        }

        // For example, a target of 3 with 3 already scanned is rejected, while 2 scanned passes
        // and returns true.
        if (skuCount >= targetCount) {
            errorList!!.add(
                StockMatchErrorItem(
                    barcode,
                    msg
                )
            )
            stockProductMatchUtil?.notifyScanResultCode(
                -1,
                msg,
                cacheCallback,
                forCache,
                barcode
            )
            return false
        }
        return true
    }

    private lateinit var countData: ProductSkuIndex.SkuIndexResult
    /**
     * Set by initCountData. It chooses between the in-order and out-order over-count message.
     */
    private var inOrder = false

    fun initCountData(order: OrderDetail, inOrder: Boolean) {
        countData = ProductSkuIndex.buildSkuIndex(order.historyProductDetailVOList)
        this.inOrder = inOrder
    }
}
