/*
 * Matches scanned barcodes against a receipt order and builds the confirmation request from the
 * result. initData must run first: it indexes the order's history products by SKU, prepares the
 * request body and keeps the order, all in lateinit fields. Each handleScan call looks up, for
 * every scanned product, the order products it belongs to and has distributeBarcodes hand its
 * barcodes out across them in order. It then checks the order's items against their ready counts
 * and returns the inherited full flag. buildConfirmBody later copies the assigned barcodes into
 * each item, derives scan counts and adds the unmatched products kept by the last handleScan.
 */
package com.talveren.salessystem.utils.database

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.CollectionUtils
import com.talveren.salessystem.bean.api.QuickScanProductBean
import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import com.talveren.salessystem.bean.product.BaseProduct
import com.talveren.salessystem.bean.receiptconfirm.OrderDetailToConfirmBodyHelper
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody
import com.talveren.salessystem.bean.receiptconfirm.UnmatchedProduct
import com.talveren.salessystem.bean.receiptorder.OrderDetail
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 彈窗扫描处理器
 * 职责：构建SKU索引、分配条码、判定是否齐全、组装确认请求体
 * 继承 [ScanBatchHandler]
 */
class DialogExecutor : ScanBatchHandler() {

    /** SKU索引：勾稽主商品、子商品与扫描条码 */
    private lateinit var countData: ProductSkuIndex.SkuIndexResult


    /** 最终提交体：保存分配后的历史商品明细 */
    private lateinit var receiptConfirmBody: ReceiptConfirmBody

    /** 订单信息 */
    private lateinit var orderDetail: OrderDetail

    /** 已匹配的扫描结果 */
    var matchedProducts: MutableList<QuickScanProductBean> = ArrayList()
    /**
     * Unmatched stock products from the last handleScan; buildConfirmBody turns them into
     * unmatched entries and gathers their barcodes into one flat list.
     */
    var unmatchedProducts: MutableList<StockProductsBean> = ArrayList()

    // ========================================================================
    // 1. 重写底层钩子：清空本处理器独有的状态
    // ========================================================================
    override fun reset() {
        // 1. 让父类清空自身的状态
        super.reset()
        // 2. 自行清理子类特有的业务数据
        matchedProducts.clear()
        // Runs after super.reset() so the parent's state is cleared before these two lists.
        unmatchedProducts.clear()
    }

    // ========================================================================
    // 2. 重写处理钩子：处理业务逻辑
    // ========================================================================
    override fun handleScan(
        mMatchedGroupList: CopyOnWriteArrayList<QuickScanProductBean>?,
        mUnMatchedProductList: CopyOnWriteArrayList<StockProductsBean>?
    ): Boolean {
        // 步骤 1: 重置集齐标志。
        // 每次回调都必须从头开始按绑定规则提取条码。
        full = true

        // The list must be non-null, and initData must have run, or the index lookups below fail.
        mMatchedGroupList!!.forEach { scanProduct: QuickScanProductBean ->

            if (scanProduct.isGroupProduct) {//組合包商品
                // A group product is indexed per pair of parent and child SKU, so each sub item
                // gets its own barcode split.
                for (subProd in scanProduct.subItemList) {
                    // Gson turns the two SKU codes into a JSON array string; with codes P1 and S1
                    // the key is ["P1","S1"].
                    val key =
                        GsonUtils.toJson(arrayOf(scanProduct.product.skuCode, subProd.skuCode))
                    // The !! throws if the index has no entry for this pair.
                    val list = countData.parentChildSkuProductMap[key]!!
                    distributeBarcodes(subProd, list)
                }
            } else {//普通商品
                // A plain product is indexed by its SKU code alone.
                val list = countData.parentChildSkuProductMap[scanProduct.product.skuCode]!!
                distributeBarcodes(scanProduct.product, list)
            }
        }

        // 步骤 2: 以订单中的格力商品为基准判断是否已集齐。扫描完成数等于条码总数，则认为该商品已经集齐

        orderDetail.historyProductDetailVOList.filter {
            // Only items for which isGreeProduct() is true decide completeness; the others are
            // ignored here. Because the result is ANDed with full, a shortfall found during
            // distribution still makes the order incomplete.
            it.isGreeProduct()//是否为格力商品
        }.forEach { item ->
            full = (full && // 1. 先把上一件商品的结果并进去（保留历史汇总）
                    // 2. 再结合当前商品的实时状态判断
                    if (item.isGroupedProductBoolean && item.subProductList
                            .isNotEmpty()
                    ) {//如果是組合包商品
                             //判断子商品全齐了没有，拿sub中的subProductPartiallyReadyNum与codeEwmArr.size比较
                                 full &&  item.subProductList.all { it.subProductPartiallyReadyNum == it.codeEwmArr.size }//true或false
                    } else {
                        //在第1步已经把codeEwmArr装满了
                        // 依然是单纯地累加这整个单据的状态
                        full &&item.groupProductPartiallyReadyNum == item.codeEwmArr.size
                    }
                    )
        }


        // Copies the caller's list into a plain ArrayList, so later changes to the caller's list
        // do not show here.
        this.matchedProducts = ArrayList(mMatchedGroupList)
        // A null unmatched list becomes empty, so buildConfirmBody can map it without a null
        // check.
        this.unmatchedProducts = if (mUnMatchedProductList == null) ArrayList() else ArrayList(mUnMatchedProductList)
        return full
    }

    /**
     * 遍历商品，分配分发扫描条码（核心逻辑）
     *
     * @param matchProduct 匹配到的商品，包含条码列表
     * @param productList  需要分发条码的商品列表
     */
    fun distributeBarcodes(
        matchProduct: StockProductsBean?,
        productList: List<BaseProduct>?
    ): Boolean {
        // 1. 基础校验
        if (productList == null || matchProduct ==null) return false
        // Barcodes are handed out in list order; each non-last product takes as many as it needs,
        // and the last takes whatever is left.
        val size = productList.size

        var current = 0 // 已分配条码的实时游标

        for (i in 0..<size) {
            val orderItem = productList[i]
            val barcodeList = matchProduct.barcodeList

            // Trace with 5 barcodes and needs 2, 2, 1: the first gets codes 0–1, the second 2–3,
            // the last code 4, and full holds. With 6 barcodes the last gets 2 against a need of
            // 1, so full turns false.
            if (i == size - 1) { // 最后一件商品

                // 直接吃光剩下的所有条码
                if (CollectionUtils.size(barcodeList) > current) {

                    // 从游标 current 开始，一直拿到列表的最后一个元素
                    val newBarcodes = ArrayList(barcodeList.subList(current, CollectionUtils.size(barcodeList)))

                    // Any surplus lands here, so extra scans show as a mismatch on the last
                    // product.
                    orderItem.codeEwmArr =newBarcodes
                    orderItem.scanCodeSize = orderItem.codeEwmArr.size
                    full = (full
                            &&//只要子商品中只要有一个还不是全部齐 就算false
                            (orderItem.subProductPartiallyReadyNum == orderItem.scanCodeSize))
                } else {
                    // Also reached when the barcode list is null, since CollectionUtils.size then
                    // gives 0.
                    clearEarlierRound(orderItem)
                }
            } else {
                // A product that needs zero, or comes after the barcodes run out, gets no
                // barcodes this round, and those of an earlier round are cleared.
                if (orderItem.subProductPartiallyReadyNum > 0 && current < barcodeList.size) {
                    // If the barcodes left are fewer than needed, this product takes all of them
                    // and the cursor moves to the end. Later products then get none, and the
                    // last one gets nothing.
                    if (orderItem.subProductPartiallyReadyNum - (barcodeList.size - current) > 0) {//子商品还是没有满
                        // 剩余条码不够，直接一次性把从 current 往后所有的条码全部切出来！
                        val newBarcodes = ArrayList(barcodeList.subList(current, barcodeList.size))
                        orderItem.codeEwmArr = newBarcodes
                        orderItem.scanCodeSize = orderItem.codeEwmArr.size

                        // Moving the cursor to the end sends every later product into
                        // clearEarlierRound. With 3 barcodes and needs 2, 2, 1, the second takes
                        // one code and the last is cleared.
                        current = barcodeList.size
                        full = (full && false)
                    } else {//剩余条码足够，按需求数从游标处截取
                        val neededCodes: MutableList<String?> = barcodeList.subList(
                            current, orderItem.subProductPartiallyReadyNum + current
                        )
                        // The sublist is copied, so the assigned list does not stay a view over
                        // the scan's barcode list.
                        orderItem.codeEwmArr = ArrayList(neededCodes)
                        orderItem.scanCodeSize = orderItem.codeEwmArr.size

                        //之后的数据负责给下次准备好
                        current += orderItem.subProductPartiallyReadyNum
                        full = (full && true)
                    }
                } else {
                    clearEarlierRound(orderItem)
                }
            }
        }
        // Returns the inherited flag as ANDed so far, including results from earlier calls in the
        // same handleScan.
        return full
    }

    /** 本轮没有分到条码：清空上一轮分配的条码；还需要条码的商品让单据不齐 */
    private fun clearEarlierRound(orderItem: BaseProduct) {
        orderItem.codeEwmArr = ArrayList()
        orderItem.scanCodeSize = 0
        // A product that needs zero barcodes leaves the flag as it was.
        full = (full && (orderItem.subProductPartiallyReadyNum == 0))
    }

    // ================================================
    // 5. 组合确认体构建方法
    // ================================================
    /**
     * 根据订单的历史商品与未匹配商品构建收货确认请求体
     *
     * @return 填充完毕的收货确认请求体
     */
    fun buildConfirmBody(orderDetail: OrderDetail): ReceiptConfirmBody {
        // 遍历单据上的所有历史商品，同步条码并计算扫描数
        orderDetail.historyProductDetailVOList.forEach { item ->
            item.apply {
                // scanCodeSize and nowNumber are recomputed from the currently assigned barcodes
                // on every call.
                scanCodeSize = if (isGroupedProductBoolean) {
                    if (subProductList.isNotEmpty()) {//如果是组合包商品，将子商品的条码同步到barcodes
                        subProductList.forEach { subProduct ->
                            subProduct.barcodes.clear()
                            subProduct.barcodes.addAll(subProduct.codeEwmArr)
                        }
                        // Counts whole group packs from the first sub product only, by integer
                        // division: 6 codes with groupedNumInt 2 gives 3, and 5 codes gives 2.
                        subProductList[0].codeEwmArr.size / subProductList[0].groupedNumInt
                    } else {
                        0
                    }
                } else {
                    // barcodes is replaced, not appended to, so repeated builds do not duplicate
                    // codes.
                    barcodes.clear()
                    barcodes.addAll(codeEwmArr)
                    codeEwmArr.size
                }
                nowNumber = scanCodeSize.toString()
            }
        }

        // The callback overwrites each detail's nowNumber with the scan count derived above, as a
        // Long.
        val detailList = OrderDetailToConfirmBodyHelper.baseProductListToInventoryReceiptDetailDTO(
            orderDetail.historyProductDetailVOList, orderDetail.type
        ) { baseProduct, receiptDetailDto ->
            receiptDetailDto.nowNumber = baseProduct.scanCodeSize.toLong()
        }
        // The parameter orderDetail shadows the field, but the body filled here is the one created
        // by initData.
        receiptConfirmBody.inventoryReceiptDetailDTOS = detailList
        // 组装未匹配商品与未匹配条码
        val unmatchedBarcodeList = ArrayList<String>()

        // Built from the lists kept by the last handleScan, not from the orderDetail passed in.
        receiptConfirmBody.unmatchedProductDTOList =unmatchedProducts.map { unmatchedProduct ->
            // 将无法匹配的多余条码也一起加进去
            unmatchedBarcodeList.addAll(unmatchedProduct.barcodeList)
            UnmatchedProduct.fromStockProductBean(unmatchedProduct)
        }
        receiptConfirmBody.unmatchedBarcodeList = unmatchedBarcodeList;

        return receiptConfirmBody
    }

    /**
     * Must be called before handleScan or buildConfirmBody, since both read the lateinit fields
     * set here.
     */
    fun initData(orderDetail: OrderDetail) {
        //以sku为索引
        countData = ProductSkuIndex.buildSkuIndex(orderDetail.historyProductDetailVOList)

        // The empty callback leaves each converted entry as the helper builds it.
        receiptConfirmBody = OrderDetailToConfirmBodyHelper.onDataSwitch(
            orderDetail
        ) { _, _ -> }
        this.orderDetail = orderDetail
    }
}
