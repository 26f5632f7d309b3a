/*
 * Keeps an order's history product list in step with scanned batches and turns it into a receipt
 * confirmation body. The constructor and reload both ensure the history list exists, index it into
 * parentProductMap and childProductMap, snapshot the order as JSON and seed confirmBody.
 * handleScan adds history products for SKUs not yet present or replaces barcodes on known ones,
 * and keeps the latest unmatched stock list. buildConfirmBody then derives each product's count
 * from those barcode lists, so scanned codes only count once handleScan has run on them.
 */
package com.talveren.salessystem.utils.database

import com.blankj.utilcode.util.GsonUtils
import com.talveren.salessystem.bean.api.QuickScanProductBean
import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import com.talveren.salessystem.bean.product.BaseProduct
import com.talveren.salessystem.bean.receiptconfirm.OrderDetailToConfirmBodyHelper
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody
import com.talveren.salessystem.bean.receiptconfirm.UnmatchedProduct
import com.talveren.salessystem.bean.receiptorder.OrderDetail
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

class ReceiptConfirmManager(orderDetail: OrderDetail) : ScanBatchHandler() {

    var orderDetail: OrderDetail = orderDetail
    /**
     * Keyed by the Gson JSON of the two-element array [parentSku, childSku]; rebuildProductMaps
     * only adds or overwrites entries here and does not clear them, so entries from a previous
     * order remain after reload.
     */
    val childProductMap: MutableMap<String, BaseProduct> = HashMap()

    /**
     * Parent SKU to history product; when two products share a SKU, the later one in the list
     * wins.
     */
    val parentProductMap: MutableMap<String, BaseProduct> = HashMap()

    var confirmBody = ReceiptConfirmBody()

    /**
     * Snapshot taken at construction or reload only; later scans change the objects, not this
     * string.
     */
    var orderDetailJson = "{}"

    var historyProductList: MutableList<BaseProduct>? = null

    /**
     * Replaced as a whole on every handleScan call, so it holds only the most recent batch's
     * unmatched products.
     */
    var stockProductList: MutableList<StockProductsBean> = mutableListOf()


    init {
        // A non-null list is needed because rebuildProductMaps dereferences it with !!, and new
        // scan entries are added to this same list object.
        if (orderDetail.historyProductDetailVOList == null) {
            orderDetail.historyProductDetailVOList = ArrayList()
        }
        historyProductList = orderDetail.historyProductDetailVOList
        rebuildProductMaps(historyProductList)

        orderDetailJson = GsonUtils.toJson(this.orderDetail)

        confirmBody = OrderDetailToConfirmBodyHelper.onDataSwitch(this.orderDetail) { _, _ -> }
    }

    override fun handleScan(
        mMatchedGroupList: CopyOnWriteArrayList<QuickScanProductBean>,
        mUnMatchedProductList: CopyOnWriteArrayList<StockProductsBean>?
    ): Boolean {
        // Handles each matched group; always returns true, whatever was matched.
        for (productBean in mMatchedGroupList) {
            val product = productBean.product
            val historyProduct = parentProductMap[product.skuCode]
            // Unknown SKU: the new entry is appended to historyProductList, which is the order's
            // own list, so buildConfirmBody counts it.
            if (historyProduct == null) {
                BaseProduct().also { entity ->
                    historyProductList!!.add(entity)

                    entity.groupedNum = "0"
                    entity.historyProductId = product.id.toString()
                    entity.barcodes = product.barcodeList
                    entity.name = product.name
                    entity.isGroupedProduct = if (product.isGroupedProduct) "1" else "0"
                    entity.barcodeHead = product.barcode
                    entity.category = product.category
                    entity.skuCode = product.skuCode
                    entity.setIsGreeProduct(1)

                    // Each sub-item becomes a child product carrying its own group size, which
                    // buildConfirmBody later divides by.
                    entity.subProductList = ArrayList<BaseProduct>().apply {
                        productBean.subItemList.forEach { subItem ->
                            add(BaseProduct().apply {
                                name = subItem.name
                                unit = subItem.unit
                                historyProductId = subItem.id.toString()
                                barcodes = subItem.barcodeList
                                category = subItem.category
                                skuCode = subItem.skuCode
                                groupedNum = subItem.groupNum.toString()
                                setIsGreeProduct(1)
                            })
                        }
                    }
                    // Re-indexing here lets a later group with the same SKU in this batch take the
                    // update branch instead of adding a duplicate.
                    rebuildProductMaps(historyProductList)
                }
            } else {
                // Known grouped product: each child found under [parentSku, childSku] gets the new
                // barcodes; sub-items with no child entry are skipped.
                if (productBean.isGroupProduct) {
                    productBean.subItemList.forEach { subItem ->
                        val key =
                            GsonUtils.toJson(arrayOf(product.skuCode, subItem.skuCode))
                        childProductMap[key]?.also { entity ->
                            entity.barcodes = subItem.barcodeList // 赋值新的子商品条码
                            entity.groupedNum = subItem.groupNum.toString() // 更新分组数量
                        }
                    }
                } else {
                    // Non-grouped products are looked up as their own child, keyed [sku, sku].
                    val key =
                        GsonUtils.toJson(arrayOf(product.skuCode, product.skuCode))
                    childProductMap[key]?.also { entity ->
                        entity.barcodes = productBean.product.barcodeList
                    }
                    // Barcodes are replaced, not appended, so the list mirrors the latest scan
                    // state.
                    historyProduct.barcodes = productBean.product.barcodeList
                }
            }
        }
        stockProductList.clear()
        stockProductList.addAll(mUnMatchedProductList ?: listOf())
        return true
    }


    /**
     * 清空之前的数量，根据条码数量进行计算
     */
    fun buildConfirmBody(): ReceiptConfirmBody {
        // Example: a grouped product whose first child holds 6 barcodes with groupedNum 2 gives 6
        // / 2 = 3; groupedNum 0 is treated as 1, and only the first child is consulted. A plain
        // product counts one per barcode.
        orderDetail.historyProductDetailVOList.forEach { product ->
            val nowNumber  = if (product.isGroupedProductBoolean) {
                // 分组的校验条码数量
                if (product.subProductList.isEmpty()){
                    0
                }else  {
                    val childProduct = product.subProductList[0]
                    val childSize = childProduct.barcodes.size
                    var groupNum = if (childProduct.groupedNumInt == 0) 1 else childProduct.groupedNumInt
                    childSize / groupNum
                }
            } else {
                val size = product.barcodes.size
                size
            }
            product.scanCodeSize = nowNumber
            product.nowNumber  = product.scanCodeSize.toString()
        }
        // The converter's nowNumber is overwritten with the barcode-derived count just computed.
        val convertedList = OrderDetailToConfirmBodyHelper.baseProductListToInventoryReceiptDetailDTO(orderDetail.historyProductDetailVOList,
            orderDetail.type){ baseProduct, receiptDetailDto ->
            receiptDetailDto.nowNumber = baseProduct.scanCodeSize.toLong()
        }
        // Drops null entries and lines with no scanned quantity.
        val filteredList = convertedList.filter { (it?.nowNumber ?: 0L) > 0 }
        confirmBody.inventoryReceiptDetailDTOS  = filteredList

        val unmatchedSkuList = mutableListOf<String>() // 未匹配条码列表
        // Every barcode of every unmatched stock product is flattened into one list alongside the
        // product DTOs.
        val unmatchedProductList = stockProductList.map { bean ->
            unmatchedSkuList.addAll(bean?.barcodeList ?: listOf())
            UnmatchedProduct.fromStockProductBean(bean)
        }
        confirmBody.unmatchedProductDTOList = unmatchedProductList
        confirmBody.unmatchedBarcodeList = unmatchedSkuList
        return confirmBody
    }

    /**
     * Precondition: productList must not be null. Only the parent map is cleared here.
     */
    fun rebuildProductMaps(productList: List<BaseProduct>?) {
        parentProductMap.clear()

        productList!!.forEach { parentProduct ->
            parentProductMap[parentProduct.skuCode] = parentProduct

            parentProduct.subProductList.forEach { subProduct ->
                val groupKey = GsonUtils.toJson(arrayOf(parentProduct.skuCode, subProduct.skuCode))
                childProductMap[groupKey] = subProduct
            }
        }
    }

    /**
     * 重新加载订单数据
     */
    fun reload(detailBean: OrderDetail) {
        // Repeats the constructor's setup for a new order; stockProductList is not cleared.
        this.orderDetail = detailBean
        if (detailBean.historyProductDetailVOList == null){
            detailBean.historyProductDetailVOList = ArrayList()
        }
        this.historyProductList = detailBean.historyProductDetailVOList
        rebuildProductMaps(this.historyProductList)

        orderDetailJson = GsonUtils.toJson(this.orderDetail)
        confirmBody = OrderDetailToConfirmBodyHelper.onDataSwitch(this.orderDetail) { _, _ -> }
    }


}
