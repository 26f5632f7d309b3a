/*
 * Runs each scanned exchange barcode through a chain of interceptors: either the in-side chain or
 * the out-side chain. Each check either returns a nonzero status with a ScanItem added to
 * scanLogs, or returns 0. The last step is a stock lookup that adds the matched product to the
 * ProductListStore. startInScan and startOutScan set outMode, call init(), and then append checks
 * in a fixed order: session cache, barcode pool or ninety-day list, defective, transfer-on-way,
 * and finally the stock lookup. Every list these checks read comes from the ExchangeBarcodePool
 * passed to the start call.
 */
package app.productlist

import app.kv.AppStorage
import com.blankj.utilcode.util.CollectionUtils
import com.talveren.salessystem.R
import com.talveren.salessystem.base.BaseApplication
import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import com.talveren.salessystem.bean.exchange.ExchangeBarcodePool
import com.talveren.salessystem.utils.ProductCopyUtil
import com.talveren.salessystem.utils.ScanCodeCache
import com.talveren.salessystem.utils.database.StockProductDatabase
import com.talveren.salessystem.utils.database.scan.BaseScanProcessor
import scan.BaseProductScan
import scan.MatchResult
import scan.ScanItem
import scan.ScanProcessor

class ExchangeScanProcessor : BaseScanProcessor<ProductListStore, Int>(ProductListStore()) {
    /**
     * Set to false by startInScan and to true by startOutScan, before init(). getExistErrorMessage
     * reads it, and the cache checks call that method through outer, so the duplicate message
     * names the side being scanned.
     */
    var outMode = false

    companion object {
        const val MAX_ITEMS = 45
    }

    init {
        init()
    }

    /**
     * In-side order: the inScanCodeCacheKey check comes before the pool check, so a barcode
     * already cached under that key gets status 2, not a pool error. The pool-control flag is read
     * from AppStorage on every start, so a changed setting applies on the next call.
     */
    fun startInScan(data: ExchangeBarcodePool) {
        outMode = false
        init()
        addInterceptor(InScanCacheCheck(data, this))
        // 控制条码池
        val isControlBarcode = AppStorage.isControlBarcode()
        addInterceptor(BarcodePoolCheck(isControlBarcode, data))
        addBarcodeChecks(data)
        addStockLookup()
    }

    /**
     * Out-side order: the outScanCodeCacheKey check runs first, then NinetyDayOutCheck replaces
     * the in-side BarcodePoolCheck. Both share the defective, on-way and stock lookup steps.
     */
    fun startOutScan(data: ExchangeBarcodePool) {
        outMode = true
        init()
        // 控制条码池
        val isControlBarcode = AppStorage.isControlBarcode()
        addInterceptor(OutScanCacheCheck(data, this))
        // 校验最近90天销售出库条码及条码池
        addInterceptor(NinetyDayOutCheck(isControlBarcode, data))
        addBarcodeChecks(data)
        addStockLookup()
    }

    // ── 单一条码存在处理 ──────────────────────────────────
    override fun getExistErrorMessage(): String {
        return if (outMode) {
            "条码已存在换出条码中。"
        } else {
            "条码已存在换入条码中。"
        }
    }

    /* 条码存在处理方式 */
    override fun initDefaultChain() {
        // 通用条码基础校验
        addDefaultInterceptor()
        // 是否已存在于当前扫描的条码中
        addInterceptor(object : BaseProductScan<ProductListStore, Int>() {
            // Handles a rescan of a code already in scanSuccessCodes. It removes that code's log
            // entry, its cached code and its products, then returns 0 so later interceptors can
            // record it afresh. Both branches return status 0.
            override fun process(processor: ScanProcessor<ProductListStore, Int>): MatchResult<ProductListStore, Int> {
                val codes = processor.commonData.scanSuccessCodes
                if (codes.contains(processor.barcode?.content)) {
                    // 将 codes 缓存和当前扫描日志中的重复项删掉
                    val firstOrNull = processor.scanLogs.firstOrNull { item -> item.content == processor.barcode?.content }
                    processor.scanLogs.remove(firstOrNull)
                    var barcodeContent = processor.barcode?.content
                    // removeCode takes a non-null String, so a null content is passed on as an
                    // empty string.
                    if (barcodeContent == null) {
                        barcodeContent = ""
                    }
                    processor.removeCode(barcodeContent)

                    //  放过，但要从当前商品列表中删除
                    val removeProducts = processorData.products.filter { product ->
                        product.barcode == processor.barcode?.content
                    }
                    // Every product carrying this barcode is dropped, not just one. A later re-add
                    // therefore does not sit beside an older entry for the same code.
                    processorData.products.removeAll(removeProducts)
                    // 后续日志和数据添加
                    return MatchResult(processor, 0)
                } else {
                    // 不存在于当前缓存，直接返回
                    return MatchResult(processor, 0)
                }
            }
        })
    }

    /**
     * 次品及调拨在途条码检查
     */
    fun addBarcodeChecks(pool: ExchangeBarcodePool) {
        // Defective runs before transfer-on-way. A barcode listed in both pool lists therefore
        // gets status 5, not 3.
        addInterceptor(DefectiveBarcodeCheck(pool))
        addInterceptor(TransferOnWayCheck(pool))
    }

    /**
     * 商品查询
     */
    fun addStockLookup() {
        // Registered through addFinalInterceptor. A new StockLookup is built on each start call,
        // so its productCache lives for one scan session.
        addFinalInterceptor(StockLookup())
    }

    /**
     * Returns status 5 with a logged ScanItem when the barcode is in pool.defectiveBarcode. A null
     * list counts as not defective and yields 0.
     */
    class DefectiveBarcodeCheck(private val pool: ExchangeBarcodePool) : BaseProductScan<ProductListStore, Int>() {

        override fun process(processor: ScanProcessor<ProductListStore, Int>): MatchResult<ProductListStore, Int> {
            val isDefective = pool.defectiveBarcode?.contains(processor.barcode?.content) ?: false
            if (isDefective) {
                val scanItem = ScanItem<Int>()
                scanItem.barcode = processor.barcode
                scanItem.content = processor.barcode?.content
                scanItem.type = 5
                scanItem.message = "识别到该商品为次品，请重新扫描！"
                // 写入扫描日志
                processor.scanLogs.add(scanItem)
                return MatchResult(processor, 5, scanItem)
            } else {
                return MatchResult(processor, 0)
            }
        }
    }

    /**
     * Same pattern as the defective check, but reads pool.transferOnWayBarcode and reports status
     * 3. A null list yields 0.
     */
    class TransferOnWayCheck(private val pool: ExchangeBarcodePool) : BaseProductScan<ProductListStore, Int>() {

        override fun process(processor: ScanProcessor<ProductListStore, Int>): MatchResult<ProductListStore, Int> {
            val onWay = pool.transferOnWayBarcode?.contains(processor.barcode?.content) ?: false
            if (onWay) {
                val scanItem = ScanItem<Int>()
                scanItem.barcode = processor.barcode
                scanItem.content = processor.barcode?.content
                scanItem.type = 3
                scanItem.message = "识别到该商品处于调拨在途，请重新扫描！"
                // 写入扫描日志
                processor.scanLogs.add(scanItem)
                return MatchResult(processor, 3, scanItem)
            } else {
                return MatchResult(processor, 0)
            }
        }
    }

    /** 商品查询：
     *  查本地库存 → 条码匹配 → 加入商品列表
     */
    class StockLookup : BaseProductScan<ProductListStore, Int>() {
        // 缓存响应的产品，如果已经产品了那么就直接取出来
        // 同样的条码使用同样的商品
        val productCache = HashMap<String, List<StockProductsBean>>()

        /**
         * Resolves a product by commonData.barcodeHead and logs the outcome. Status 0 adds the
         * product to processor.data; status 1 means zero or several matches; status 3 means a
         * non-grouped sale product.
         */
        override fun process(processor: ScanProcessor<ProductListStore, Int>): MatchResult<ProductListStore, Int> {
            val matchedProducts: List<StockProductsBean> =
                if (productCache.containsKey(processor.commonData.barcodeHead)) {
                    productCache[processor.commonData.barcodeHead]!!
                } else {
                    // On a cache miss, the DAO's barcode LIKE query is used. A null result becomes
                    // an empty list, so an unknown head is cached as empty and not queried again.
                    StockProductDatabase.getInstance(BaseApplication.getInstance2()).stockProductDao.getGreeProductsByBarcodeLike(processor.commonData.barcodeHead)
                        ?: arrayListOf()
                }
            val list = matchedProducts.map {
                StockProductsBean().also { dto ->
                    ProductCopyUtil.copyProperties(it, dto)
                }
            }
            // The cache entry is always replaced with fresh copies. Example: on a miss, the DAO
            // objects are used and copies A are cached; the next scan of the same head uses A[0]
            // and caches new copies B. So the object that gets its barcode set and is added to
            // products is never the one cached afterwards.
            productCache[processor.commonData.barcodeHead] = list.toMutableList()

            val product: StockProductsBean? =
                if (CollectionUtils.isNotEmpty(matchedProducts)) {
                    // Several matches for one head are treated like no match: status 1 with the
                    // same not-found message, and no product is added.
                    if (matchedProducts.size > 1) {
                        val scanItem = ScanItem<Int>()
                        scanItem.barcode = processor.barcode
                        scanItem.content = processor.barcode?.content
                        scanItem.type = 1
                        scanItem.message = BaseApplication.getInstance2().resources.getString(R.string.scan_identify_not_found_to_scan)
                        // 写入扫描日志
                        processor.scanLogs.add(scanItem)
                        return MatchResult(processor, 1, scanItem)
                    } else {
                        matchedProducts[0]
                    }
                } else null
            // 找不到商品
            if (product == null) {
                val scanItem = ScanItem<Int>()
                scanItem.barcode = processor.barcode
                scanItem.content = processor.barcode?.content
                scanItem.type = 1
                scanItem.message = BaseApplication.getInstance2().resources.getString(R.string.scan_identify_not_found_to_scan)
                // 写入扫描日志
                processor.scanLogs.add(scanItem)
                return MatchResult(processor, 1, scanItem)
            } else {
                // 非组合商品且 isSaleProduct 为真时不可扫描
                if (!product.isGroupedProduct) {
                    // Only a non-grouped product with isSaleProduct true is refused, with status
                    // 3. A grouped product passes whatever isSaleProduct says.
                    if (product.isSaleProduct) {
                        val errorItem = ScanItem<Int>()
                        errorItem.barcode = processor.barcode
                        errorItem.content = processor.barcode?.content
                        errorItem.type = 3
                        errorItem.message = BaseApplication.getInstance2().resources.getString(R.string.scan_identify_not_single)
                        processor.scanLogs.add(errorItem)
                        return MatchResult(processor, 3, errorItem)
                    }
                }
                // Success path: the log entry carries name, skuCode and the grouped flag copied
                // from the matched product.
                val scanItem = ScanItem<Int>()
                scanItem.barcode = processor.barcode
                scanItem.content = processor.barcode?.content
                scanItem.type = 0
                scanItem.name = product.name
                scanItem.skuCode = product.skuCode
                scanItem.isGroupedProduct = product.isGroupedProduct
                // 把匹配到的条码回填到商品对象上，供后续写入使用
                product.barcode = processor.barcode?.content
                // 写入扫描日志
                processor.scanLogs.add(scanItem)
                // Writes into processor.data, while the default chain removes from processorData.
                // Additions and removals therefore both depend on these being the processor's
                // shared store.
                val data = processor.data
                // 写入商品数据
                data.products.add(product)
                return MatchResult(processor, 0, scanItem)
            }
        }
    }

    // ── Interceptors ─────────────────────────────────────────────────────────
    class InScanCacheCheck(private val pool: ExchangeBarcodePool, private val outer: ExchangeScanProcessor) : BaseProductScan<ProductListStore, Int>() {

        /**
         * Reads the ScanCodeCache set under pool.inScanCodeCacheKey. If the barcode is present it
         * returns status 2 with outer's side-specific message; if the set is missing or lacks the
         * code it returns 0.
         */
        override fun process(processor: ScanProcessor<ProductListStore, Int>): MatchResult<ProductListStore, Int> {
            val codesSet = ScanCodeCache.getInstance().getCodesByKey(pool.inScanCodeCacheKey)
            val itemStatus = if (codesSet?.contains(processor.barcode?.content) ?: false) {
                2
            } else {
                0
            }
            if (itemStatus != 0) {
                val scanItem = ScanItem<Int>()
                scanItem.barcode = processor.barcode
                scanItem.content = processor.barcode?.content
                scanItem.type = itemStatus
                scanItem.message = outer.getExistErrorMessage()
                // 写入扫描日志
                processor.scanLogs.add(scanItem)
                return MatchResult(processor, itemStatus, scanItem)
            } else {
                return MatchResult(processor, 0)
            }
        }
    }

    /**
     * Mirrors InScanCacheCheck, but reads pool.outScanCodeCacheKey.
     */
    class OutScanCacheCheck(private val pool: ExchangeBarcodePool, private val outer: ExchangeScanProcessor) : BaseProductScan<ProductListStore, Int>() {
        override fun process(processor: ScanProcessor<ProductListStore, Int>): MatchResult<ProductListStore, Int> {
            val codesSet = ScanCodeCache.getInstance().getCodesByKey(pool.outScanCodeCacheKey)
            val itemStatus = if (codesSet?.contains(processor.barcode?.content) ?: false) {
                2
            } else {
                0
            }
            if (itemStatus != 0) {
                val scanItem = ScanItem<Int>()
                scanItem.barcode = processor.barcode
                scanItem.content = processor.barcode?.content
                scanItem.type = itemStatus
                scanItem.message = outer.getExistErrorMessage()
                // 写入扫描日志
                processor.scanLogs.add(scanItem)
                return MatchResult(processor, itemStatus, scanItem)
            } else {
                return MatchResult(processor, 0)
            }
        }
    }

    /**
     * 校验条码是否在最近90天销售出库条码中；控制条码池时还校验是否已入库
     */
    class NinetyDayOutCheck(private val controlBarcode: Boolean, private val pool: ExchangeBarcodePool) : BaseProductScan<ProductListStore, Int>() {

        /**
         * With control on, a code in barcodePool gets 2, even if it is also in the ninety-day
         * list. Example: not in the pool and in the ninety-day list gives 0; in neither gives 3. A
         * null list or null content gives 1.
         */
        override fun process(processor: ScanProcessor<ProductListStore, Int>): MatchResult<ProductListStore, Int> {
            var itemStatus = 0
            val scanItem = ScanItem<Int>()
            var message = ""

            if (controlBarcode) {
                // 最近90天销售出库条码
                val ninetyDayOutBarcode: List<String>? = pool.ninetyDayOutBarcode
                // 条码池
                val barcodePool: List<String>? = pool.barcodePool
                val content = processor.barcode?.content
                if (ninetyDayOutBarcode == null || barcodePool == null || content == null) {
                    itemStatus = 1
                    message = BaseApplication.getInstance2().resources.getString(R.string.scan_identify_not_found_to_scan)
                } else {
                    // The pool is tested before the ninety-day list, so an already-stocked code
                    // reports 2 rather than 3.
                    if (barcodePool.contains(content)) {
                        itemStatus = 2
                        message = "条码已入库，请勿重复操作。"
                    } else if (!ninetyDayOutBarcode.contains(content)) {
                        itemStatus = 3
                        message = "条码不在最近90天销售出库条码中，请重新确认。"
                    }
                }
            } else {
                // 最近90天销售出库条码
                val ninetyDayOutBarcode: List<String>? = pool.ninetyDayOutBarcode
                // With control off, only the ninety-day list matters, and a null list yields
                // false. A missing list therefore rejects every barcode with status 3.
                val isContains = ninetyDayOutBarcode?.contains(processor.barcode?.content) ?: false
                if (!isContains) {
                    itemStatus = 3
                    message = "条码不在最近90天销售出库条码中，请重新确认。"
                } else itemStatus = 0
            }
            if (itemStatus != 0) {
                scanItem.barcode = processor.barcode
                scanItem.content = processor.barcode?.content
                scanItem.type = itemStatus
                scanItem.message = message
                // 写入扫描日志
                processor.scanLogs.add(scanItem)
                return MatchResult(processor, itemStatus, scanItem)
            } else {
                return MatchResult(processor, 0)
            }
        }
    }

    /**
     * 入库控制条码池
     */
    class BarcodePoolCheck(private val controlBarcode: Boolean, private val pool: ExchangeBarcodePool) : BaseProductScan<ProductListStore, Int>() {

        /**
         * With control off it always returns 0. With control on, a null pool or null content gives
         * status 1, and a code absent from the pool gives 3.
         */
        override fun process(processor: ScanProcessor<ProductListStore, Int>): MatchResult<ProductListStore, Int> {
            var itemStatus = 0
            val scanItem = ScanItem<Int>()
            var message = ""

            if (controlBarcode) {
                // 条码池
                val barcodePool: List<String>? = pool.barcodePool
                val content = processor.barcode?.content
                if (barcodePool == null || content == null) {
                    itemStatus = 1
                    message = BaseApplication.getInstance2().resources.getString(R.string.scan_identify_not_found_to_scan)
                } else {
                    if (!barcodePool.contains(content)) {
                        itemStatus = 3
                        message = "条码不在条码池中，请重新确认。"
                    }
                }
            }
            if (itemStatus != 0) {
                scanItem.barcode = processor.barcode
                scanItem.content = processor.barcode?.content
                scanItem.type = itemStatus
                scanItem.message = message
                // 写入扫描日志
                processor.scanLogs.add(scanItem)
                return MatchResult(processor, itemStatus, scanItem)
            } else {
                return MatchResult(processor, 0)
            }
        }
    }
}
