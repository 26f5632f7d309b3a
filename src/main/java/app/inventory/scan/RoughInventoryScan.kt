/*
 * Turns a scanned barcode into a row on a rough stock-count sheet, using a chain of interceptors
 * that BaseScanProcessor runs over one shared ScanProduct. dispatchByInventoryRange picks one of
 * three chains from the sheet's inventoryRange. Each start method drops the old chain and adds, in
 * order, the default interceptor, a barcode lookup step and one range step. The lookup step
 * queries the local product database, applies the barcode category controls and stores the single
 * product, the grouped products and all query hits in processor.data. The range step reads those
 * fields, finds or builds a CheckProductVO in checkProductVOList, moves it to the front as the row
 * being edited and logs a ScanItem.
 */
package app.inventory.scan

import app.kv.AppStorage
import com.talveren.salessystem.R
import com.talveren.salessystem.base.BaseApplication
import com.talveren.salessystem.base.GreeApplication
import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import com.talveren.salessystem.bean.inventory.detail.CheckProductVO
import com.talveren.salessystem.bean.inventory.detail.CheckReceiptDetail
import com.talveren.salessystem.bean.inventory.detail.InventoryDetailWithBarcodeCtrlCategory
import com.talveren.salessystem.utils.database.StockProductDatabase
import com.talveren.salessystem.utils.database.ProductMatchManager
import com.talveren.salessystem.utils.database.scan.BaseScanProcessor
import com.evralio.library_base.extend.safeSubstring
import scan.BaseProductScan
import scan.MatchResult
import scan.ScanItem
import scan.ScanProcessor

/**
 * 库存扫码主流程(粗盘)
 */
class RoughInventoryScan : BaseScanProcessor<ScanProduct, Int>(ScanProduct()) {

    //盘点单详情及条码管控品类
    lateinit var orderDetailWithBarcodeCtrlCategory: InventoryDetailWithBarcodeCtrlCategory

    /**
     * Runs the base class's init() when the processor is built; the lookup and range steps are
     * only added later, by a start method.
     */
    init {
        init()
    }

    /**
     * clearChain calls this again, so the default interceptor sits ahead of the lookup and range
     * steps in every chain the start methods build.
     */
    override fun initDefaultChain() {
        addDefaultInterceptor()
    }

    /**
     * 启动盘点范围 0 的扫码流程：已在盘点列表中的商品直接定位，否则新增到盘点列表
     */
    fun startScanByCheckedSkus(orderDetail: CheckReceiptDetail) {
        // Each start rebuilds the chain from scratch, so calling a start twice, or switching
        // range, never stacks a second lookup or range step.
        clearChain()
        // The lookup step must come before the range step, because the range step only reads the
        // product, otherProducts and barcodeProducts fields that the lookup fills on a match.
        addScanStep(orderDetail)
        addFinalInterceptor(ExistingSkuScanStep(orderDetail, this@RoughInventoryScan))
    }

    /**
     * 启动按品类（checkByCategoryVOList）扫码流程
     */
    fun startScanByCategories(orderDetail: CheckReceiptDetail) {
        // Same order as the other starts; the range step added here also reads
        // orderDetail.checkByCategoryVOList and treats a null list as no categories.
        clearChain()
        addScanStep(orderDetail)
        addFinalInterceptor(CategoryScanStep(orderDetail, this@RoughInventoryScan))
    }

    /**
     * 启动盘点范围 1 的扫码流程：只匹配盘点列表中已有的商品
     */
    fun startScanByRemainingSkus(orderDetail: CheckReceiptDetail) {
        // Same order as the other starts; the range step added here only locates rows already in
        // checkProductVOList and never adds one.
        clearChain()
        addScanStep(orderDetail)
        addFinalInterceptor(RemainingSkuScanStep(orderDetail, this@RoughInventoryScan))
    }

    /**
     * 按盘点范围分发启动对应的扫码链路
     * 范围类型：
     * 0 - 任意商品（未在列表中的商品新增到盘点列表）
     * 1 - 仅盘点列表中已有的商品
     * 2 - 按品类（checkByCategoryVOList）
     */
    fun dispatchByInventoryRange(orderDetailWithBarcodeCtrlCategory: InventoryDetailWithBarcodeCtrlCategory) {

        // This is stored on the instance because the lookup step reads productCategoryList from it
        // when barcode control is on; a start method called on its own needs this lateinit
        // property set beforehand.
        this@RoughInventoryScan.orderDetailWithBarcodeCtrlCategory = orderDetailWithBarcodeCtrlCategory
        val inventoryReceiptDetail = orderDetailWithBarcodeCtrlCategory.checkReceiptDetail
        // The range steps and markEditingAndMoveToFront use checkProductVOList with !!, so a null
        // list is replaced by an empty one before any chain runs.
        if (inventoryReceiptDetail.checkProductVOList == null) {
            inventoryReceiptDetail.checkProductVOList = mutableListOf()
        }
        // A range other than 2, 1 or 0 starts nothing and leaves any previous chain in place.
        when (inventoryReceiptDetail.inventoryRange) {
            2 -> startScanByCategories(inventoryReceiptDetail)
            1 -> startScanByRemainingSkus(inventoryReceiptDetail)
            0 -> startScanByCheckedSkus(inventoryReceiptDetail)
        }

    }

    // 扫码步骤：MatchResult 结果标识统一为 0（成功）/1（失败）
    /** Drops the current chain and puts the default interceptors back, before a start adds its steps. */
    private fun clearChain() {
        clearInterceptors()
        initDefaultChain()
    }

    /**
     * Adds the barcode lookup step, which either fills processor.data for the range step or ends
     * the scan with a failure log.
     */
    private fun addScanStep(orderDetail: CheckReceiptDetail) {

        addInterceptor(object : BaseProductScan<ScanProduct, Int>() {
            override fun process(processor: ScanProcessor<ScanProduct, Int>): MatchResult<ScanProduct, Int> {
                val barcode = processor.barcode?.content
                //查询出所有商品
                val dao = StockProductDatabase.getInstance(BaseApplication.getInstance2()).stockProductDao
                // The DAO is queried with only the first five characters of the scanned content,
                // taken with safeSubstring(0, 5).
                val deviceProducts = dao.getProductsByBarcodeOrSubBarcode(barcode.safeSubstring(0, 5))
                //查询出所有的组合商品
                val compositeItemSaleProducts: MutableList<StockProductsBean> = deviceProducts.filter { it.isGroupedProduct }.toMutableList()
                //查询第一个非组合商品
                val singleItemSaleProduct = deviceProducts.find { !it.isGroupedProduct }
                // supportSingleSale is true only when the barcode hits no grouped product and the
                // first non-grouped hit is a sale product. For example, one non-grouped sale
                // product gives true, but the same product plus one grouped product gives false.
                val supportSingleSale: Boolean = if (singleItemSaleProduct == null) {
                    //没有直接找到单品销售的商品
                    false
                } else {
                    //判断是否支持单品销售是否成立
                    compositeItemSaleProducts.isEmpty() && !singleItemSaleProduct.isGroupedProduct && singleItemSaleProduct.isSaleProduct
                }
                // isEmptyProducts is true when there is neither a lone sale product nor any
                // grouped product, for example when the only hit is a non-grouped product that is
                // not a sale product.
                val isEmptyProducts = !supportSingleSale && compositeItemSaleProducts.isEmpty()
                // Both a non-grouped hit and a usable product are required. A barcode that matches
                // only grouped products fails this test and falls through to the not-found log at
                // the end, as does an empty query result.
                if (singleItemSaleProduct != null && !isEmptyProducts) {
                    //查询出所有单品销售的商品
                    val ownNumberOfSalesOfProducts = deviceProducts.filter { !it.isGroupedProduct }.size
                    // More than one non-grouped product on the same barcode counts as ambiguous:
                    // the step logs code 1 and returns here, before any category check or data
                    // assignment.
                    if (ownNumberOfSalesOfProducts > 1) {
                        //出现了同款商品的处理规则,执行单品销售的商品，但流程拦截掉
                        val interceptorScanItem = ScanItem<Int>()
                        interceptorScanItem.scanResult = processor.barcode
                        interceptorScanItem.content = processor.barcode?.content
                        interceptorScanItem.resultCode = 1
                        interceptorScanItem.message = BaseApplication.getInstance2().resources.getString(R.string.goodsLibs_not_goods)
                        processor.scanLogs.add(interceptorScanItem)
                        return MatchResult(processor, 1, interceptorScanItem)
                    }

                    // When barcode control is on, products whose classify3 is one of the
                    // controlled category codes are treated as outside the count.
                    if (AppStorage.isControlBarcode()) {
                        val controlCategoryCode = orderDetailWithBarcodeCtrlCategory.productCategoryList.map { it.code }
                        // A lone sale product is judged by its own classify3; if that category is
                        // controlled, the whole scan is out of range.
                        if (supportSingleSale) {
                            if (controlCategoryCode.contains(singleItemSaleProduct.classify3)) {
                                return returnNotInRange(processor)
                            }
                        } else {
                            if (compositeItemSaleProducts.isEmpty()) {
                                return returnNotInRange(processor)
                            }
                            //整体粒度判断，组合商品存在包含返回 不参与验证结果，直接返回失败
                            //商品分类管控模式,过滤没有管控品类的商品
                            val filter = compositeItemSaleProducts.filter { controlCategoryCode.contains(it.classify3) }
                            // Controlled grouped products are removed. For example, grouped hits
                            // with classify3 X and Y and controlled codes [X] leave only the Y
                            // product; controlled codes [X, Y] empty the list, and the scan is out
                            // of range.
                            if (filter.isNotEmpty()) {
                                compositeItemSaleProducts.removeAll(filter)
                            }
                            if (compositeItemSaleProducts.isEmpty()) {
                                return returnNotInRange(processor)
                            }
                        }
                    }
                    //赋值商品数据
                    processor.data.run {
                        // product is the first non-grouped hit even when grouped products remain,
                        // so each range step chooses between it and otherProducts. barcodeProducts
                        // keeps every query hit, including grouped products removed by the control
                        // filter.
                        this@run.product = singleItemSaleProduct
                        this@run.otherProducts.clear()
                        this@run.otherProducts.addAll(compositeItemSaleProducts)
                        this@run.barcodeProducts.clear()
                        this@run.barcodeProducts.addAll(deviceProducts)
                    }
                    // Success carries no ScanItem; only the range step logs a successful scan.
                    return MatchResult(processor, 0, null)
                }
                //没有 扫码的商品条码
                val notGoodsScanItem = ScanItem<Int>()
                notGoodsScanItem.scanResult = processor.barcode
                notGoodsScanItem.content = processor.barcode?.content
                notGoodsScanItem.resultCode = 1
                // This branch and the ambiguous-barcode branch log the same message with code 1,
                // so the log alone does not tell them apart.
                notGoodsScanItem.message = BaseApplication.getInstance2().resources.getString(R.string.goodsLibs_not_goods)
                processor.scanLogs.add(notGoodsScanItem)
                return MatchResult(processor, 1, notGoodsScanItem)
            }

        })

    }

    /**
     * 构建 不在盘点范围内的 MatchResult(返回扫码结果)</br>
     */
    private fun returnNotInRange(processor: ScanProcessor<ScanProduct, Int>): MatchResult<ScanProduct, Int> {
        val notInRangeLog = ScanItem<Int>()
        notInRangeLog.scanResult = processor.barcode
        notInRangeLog.content = processor.barcode?.content
        // The log entry uses -1 while the MatchResult carries 1, so in the scan log out-of-range
        // scans differ from not-found ones, which log 1.
        notInRangeLog.resultCode = -1
        notInRangeLog.message = GreeApplication.getStringById(R.string.inventory_rough_product_scan_no_in_range)
        processor.scanLogs.add(notInRangeLog)
        return MatchResult(processor, 1, notInRangeLog)
    }

    /**
     * 商品扫描成功后统一更新列表状态与当前编辑项

     * 流程：
     * 1) 重置 checkProductVOList 中所有商品的 isEditing 为 false
     * 2) 将当前 processor.data.checkProduct 的 isEditing 显式设为 true
     * 3) 将当前商品在盘点列表中的顺序置于首位，便于页面定位展示

     * @param orderDetail 当前盘点单详情，其 checkProductVOList 为页面盘点列表数据源
     * @param processor 扫码处理器，包含当前命中的商品数据 @link ScanProduct
     */
    private fun markEditingAndMoveToFront(orderDetail: CheckReceiptDetail, processor: ScanProcessor<ScanProduct, Int>) {
        // 设置列表中所有商品的正在输入标识为 false
        orderDetail.checkProductVOList?.forEach {
            it.isEditing = false
        }
        // 设置当前商品为正在输入状态
        processor.data.checkProduct?.isEditing = true
        // 将当前商品移动到列表首位
        orderDetail.checkProductVOList?.remove(processor.data.checkProduct)
        // Calling remove and then add(0, ...) keeps one entry per row. A row already in the list
        // moves to the top; a newly built CheckProductVO is not yet in the list, so it is inserted
        // at the front, which is how new products join the sheet. checkProduct must be non-null at
        // this point.
        orderDetail.checkProductVOList?.add(0, processor.data.checkProduct!!)
    }

    // 盘点范围 0：命中盘点列表中已有商品则定位，否则新增商品
    private class ExistingSkuScanStep(
        private val orderDetail: CheckReceiptDetail,
        private val scan: RoughInventoryScan
    ) : BaseProductScan<ScanProduct, Int>() {
        /**
         * A barcode hit already on the sheet is found first; only then is a new row built. The hit
         * test uses barcodeProducts, so a grouped product removed by the control filter still
         * locates its existing row. For example, hits S1 and G1 with G1 on the sheet select G1's
         * row.
         */
        override fun process(processor: ScanProcessor<ScanProduct, Int>): MatchResult<ScanProduct, Int> {
            val barcodeProducts = processor.data.barcodeProducts
            val otherProducts = processor.data.otherProducts
            val mainProduct = processor.data.product
            // Rows without a skuCode are skipped, and a null list counts as empty.
            val existingSkus = orderDetail.checkProductVOList?.mapNotNull { it.skuCode } ?: emptyList()
            val hitBarcodeProduct = barcodeProducts.find { existingSkus.contains(it.skuCode) }
            if (hitBarcodeProduct != null) {
                processor.data.checkProduct = orderDetail.checkProductVOList!!.firstOrNull { p -> p.skuCode == hitBarcodeProduct.skuCode }
                scan.markEditingAndMoveToFront(orderDetail, processor)
                val log = ScanItem<Int>().apply {
                    scanResult = processor.barcode
                    content = processor.barcode?.content
                    resultCode = 0
                }
                processor.scanLogs.add(log)
                return MatchResult(processor, 0, log)
            }
            // Without a unique sale product, the first remaining grouped product is used, even if
            // a non-grouped product was also found.
            val hasUnique = mainProduct != null && otherProducts.isEmpty() && !mainProduct.isGroupedProduct && mainProduct.isSaleProduct
            val product = if (hasUnique) mainProduct else otherProducts.firstOrNull()
            // product!! relies on the lookup's success paths, which leave either a unique sale
            // product or at least one grouped product.
            val relatedProducts = StockProductDatabase.getInstance(BaseApplication.getInstance2()).stockProductDao.getRelatedProductsById(
                product!!.id
            )
            // The new row carries the sheet id as a Long, or 0 when the sheet has no id.
            processor.data.checkProduct = CheckProductVO.fromStockProductBean(product, relatedProducts, orderDetail.id?.toLong() ?: 0L)
            scan.markEditingAndMoveToFront(orderDetail, processor)
            val log = ScanItem<Int>().apply {
                scanResult = processor.barcode
                content = processor.barcode?.content
                resultCode = 0
            }
            processor.scanLogs.add(log)
            return MatchResult(processor, 0, log)
        }
    }

    // 按品类扫码
    private class CategoryScanStep(
        private val orderDetail: CheckReceiptDetail,
        private val scan: RoughInventoryScan
    ) : BaseProductScan<ScanProduct, Int>() {
        /**
         * With no unique sale product, only the grouped products are tried: a row already on the
         * sheet is located; otherwise the first grouped product in one of the sheet's categories
         * becomes a new row; otherwise the scan is out of range. A unique sale product goes
         * through the same two tests on its own skuCode and classify3.
         */
        override fun process(processor: ScanProcessor<ScanProduct, Int>): MatchResult<ScanProduct, Int> {
            val mainProduct = processor.data.product
            val otherProducts = processor.data.otherProducts
            val existingSkus = orderDetail.checkProductVOList?.mapNotNull { it.skuCode } ?: emptyList()
            // Null entries in checkByCategoryVOList are skipped. A null list matches no category,
            // so only rows already on the sheet can be found.
            val checkByCategoryCodes = orderDetail.checkByCategoryVOList?.filterNotNull()?.map { it.categoryCode } ?: emptyList()
            val hasUnique = mainProduct != null && otherProducts.isEmpty() && !mainProduct.isGroupedProduct && mainProduct.isSaleProduct
            if (!hasUnique) {
                val hitOther = otherProducts.find { existingSkus.contains(it.skuCode) }
                if (hitOther != null) {
                    processor.data.checkProduct = orderDetail.checkProductVOList!!.firstOrNull { p -> p.skuCode == hitOther.skuCode }
                    val log = ScanItem<Int>().apply {
                        scanResult = processor.barcode
                        content = processor.barcode?.content
                        resultCode = 0
                    }
                    scan.markEditingAndMoveToFront(orderDetail, processor)
                    processor.scanLogs.add(log)
                    return MatchResult(processor, 0, log)
                }
                // Only grouped products are matched against the categories here; the non-grouped
                // product in processor.data.product is not considered on this branch.
                val hitPool = otherProducts.filter { checkByCategoryCodes.contains(it.classify3) }.toMutableList()
                if (hitPool.isNotEmpty()) {
                    val product = hitPool.firstOrNull()!!
                    val relatedProducts = StockProductDatabase.getInstance(BaseApplication.getInstance2()).stockProductDao.getRelatedProductsById(
                        product.id
                    )
                    processor.data.checkProduct = CheckProductVO.fromStockProductBean(product, relatedProducts, orderDetail.id?.toLong() ?: 0L)
                    scan.markEditingAndMoveToFront(orderDetail, processor)
                    val log = ScanItem<Int>().apply {
                        scanResult = processor.barcode
                        content = processor.barcode?.content
                        resultCode = 0
                    }
                    processor.scanLogs.add(log)
                    return MatchResult(processor, 0, log)
                }
                return scan.returnNotInRange(processor)
            }
            // A unique sale product already on the sheet is located before the category test, so
            // its row is found even if its category is not in checkByCategoryVOList.
            if (existingSkus.contains(mainProduct?.skuCode)) {
                processor.data.checkProduct = orderDetail.checkProductVOList!!.firstOrNull { p ->
                    p.skuCode == mainProduct!!.skuCode
                }
                scan.markEditingAndMoveToFront(orderDetail, processor)
                val log = ScanItem<Int>().apply {
                    scanResult = processor.barcode
                    content = processor.barcode?.content
                    resultCode = 0
                }
                processor.scanLogs.add(log)
                return MatchResult(processor, 0, log)
            }
            // A unique sale product not yet on the sheet is added only when its classify3 is one
            // of the sheet's category codes.
            if (checkByCategoryCodes.contains(mainProduct?.classify3)) {
                val relatedProducts = StockProductDatabase.getInstance(BaseApplication.getInstance2()).stockProductDao.getRelatedProductsById(
                    mainProduct?.id
                )
                processor.data.checkProduct = CheckProductVO.fromStockProductBean(mainProduct!!, relatedProducts, orderDetail.id?.toLong() ?: 0L)
                scan.markEditingAndMoveToFront(orderDetail, processor)
                val log = ScanItem<Int>().apply {
                    scanResult = processor.barcode
                    content = processor.barcode?.content
                    resultCode = 0
                }
                processor.scanLogs.add(log)
                return MatchResult(processor, 0, log)
            }
            return scan.returnNotInRange(processor)
        }
    }

    // 盘点范围 1：仅匹配盘点列表中已有的商品
    private class RemainingSkuScanStep(
        private val orderDetail: CheckReceiptDetail,
        private val scan: RoughInventoryScan
    ) : BaseProductScan<ScanProduct, Int>() {
        /**
         * Never adds a row: a hit must already be on the sheet, and anything else is reported out
         * of range. ProductMatchManager.isSingleSaleProduct decides whether the single product or
         * the grouped list is searched.
         */
        override fun process(processor: ScanProcessor<ScanProduct, Int>): MatchResult<ScanProduct, Int> {
            val otherProducts = processor.data.otherProducts
            val existingSkus = orderDetail.checkProductVOList?.mapNotNull { it.skuCode } ?: emptyList()
            val hasUnique = ProductMatchManager.isSingleSaleProduct(processor.data.product, otherProducts)
            val product = if (!hasUnique) {
                // The first grouped product already on the sheet wins; the non-grouped product is
                // not checked on this branch.
                val hit = otherProducts.find { existingSkus.contains(it.skuCode) }
                if (hit != null) hit else null
            } else {
                processor.data.product?.takeIf { existingSkus.contains(it.skuCode) }
            }
            if (product != null) {
                // A unique product not in the list was already mapped to null above, so the row
                // is found here and the scan otherwise reports out of range.
                processor.data.checkProduct = orderDetail.checkProductVOList!!.firstOrNull { p ->
                    p.skuCode == product.skuCode
                }
                scan.markEditingAndMoveToFront(orderDetail, processor)
                val log = ScanItem<Int>().apply {
                    scanResult = processor.barcode
                    content = processor.barcode?.content
                    resultCode = 0
                }
                processor.scanLogs.add(log)
                return MatchResult(processor, 0, log)
            }
            return scan.returnNotInRange(processor)
        }
    }


}
