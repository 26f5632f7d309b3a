/*
 * SpecimenScanner resolves scanned barcodes into stock products for a specimen order. It does this
 * by adding steps to a scan-processor chain, and those steps share one ScanState. Each chain has a
 * default interceptor, then a step that rolls back earlier scans of barcodes found in
 * unmatchedBarcodes, and then one final lookup step chosen by the public scan method. Every final
 * step searches the product table by barcodeHead and accepts only a single match. On success it
 * logs a ScanItem, tags the product with the scanned content and appends it to scannedProducts.
 * skuCounts holds running per-SKU totals, and the limit step compares them with the allowed stock.
 */
package app.soldano

import app.kv.AppStorage
import com.blankj.utilcode.util.CollectionUtils
import com.talveren.salessystem.R
import com.talveren.salessystem.base.BaseApplication
import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import com.talveren.salessystem.ui.specimen.SoldaNoLimitData
import com.talveren.salessystem.utils.ProductCopyUtil
import com.talveren.salessystem.utils.database.ProductMatchManager
import com.talveren.salessystem.utils.database.StockProductDatabase
import com.talveren.salessystem.utils.database.scan.BaseScanProcessor
import scan.BaseProductScan
import scan.MatchResult
import scan.ScanItem
import scan.ScanProcessor

/**
 * 样机单商品扫码管理器
 */
class SpecimenScanner : BaseScanProcessor<ScanState, Int>(ScanState()) {

    companion object {
        /**
         * Written as resultCode on the ScanItem when a scan is refused by a rule (specimen list,
         * stock or barcode pool) rather than by lookup. Those refusals return -1 from the step,
         * while lookup failures return 1 with resultCode 1.
         */
        const val ERROR_CODE = 45
    }

    /**
     * Steps run in the order they are added: the default interceptor, then the rollback step
     * below, then the final step that startScan, scanWithLimit, scanWithSpecimenBarcodes or
     * scanBarcode appends.
     */
    override fun initDefaultChain() {
        addDefaultInterceptor()
        addInterceptor(object : BaseProductScan<ScanState, Int>() {
            override fun process(processor: ScanProcessor<ScanState, Int>): MatchResult<ScanState, Int> {
                val unmatchedBarcodes = processor.commonData.unmatchedBarcodes
                // Rollback happens only for content listed in unmatchedBarcodes. Both exits return
                // code 0, so this step never reports an error of its own.
                if (unmatchedBarcodes.contains(processor.barcode?.content)) {
                    //撤销该条码的扫描记录
                    processor.scanLogs.remove(processor.scanLogs.find { it.content == processor.barcode?.content })
                    // A null barcode passes an empty string to removeCode.
                    processor.removeCode(processor.barcode?.content ?: "")
                    // Matches by product.barcode, which each success path sets to the scanned
                    // content. That tag is the only link between a scanned product and its barcode
                    // here.
                    var filterProduct = ArrayList<StockProductsBean>()
                    processorData.scannedProducts.forEach {
                        if (it.barcode == processor.barcode?.content) {
                            filterProduct.add(it)
                        }
                    }
                    // Removal happens after the loop so scannedProducts is not changed while it is
                    // being iterated.
                    processorData.scannedProducts.removeAll(filterProduct)
                    //重新计算计数
                    if (filterProduct.isNotEmpty()) {
                        // One decrement is applied, keyed by the first removed product's skuCode,
                        // even when several entries shared the barcode. A count of 1 becomes 0,
                        // and a SKU with no entry is left without one.
                        processorData.skuCounts[filterProduct[0].skuCode]?.let {
                            processorData.skuCounts[filterProduct[0].skuCode] = it - 1
                        }
                    }
                    return MatchResult(processor, 0)
                }
                return MatchResult(processor, 0)
            }
        })

    }

    /**
     * 不重置处理器，直接追加扫码查找
     */
    fun scanBarcode() {
        // LookupStep appends to the current chain and data as they stand. Products scanned
        // earlier, and their skuCounts, remain in place.
        addFinalInterceptor(LookupStep())
    }

    /**
     * 按上样限制数据扫码
     */
    fun scanWithLimit(limitData: SoldaNoLimitData) {
        // Read before init() runs, then handed to the step together with this scanner.
        val specimenProductCodes = limitData.specimenInProductCodes
        init()
        // Passing the scanner lets LimitCheckStep read processorData.skuCounts live on every scan
        // instead of a copy taken now.
        addFinalInterceptor(LimitCheckStep(specimenProductCodes, limitData, this))
    }

    /**
     * 有样机条码列表的情况下扫码
     */
    fun scanWithSpecimenBarcodes(specimenInBarcodes: List<String>) {
        init()
        // The step keeps only this barcode list and applies no stock or category rule.
        addFinalInterceptor(SpecimenCheckStep(specimenInBarcodes))
    }

    /**
     * 仅进行扫码查找操作
     */
    fun startScan() {
        init()
        // Accepts any barcode whose barcodeHead resolves to exactly one product, with no further
        // checks.
        addFinalInterceptor(PlainScanStep())
    }

    class PlainScanStep() : BaseProductScan<ScanState, Int>() {

        /**
         * Maps barcodeHead to product copies for as long as this step instance lives. After the
         * first lookup of a head, later scans of that head read this map instead of the database.
         */
        val cache = HashMap<String, List<StockProductsBean>>()

        override fun process(processor: ScanProcessor<ScanState, Int>): MatchResult<ScanState, Int> {

            //1. 先在商品库中搜索
            val barcodeHead = processor.commonData.barcodeHead
            var products: List<StockProductsBean>?
            if (cache.containsKey(barcodeHead)) {
                products = cache[barcodeHead]
            } else {
                // A null from the DAO becomes an empty list, so products is non-null below, as are
                // the cached lists.
                products =
                    StockProductDatabase.getInstance(BaseApplication.getInstance2()).stockProductDao.getGreeProductsByBarcodeLike(
                        barcodeHead
                    ) ?: ArrayList()
            }
            //防止对库中数据的修改，影响库中的数据
            cache[barcodeHead] = products!!.map {
                // The cache is refilled with fresh copies on every scan, while the product chosen
                // below comes from the list read before this refill. Example: the first scan of
                // head H takes the DAO object and caches copy A. The second scan takes A and
                // caches copy B. Each scan therefore gets a separate object, and mutating one
                // never touches what the cache holds.
                StockProductsBean().apply {
                    ProductCopyUtil.copyProperties(it, this)
                }
            }.toMutableList()
            //仅有唯一结果时取该商品
            val product = if (CollectionUtils.isNotEmpty(products) && products.size == 1) products[0] else null
            var message: String
            // No product is chosen when the lookup found nothing or found more than one. Both
            // cases log resultCode 1 with the same message string.
            if (product == null) {
                // More than one product matched this barcodeHead, so nothing is picked.
                if (products.size > 1) {
                    message = BaseApplication.getInstance2().resources.getString(
                        R.string.scan_identify_not_found_to_scan
                    )
                    val scanLog = ScanItem<Int>()
                    scanLog.barcode = processor.barcode
                    scanLog.content = processor.barcode?.content
                    scanLog.resultCode = 1
                    scanLog.message = message
                    processor.scanLogs.add(scanLog)
                    // Code 1 marks a lookup failure, which callers can tell apart from the -1 rule
                    // refusals in the other steps.
                    return MatchResult(
                        processor,
                        1,
                        scanLog
                    )
                }
                // Empty result: no product matched barcodeHead.
                message = BaseApplication.getInstance2().resources.getString(
                    R.string.scan_identify_not_found_to_scan
                )
                val scanLog = ScanItem<Int>()
                scanLog.barcode = processor.barcode
                scanLog.content = processor.barcode?.content
                scanLog.resultCode = 1
                scanLog.message = message
                processor.scanLogs.add(scanLog)
                return MatchResult(
                    processor,
                    1,
                    scanLog
                )
            }

            //5. 扫描成功
            val scanLog = ScanItem<Int>()
            scanLog.barcode = processor.barcode
            scanLog.content = processor.barcode?.content
            scanLog.resultCode = 0
            scanLog.name = product.name
            scanLog.skuCode = product.skuCode
            scanLog.isGroupedProduct = product.isGroupedProduct
            // Tagging the product with the scanned content is what lets the rollback step in
            // initDefaultChain find and remove it later.
            product.barcode = processor.barcode?.content
            processor.scanLogs.add(scanLog)
            processor.data.scannedProducts.add(product)
            // The per-SKU total grows by one per accepted scan. For example, the first scan of SKU
            // S stores 1 and a second stores 2.
            processor.data.skuCounts[product.skuCode] =
                (processor.data.skuCounts[product.skuCode] ?: 0) + 1
            return MatchResult(
                processor,
                0,
                scanLog
            )
        }
    }

    /**
     * Resolves the barcode the same way as PlainScanStep, then refuses it unless the exact scanned
     * content is in specimenInBarcodes. On success it appends the product but writes no skuCounts
     * entry.
     */
    class SpecimenCheckStep(val specimenInBarcodes: List<String>) :
        BaseProductScan<ScanState, Int>() {

        /**
         * Per-instance cache with the same refill-with-copies behaviour as PlainScanStep.
         */
        val cache = HashMap<String, List<StockProductsBean>>()

        override fun process(processor: ScanProcessor<ScanState, Int>): MatchResult<ScanState, Int> {

            //1. 先在商品库中搜索
            val barcodeHead = processor.commonData.barcodeHead
            var products: List<StockProductsBean>?
            if (cache.containsKey(barcodeHead)) {
                products = cache[barcodeHead]
            } else {
                // A null DAO result becomes an empty list.
                products =
                    StockProductDatabase.getInstance(BaseApplication.getInstance2()).stockProductDao.getGreeProductsByBarcodeLike(
                        barcodeHead
                    ) ?: ArrayList()
            }
            //防止对库中数据的修改，影响库中的数据
            cache[barcodeHead] = products!!.map {
                // Fresh copies replace the cached list each time, so the product added below is
                // never the object left in the cache.
                StockProductsBean().apply {
                    ProductCopyUtil.copyProperties(it, this)
                }
            }.toMutableList()

            //仅有唯一结果时取该商品
            val product = if (CollectionUtils.isNotEmpty(products) && products.size == 1) products[0] else null
            var message: String
            if (product == null) {
                // Several matches for barcodeHead are treated as a failed lookup.
                if (products.size > 1) {
                    //处理搜索出多个数据的情况
                    message = BaseApplication.getInstance2().resources.getString(
                        R.string.scan_identify_not_found_to_scan
                    )
                    val scanLog = ScanItem<Int>()
                    scanLog.barcode = processor.barcode
                    scanLog.content = processor.barcode?.content
                    scanLog.resultCode = 1
                    scanLog.message = message
                    processor.scanLogs.add(scanLog)
                    return MatchResult(
                        processor,
                        1,
                        scanLog
                    )
                }
                // No match for barcodeHead at all.
                message = BaseApplication.getInstance2().resources.getString(
                    R.string.scan_identify_not_found_to_scan
                )
                val scanLog = ScanItem<Int>()
                scanLog.barcode = processor.barcode
                scanLog.content = processor.barcode?.content
                scanLog.resultCode = 1
                scanLog.message = message
                processor.scanLogs.add(scanLog)
                return MatchResult(
                    processor,
                    1,
                    scanLog
                )
            }

            //2.样机单条码判断
            if (!specimenInBarcodes.contains(processor.barcode?.content)) {
                //当前条码不在样机表中
                val scanLog = ScanItem<Int>()
                // Membership uses the full scanned content, not barcodeHead. A null barcode is
                // never found in the String list, so it is refused here.
                scanLog.barcode = processor.barcode
                scanLog.content = processor.barcode?.content
                scanLog.resultCode = ERROR_CODE
                scanLog.message = "条码未上样，请选择其他商品进行扫描。"
                processor.scanLogs.add(scanLog)
                // Returns -1 with ERROR_CODE on the log, which separates this refusal from the
                // lookup failures above.
                return MatchResult(
                    processor,
                    -1,
                    scanLog
                )
            }

            //3.扫描成功
            val scanLog = ScanItem<Int>()
            scanLog.barcode = processor.barcode
            scanLog.content = processor.barcode?.content
            scanLog.resultCode = 0
            scanLog.name = product.name
            scanLog.skuCode = product.skuCode
            scanLog.isGroupedProduct = product.isGroupedProduct
            product.barcode = processor.barcode?.content
            processor.scanLogs.add(scanLog)
            // Only scanLogs and scannedProducts grow on this path. Because skuCounts is untouched,
            // the rollback step's decrement finds no entry for this SKU unless another step wrote
            // one.
            processor.data.scannedProducts.add(product)
            return MatchResult(
                processor,
                0,
                scanLog
            )
        }
    }

    /**
     * After the single-match lookup, this step refuses barcodes already in specimenProductCodes.
     * It then applies either a barcode-pool check or a stock check, chosen by isControlBarcode,
     * the product's single-sale status and its classify3 category. The running totals it compares
     * against come from the scanner passed in.
     */
    class LimitCheckStep(
        val specimenProductCodes: List<String>,
        val limitData: SoldaNoLimitData,
        val scanner: SpecimenScanner
    ) : BaseProductScan<ScanState, Int>() {

        /**
         * Per-instance cache with the same refill-with-copies behaviour as the other steps.
         */
        val cache = HashMap<String, List<StockProductsBean>>()

        override fun process(processor: ScanProcessor<ScanState, Int>): MatchResult<ScanState, Int> {

            //1. 先在商品库中搜索
            val barcodeHead = processor.commonData.barcodeHead
            var products: List<StockProductsBean>?
            if (cache.containsKey(barcodeHead)) {
                products = cache[barcodeHead]
            } else {
                // A null DAO result becomes an empty list.
                products =
                    StockProductDatabase.getInstance(BaseApplication.getInstance2()).stockProductDao.getGreeProductsByBarcodeLike(
                        barcodeHead
                    ) ?: ArrayList()
            }
            //防止对库中数据的修改，影响库中的数据
            cache[barcodeHead] = products!!.map {
                StockProductsBean().apply {
                    ProductCopyUtil.copyProperties(it, this)
                }
            }.toMutableList()

            //仅有唯一结果时取该商品
            val product = if (CollectionUtils.isNotEmpty(products) && products.size == 1) products[0] else null
            var message: String
            if (product == null) {
                // Several matches for barcodeHead are treated as a failed lookup.
                if (products.size > 1) {
                    //处理搜索出多个数据的情况
                    message = BaseApplication.getInstance2().resources.getString(
                        R.string.scan_identify_not_found_to_scan
                    )
                    val scanLog = ScanItem<Int>()
                    scanLog.barcode = processor.barcode
                    scanLog.content = processor.barcode?.content
                    scanLog.resultCode = 1
                    scanLog.message = message
                    processor.scanLogs.add(scanLog)
                    return MatchResult(
                        processor,
                        1,
                        scanLog
                    )
                }
                // No match for barcodeHead at all.
                message = BaseApplication.getInstance2().resources.getString(
                    R.string.scan_identify_not_found_to_scan
                )
                val scanLog = ScanItem<Int>()
                scanLog.barcode = processor.barcode
                scanLog.content = processor.barcode?.content
                scanLog.resultCode = 1
                scanLog.message = message
                processor.scanLogs.add(scanLog)
                return MatchResult(
                    processor,
                    1,
                    scanLog
                )
            }

            //2. 是否当前扫码产品为样机产品
            if (specimenProductCodes.contains(processor.barcode?.content)) {
                // Content already in specimenProductCodes is refused before any stock or category
                // rule runs.
                val scanLog = ScanItem<Int>()
                scanLog.barcode = processor.barcode
                scanLog.content = processor.barcode?.content
                scanLog.resultCode = ERROR_CODE
                scanLog.message = "条码已上样，请选择其他商品进行扫描。"
                processor.scanLogs.add(scanLog)
                return MatchResult(
                    processor,
                    -1,
                    scanLog
                )
            }

            //3.查询扫码商品的父级商品
            if(AppStorage.isControlBarcode()) {
                // With barcode control on, the product's parent products decide which rule
                // applies.
                val groupProductsBySingleProductsId = StockProductDatabase.getInstance(BaseApplication.getInstance2()).stockProductDao.getParentProductsOfSubProduct(product.id)
                // ProductMatchManager judges single-sale status from the product and its parents,
                // and the two branches below differ in how categoryList picks the rule.
                if (!ProductMatchManager.isSingleSaleProduct(product, groupProductsBySingleProductsId)) {
                    //子商品
                    var _product =
                        groupProductsBySingleProductsId.find { !limitData.categoryList.contains(it.classify3) }
                    // A parent found outside limitData.categoryList means the stock count decides.
                    // When every parent is inside those categories, the scanned barcode itself
                    // must be an in-store barcode.
                    if (_product != null) {
                        //当前商品需要单独判断(检查母品库存)
                        if ((limitData.skuCountMap[product.skuCode]
                                ?: 0L) - (scanner.processorData.skuCounts[product.skuCode]
                                ?: 0) <= 0
                        ) {
                            // Stock check: the remaining count is skuCountMap[sku] (0 if absent)
                            // minus scanner.processorData.skuCounts[sku] (0 if absent). For
                            // example, 3 in stock with 2 already scanned leaves 1, so the scan
                            // passes. 3 in stock with 3 scanned leaves 0, so it is refused. A SKU
                            // missing from skuCountMap starts from 0.
                            val scanLog = ScanItem<Int>()
                            scanLog.barcode = processor.barcode
                            scanLog.content = processor.barcode?.content
                            scanLog.resultCode = ERROR_CODE
                            scanLog.message = "商品库存不足，请先入库后再上样。"
                            processor.scanLogs.add(scanLog)
                            return MatchResult(
                                processor,
                                -1,
                                scanLog
                            )
                        }
                    } else {
                        //完整母品
                        //必须为上样店库存条码
                        if (!limitData.barcodePool.contains(processor.barcode?.content)) {
                            // Reached when find returned null, meaning no parent lies outside
                            // categoryList; an empty parent list also lands here. The exact
                            // scanned content must then be in barcodePool, and stock is not
                            // consulted.
                            val scanLog = ScanItem<Int>()
                            scanLog.barcode = processor.barcode
                            scanLog.content = processor.barcode?.content
                            scanLog.resultCode = ERROR_CODE
                            scanLog.message = "条码未入库，请先入库后再上样。"
                            processor.scanLogs.add(scanLog)
                            return MatchResult(
                                processor,
                                -1,
                                scanLog
                            )
                        }
                    }
                }
                else {
                    //单独对应的商品id
                    if (limitData.categoryList.contains(product.classify3)) {
                        //适用上样店条码区域
                        //必须为上样店库存条码
                        if (!limitData.barcodePool.contains(processor.barcode?.content)) {
                            // A single-sale product in a listed category must have its scanned
                            // content in barcodePool.
                            val scanLog = ScanItem<Int>()
                            scanLog.barcode = processor.barcode
                            scanLog.content = processor.barcode?.content
                            scanLog.resultCode = ERROR_CODE
                            scanLog.message = "条码未入库，请先入库后再上样。"
                            processor.scanLogs.add(scanLog)
                            return MatchResult(
                                processor,
                                -1,
                                scanLog
                            )
                        }
                    } else {
                        //非上样店条码区域
                        if ((limitData.skuCountMap[product.skuCode]
                                ?: 0L) - (scanner.processorData.skuCounts[product.skuCode]
                                ?: 0) <= 0
                        ) {
                            // A single-sale product outside categoryList falls back to the same
                            // remaining-stock rule as a sub-product with a parent outside the
                            // list.
                            val scanLog = ScanItem<Int>()
                            scanLog.barcode = processor.barcode
                            scanLog.content = processor.barcode?.content
                            scanLog.resultCode = ERROR_CODE
                            scanLog.message = "商品库存不足，请先入库后再上样。"
                            processor.scanLogs.add(scanLog)
                            return MatchResult(
                                processor,
                                -1,
                                scanLog
                            )
                        }
                    }
                }
            } else {
                //检查母品库存
                if ((limitData.skuCountMap[product.skuCode]
                        ?: 0L) - (scanner.processorData.skuCounts[product.skuCode]
                        ?: 0) <= 0
                ) {
                    // With barcode control off, only the remaining-stock rule applies, whatever
                    // the category or parentage.
                    val scanLog = ScanItem<Int>()
                    scanLog.barcode = processor.barcode
                    scanLog.content = processor.barcode?.content
                    scanLog.resultCode = ERROR_CODE
                    scanLog.message = "商品库存不足，请先入库后再上样。"
                    processor.scanLogs.add(scanLog)
                    return MatchResult(
                        processor,
                        -1,
                        scanLog
                    )
                }
            }

            //5. 扫描成功
            val scanLog = ScanItem<Int>()
            scanLog.barcode = processor.barcode
            scanLog.content = processor.barcode?.content
            scanLog.resultCode = 0
            scanLog.name = product.name
            scanLog.skuCode = product.skuCode
            scanLog.isGroupedProduct = product.isGroupedProduct
            // Tags the product so the rollback step can match it by barcode.
            product.barcode = processor.barcode?.content
            processor.scanLogs.add(scanLog)
            processor.data.scannedProducts.add(product)
            // This increment is why the next scan of the same SKU sees one fewer unit left in the
            // stock checks above.
            processor.data.skuCounts[product.skuCode] =
                (processor.data.skuCounts[product.skuCode] ?: 0) + 1
            return MatchResult(
                processor,
                0,
                scanLog
            )
        }
    }

    /**
     * Resolves and records scans exactly as PlainScanStep does, including the skuCounts increment.
     * Only scanBarcode attaches it.
     */
    class LookupStep : BaseProductScan<ScanState, Int>() {

        /**
         * Per-instance cache with the same refill-with-copies behaviour as the other steps.
         */
        val cache = HashMap<String, List<StockProductsBean>>()

        override fun process(processor: ScanProcessor<ScanState, Int>): MatchResult<ScanState, Int> {

            //1. 先在商品库中搜索
            val barcodeHead = processor.commonData.barcodeHead
            var products: List<StockProductsBean>?
            if (cache.containsKey(barcodeHead)) {
                products = cache[barcodeHead]
            } else {
                // A null DAO result becomes an empty list.
                products =
                    StockProductDatabase.getInstance(BaseApplication.getInstance2()).stockProductDao.getGreeProductsByBarcodeLike(
                        barcodeHead
                    ) ?: ArrayList()
            }
            //防止对库中数据的修改，影响库中的数据
            cache[barcodeHead] = products!!.map {
                // Fresh copies replace the cached list each time, so repeated scans of one head
                // yield separate objects.
                StockProductsBean().apply {
                    ProductCopyUtil.copyProperties(it, this)
                }
            }.toMutableList()
            //仅有唯一结果时取该商品
            val product = if (CollectionUtils.isNotEmpty(products) && products.size == 1) products[0] else null
            var message: String
            if (product == null) {
                // Several matches for barcodeHead are treated as a failed lookup.
                if (products.size > 1) {
                    message = BaseApplication.getInstance2().resources.getString(
                        R.string.scan_identify_not_found_to_scan
                    )
                    val scanLog = ScanItem<Int>()
                    scanLog.barcode = processor.barcode
                    scanLog.content = processor.barcode?.content
                    scanLog.resultCode = 1
                    scanLog.message = message
                    processor.scanLogs.add(scanLog)
                    return MatchResult(
                        processor,
                        1,
                        scanLog
                    )
                }
                // No match for barcodeHead at all.
                message = BaseApplication.getInstance2().resources.getString(
                    R.string.scan_identify_not_found_to_scan
                )
                val scanLog = ScanItem<Int>()
                scanLog.barcode = processor.barcode
                scanLog.content = processor.barcode?.content
                scanLog.resultCode = 1
                scanLog.message = message
                processor.scanLogs.add(scanLog)
                return MatchResult(
                    processor,
                    1,
                    scanLog
                )
            }

            //5. 扫描成功
            val scanLog = ScanItem<Int>()
            scanLog.barcode = processor.barcode
            scanLog.content = processor.barcode?.content
            scanLog.resultCode = 0
            scanLog.name = product.name
            scanLog.skuCode = product.skuCode
            scanLog.isGroupedProduct = product.isGroupedProduct
            // Tags the product so the rollback step can match it by barcode.
            product.barcode = processor.barcode?.content
            processor.scanLogs.add(scanLog)
            processor.data.scannedProducts.add(product)
            // Running per-SKU total. The rollback step lowers it again when this barcode is later
            // listed in unmatchedBarcodes.
            processor.data.skuCounts[product.skuCode] =
                (processor.data.skuCounts[product.skuCode] ?: 0) + 1
            return MatchResult(
                processor,
                0,
                scanLog
            )
        }
    }
}
