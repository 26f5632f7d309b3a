/*
 * Turns scanned barcodes into matched products: a single product completes with one barcode, and a
 * combination completes once each sub-item has groupNum queued barcodes under its head code.
 * submitMatch runs matchBarcode on an executor, which normalizes the code, takes its first five
 * characters as a prefix and finds candidates through per-prefix caches or the
 * StockProductDatabase DAO. Caches, barcode queues and the matched and unmatched lists belong to a
 * named instance and persist across calls. The LoadListener gets onItemLoaded for empty, repeated
 * or unknown codes, onSuccess for accepted ones and onFinish when a product completes.
 */
package com.talveren.salessystem.utils.database

import android.util.Log
import com.talveren.salessystem.base.BaseApplication
import com.talveren.salessystem.bean.api.QuickScanProductBean
import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import com.talveren.salessystem.utils.AppExecutors
import java.util.HashMap
import java.util.LinkedList
import java.util.Locale
import kotlin.math.min

/**
 * @desc : 识别商品信息
 * 有效的条码包括：1、单商品 2、组合商品满足的条码组
 */
class ProductMatcher private constructor() {
    private val logTag = "productMatch:"

    fun checkMatchedProducts() {

        for (matchedProduct in matchedProducts) {
        }
    }

    //品牌前缀
    private val brandPrefixes = arrayOf("GREE", "KINGHOME", "TOSOT")
    //按id缓存的商品
    val productsById = HashMap<Long, StockProductsBean>()
    //按id缓存的扫码商品数据
    val quickScanProductsById = HashMap<Long, QuickScanProductBean>()
    //按条码前缀缓存的匹配商品
    val matchedScanProductsByPrefix = HashMap<String, ArrayList<QuickScanProductBean>>()

    //本次扫码已出现的条码（用于重复扫码判断）
    val scannedBarcodes = LinkedList<String>()
    //已匹配的商品
    val matchedProducts = LinkedList<QuickScanProductBean>()
    //按条码前缀记录的待匹配条码
    val unmatchedBarcodesByPrefix = HashMap<String, LinkedList<String>>()
    //待匹配的商品
    val unmatchedProducts = LinkedList<StockProductsBean>()

    /**
     * The lock is the class object, not this instance, so barcodes on every named matcher are
     * matched one at a time.
     */
    private fun matchBarcode(barCode: String, matchCallback: LoadListener, flag: Boolean) {
        synchronized(ProductMatcher::class.java) {
            if (barCode.isEmpty()) {
                matchCallback.onItemLoaded(CodeMatchResult.NOT_FOUND_CODE)
                return
            }

            //当前扫码条码已在列表中存在
            if (scannedBarcodes.contains(barCode)) {
                Log.d(logTag, " 部分出/入库或本次扫描已经存在此条码");
                matchCallback.onItemLoaded(CodeMatchResult.DUPLICATE_CODE)
                return
            }

            // 标准化条码
            val upperBarcode = barCode.uppercase(Locale.ROOT)
            var normalizedBarcode = upperBarcode.trim()
            for (prefix in brandPrefixes) {
                if (normalizedBarcode.startsWith(prefix)) {
                    // 获取品牌后缀
                    normalizedBarcode = normalizedBarcode.removeRange(0, prefix.length)
                    break
                }
            }
            // 空条码处理
            if (normalizedBarcode.isEmpty()) {
                matchCallback.onItemLoaded(CodeMatchResult.NOT_FOUND_CODE)
                return
            }

            // 提取条码前缀
            val barcodePrefix = normalizedBarcode.substring(0, min(normalizedBarcode.length, 5))
            if (barcodePrefix.isEmpty()) {
                matchCallback.onItemLoaded(CodeMatchResult.NOT_FOUND_CODE)
                return
            }

            val appContext = BaseApplication.getInstance2()
            val productDao = StockProductDatabase.getInstance(appContext).getStockProductDao()

            // 检查是否已有缓存的匹配商品
            val cachedMatchedProducts = matchedScanProductsByPrefix[barcodePrefix]
            // 当前扫码后扫描的所有商品【包含组合、子商品】
            val currentScannedProducts: ArrayList<QuickScanProductBean> =
                cachedMatchedProducts ?: arrayListOf()
            // A cached list, even an empty one, is used in place of the DAO count, so
            // countByBarcodeHead runs only for prefixes that are not cached yet.
            val productCount =
                cachedMatchedProducts?.size ?: productDao.countByBarcodeHead(barcodePrefix).toInt()

            if (productCount <= 0) {
                // 无匹配商品
                matchedScanProductsByPrefix[barcodePrefix] = arrayListOf()
                Log.d(logTag, "dao.getProductCount:0 ");
                matchCallback.onItemLoaded(CodeMatchResult.NOT_FOUND_CODE)
                return
            }

            // 当前搜索条码匹配的商品
            var firstMatchedProduct: StockProductsBean? = null
            // The code is recorded only after products exist, so an unknown code can be scanned
            // again later.
            scannedBarcodes.add(barCode)

            // 处理匹配到的商品
            if (cachedMatchedProducts != null) {

                // With a cache, only the first cached entry decides: for a combination, the
                // sub-item whose barcode equals the prefix is taken; otherwise its product is
                // taken.
                if (!cachedMatchedProducts[0].subItemList.isEmpty()) {
                    // 在子商品中查找条码与前缀一致的商品
                    val subProductsBean = cachedMatchedProducts[0].subItemList.find {
                        it.barcode.equals(barcodePrefix)
                    }
                    if (subProductsBean != null) {
                        firstMatchedProduct = subProductsBean
                    }
                } else {
                    firstMatchedProduct = cachedMatchedProducts[0].product
                }
            } else {

                // 获取匹配的商品详情
                firstMatchedProduct = productDao.getProductsByBarcodeHead(barcodePrefix)[0]

                // 检查是否是子商品
                val subProductParentList =
                    productDao.getParentProductsOfSubProduct(firstMatchedProduct?.id)

                if (subProductParentList.isEmpty()) {//非组合商品
                    // 处理非组合商品
                    var cacheProduct = quickScanProductsById[firstMatchedProduct!!.id]
                    if (cacheProduct == null) {
                        cacheProduct = QuickScanProductBean()
                        firstMatchedProduct?.groupNum = 1
                        cacheProduct.product = firstMatchedProduct
                    }

                    quickScanProductsById[firstMatchedProduct!!.id] = cacheProduct
                    currentScannedProducts.add(cacheProduct!!)
                } else {

                    // Each parent combination becomes a candidate under this prefix, so one head
                    // can feed several combinations.
                    for (subProductParent in subProductParentList) {
                        //处理组合商品
                        var currentProduct = productsById[subProductParent.id]
                        val existsInCache = currentProduct != null
                        if (!existsInCache) {
                            productsById[subProductParent.id] = subProductParent
                            currentProduct = subProductParent
                        }
                        productsById[subProductParent.id] = currentProduct!!

                        val cacheProduct = if (quickScanProductsById[subProductParent.id] != null) {
                            quickScanProductsById[subProductParent.id]
                        } else {
                            val newQuickScanProduct = QuickScanProductBean()
                            newQuickScanProduct.product = currentProduct
                            newQuickScanProduct.subItemList =
                                productDao.getSubProductsByGroupId(currentProduct.id)
                            // When the parent was cached before, its freshly loaded sub-items are
                            // swapped for the cached objects, so barcodes stay on the shared
                            // instances.
                            if (existsInCache) {
                                // 更新组合商品的子商品映射
                                newQuickScanProduct.subItemList =
                                    newQuickScanProduct.subItemList.map {
                                        productsById[it.id]
                                    }
                            } else {
                                for (subProduct in newQuickScanProduct.subItemList) {
                                    productsById[subProduct.id] = subProduct
                                }
                            }
                            newQuickScanProduct
                        }

                        // 遍历组合商品的子项，若子项与本次搜索的商品一致，则使用该子项
                        for (subProduct in cacheProduct!!.subItemList) {

                            if (subProduct.id == firstMatchedProduct?.id) {
                                firstMatchedProduct = subProduct
                                break
                            }
                        }

                        quickScanProductsById[subProductParent.id] = cacheProduct
                        currentScannedProducts.add(cacheProduct)
                    }


                }
            }


            matchedScanProductsByPrefix[barcodePrefix] = currentScannedProducts

            //已完成一商品一条码 扫码
            if (currentScannedProducts.size==1
                && currentScannedProducts[0].subItemList.isEmpty()){

                var currentProduct= currentScannedProducts[0]
                currentScannedProducts[0].product.barcodeList.add(barCode)

                if (!matchedProducts.contains(currentProduct)) {
                    matchedProducts.add(currentProduct)
                }

                checkMatchedProducts()

                matchCallback.onSuccess()
                finishMatch(matchCallback)
                return@synchronized
            }


            // 添加到未匹配条码列表
            if (unmatchedBarcodesByPrefix.containsKey(barcodePrefix)) {
                unmatchedBarcodesByPrefix[barcodePrefix]!!.add(barCode)
            } else {
                unmatchedBarcodesByPrefix[barcodePrefix] = LinkedList(listOf(barCode))
            }

            // 尝试匹配组合商品
            for (product in currentScannedProducts) {
                val subItems = product.subItemList
                var remainingItems = subItems.size
                val matchedItems = HashMap<String, Long>()

                for (subItem in subItems) {

                    // A sub-item with no queue or with too few barcodes stops the loop, leaving
                    // remainingItems above zero.
                    val unmatchedBarcodes = unmatchedBarcodesByPrefix[subItem.barcode] ?: break
                    if (subItem.groupNum > unmatchedBarcodes.size) break

                    remainingItems--
                    matchedItems[barcodePrefix] = subItem.groupNum
                }

                // Example: sub-items with heads ABCDE and FGHIJ, groupNum 1 each; after ABCDE123
                // only one queue exists, and after FGHIJ456 both queues hold one, so
                // remainingItems reaches 0.
                if (remainingItems == 0) {
                    // 找到完整匹配的组合商品
                    for (subItem in subItems) {
                        val unmatchedBarcodes = unmatchedBarcodesByPrefix[subItem.barcode]!!
                        val barcodesToMove = mutableListOf<String>()

                        // Takes the oldest groupNum barcodes, in scan order, from this sub-item's
                        // queue.
                        for ((index, barcode) in unmatchedBarcodes.withIndex()) {
                            if (index < subItem.groupNum) {
                                barcodesToMove.add(barcode)
                            }
                        }

                        subItem.barcodeList.addAll(barcodesToMove)
                        unmatchedBarcodesByPrefix[subItem.barcode]!!.removeAll(barcodesToMove)
                        // The leftover queue itself, not a copy, becomes the sub-item's unmatched
                        // list, so later scans of that head also show up there.
                        subItem.unmatchedBarcodeList = unmatchedBarcodesByPrefix[subItem.barcode]!!
                    }

                    if (!matchedProducts.contains(product)) {
                        matchedProducts.add(product)
                    }

                    checkMatchedProducts()

                    matchCallback.onSuccess()
                    finishMatch(matchCallback)
                    return@synchronized
                }
            }

            // 无法完全匹配组合商品
            firstMatchedProduct!!.unmatchedBarcodeList = unmatchedBarcodesByPrefix[barcodePrefix]
            if (!unmatchedProducts.contains(firstMatchedProduct)) {
                unmatchedProducts.add(firstMatchedProduct!!)
            }

            checkMatchedProducts()

            // Only onSuccess is sent on this path; onFinish follows only when a product completes.
            matchCallback.onSuccess()
        }
    }

    fun finishMatch(matchCallback: LoadListener) {
        matchCallback.onFinish()
    }

    companion object {
        /**
         * Named matchers are created on first request and never removed by this code, so each name
         * keeps its state between scans.
         */
        private val instances = HashMap<String, ProductMatcher>()

        @JvmStatic
        fun getInstance(name: String): ProductMatcher {
            return instances[name] ?: ProductMatcher().also {
                instances[name] = it
            }
        }
    }

    /**
     * Returns at once; matching and all listener calls happen on the AppExecutors executor thread.
     */
    fun submitMatch(barCode: String, flag: Boolean, matchCallback: LoadListener) {
        val executor = AppExecutors.getInstance().getExecutor()
        executor.execute {
            matchBarcode(barCode, matchCallback, flag)
        }
    }

}
