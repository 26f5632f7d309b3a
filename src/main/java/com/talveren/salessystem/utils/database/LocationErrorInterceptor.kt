/*
 * Flags scanned barcodes that do not belong to the merchant's sales company, and keeps the
 * caller's error display and per-barcode error data in step. In cache mode, match checks a cached
 * list of error codes. Otherwise it calls the server synchronously and picks the purchase or
 * manual endpoint by type. A barcode found in error is recorded once into errorBarcodes, the show
 * map and the matcher, and later scans of it report a duplicate-scan error. When checking is off
 * or the server returns no error data, removeErrorBarcode undoes all of that tracking. The two
 * maps and both cache callbacks belong to the caller and are changed in place here.
 */
package com.talveren.salessystem.utils.database

import android.util.Log
import app.kv.AppStorage
import com.blankj.utilcode.util.GsonUtils
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.LocationErrorProductData
import com.talveren.salessystem.bean.api.CommonStockApi
import com.talveren.salessystem.bean.product.UnMatchProductShowItem
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.RetrofitUtil

class LocationErrorInterceptor(
    private val locationErrorProductShows: MutableMap<String, UnMatchProductShowItem>,
    private val locationErrorProductDatas: MutableMap<String, List<LocationErrorProductData>>,
    private val getErrorCacheCode: () -> List<String>,
    private val removeErrorCacheCode: (String) -> Unit,
    private val type: String = TYPE_MANUAL
) : MatchRule() {
    companion object {
        const val TYPE_PURCHASE = "purchase"
        const val TYPE_MANUAL = "manual"
    }

    /**
     * Barcodes already reported as location errors in this session. They let a repeat scan get the
     * duplicate message (code 2) instead of being recorded again.
     */
    private val errorBarcodes = mutableSetOf<String>()
    /**
     * Clears the show map and errorBarcodes, but leaves locationErrorProductDatas and the cached
     * error codes as they are.
     */
    override fun reset() {
        super.reset()
        locationErrorProductShows.clear()
        errorBarcodes.clear()
    }

    /**
     * Returns true to let the scan continue and false to reject it. Any failure of the server
     * check counts as a pass.
     */
    override fun match(matcher: StockMatcher): Boolean {
        // 缓存模式，只检查本地缓存
        if (matcher.isForCacheEnabled()) {
            // checkErrorCache returns true when the barcode is flagged, so a flagged barcode is
            // rejected here.
            return !checkErrorCache(getErrorCacheCode(), matcher)
        }
        // 不需要检查 条码是否属于商家所在销售公司编码
        if(!AppStorage.isCheckCodeLocation()){
            // With checking off, any earlier error state for this barcode is cleared so that it
            // can be accepted.
            removeErrorBarcode(matcher)
            return true
        }
        return try {
            // execute() runs the request on the calling thread, so match blocks until the server
            // answers or throws.
            val response = if (type == TYPE_PURCHASE) {
                RetrofitUtil.getGsonService(CommonStockApi::class.java)
                    .checkCodeLocationPurchase(barcode = matcher.barcodeText).execute()
            } else {
                RetrofitUtil.getGsonService(CommonStockApi::class.java)
                    .checkCodeLocationManual(barcode = matcher.barcodeText).execute()
            }
            Log.d("onIntercept", "isSuccessful: ${response.isSuccessful}")
            if (response.isSuccessful) {
                @Suppress("UNCHECKED_CAST")
                val body = response.body() as HttpData<List<LocationErrorProductData>>?
                Log.d("onIntercept", "onIntercept: ${GsonUtils.toJson(body)}")
                // Non-empty data means the barcode is out of area. Null or empty data clears any
                // earlier error for it.
                if (!body?.data.isNullOrEmpty()) {
                    return handleLocationResponse(matcher, body)
                } else {
                    removeErrorBarcode(matcher)
                }
            }
            // 网络异常不影响继续进行扫码
            true
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("onIntercept", "onIntercept: ${e.message}")
            // Exceptions from the request or from parsing still return true, so scanning is not
            // blocked.
            true
        }
    }

    /**
     * Groups error barcodes by SKU code. The first barcode creates an item with count 1. For
     * example, a second, distinct barcode of the same SKU makes barcodeList hold two entries and
     * number become 2.
     */
    private fun addProductShow(matcher: StockMatcher) {
        val skuCode = matcher.stockProduct.skuCode
        val showItem = locationErrorProductShows[skuCode]
        if (showItem == null) {
            locationErrorProductShows[skuCode] =
                UnMatchProductShowItem(
                    mutableListOf(matcher.barcodeText),
                    matcher.stockProduct.name,
                    1,
                    mutableListOf(),
                    matcher.stockProduct.id.toString(),
                    matcher.stockProduct.skuCode,
                    if (matcher.stockProduct.isSingle) "单机" else "非套机"
                )

        } else {
            // A repeated barcode leaves both the list and the count unchanged.
            if (!showItem.barcodeList.contains(matcher.barcodeText)) {
                showItem.barcodeList.add(matcher.barcodeText)
                showItem.number = showItem.barcodeList.size
            }
        }
    }

    /**
     * Returns true when the barcode is in the cached list or already in errorBarcodes. The first
     * hit records error code 6 and marks the barcode as recorded; later hits record code 2.
     */
    private fun checkErrorCache(
        errorCacheCode: List<String>, matcher: StockMatcher
    ): Boolean {
        Log.d("GreeApplication", "errorCacheCode:${GsonUtils.toJson(errorCacheCode)}")
        if (errorCacheCode.contains(matcher.barcodeText) || errorBarcodes.contains(matcher.barcodeText)) {
            if (!errorBarcodes.contains(matcher.barcodeText)) {
                errorBarcodes.add(matcher.barcodeText)
                addProductShow(matcher)
                matcher.barcodeRecorded = true
                matcher.recordError(
                    "条码不属于商家所在销售公司，无法入库。",
                    "条码不属于商家所在销售公司，无法入库。",
                    6
                )
            } else {
                val message =
                    matcher.applicationContext.resources.getString(R.string.scan_identify_barcode_exist_to_scan)
                matcher.recordError(message, message, 2)
            }
            return true
        }
        return false
    }


    /**
     * Reached only when body data is non-empty. Always returns false, so the scan is rejected
     * whether the barcode is new or a repeat.
     */
    private fun handleLocationResponse(
        matcher: StockMatcher, body: HttpData<List<LocationErrorProductData>>?
    ): Boolean {
        if (errorBarcodes.contains(matcher.barcodeText)) {
            val message =
                matcher.applicationContext.resources.getString(R.string.scan_identify_barcode_exist_to_scan)
            matcher.recordError(message, message, 2)
        } else {
            addProductShow(matcher)
            // The stored list is the same object that the loop below fills with product name,
            // barcode and SKU code.
            locationErrorProductDatas[matcher.barcodeText] = body!!.data!!
            body.data!!.forEach { data ->
                data.productName = matcher.stockProduct.name
                data.barcode = matcher.barcodeText
                data.skuCode = matcher.stockProduct.skuCode
            }
            matcher.barcodeRecorded = true
            matcher.recordError(
                "条码不属于商家所在销售公司，无法入库。",
                "条码不属于商家所在销售公司，无法入库。",
                6
            )
            errorBarcodes.add(matcher.barcodeText)
        }
        return false
    }

    /**
     * Does nothing unless the barcode is in the cache list or in errorBarcodes. Otherwise it
     * removes the barcode from the cache, the set, the matcher's saved barcodes, the data map and
     * its SKU's show item.
     */
    private fun removeErrorBarcode(matcher: StockMatcher) {
        Log.d("GreeApplication", "errorCacheCode:${GsonUtils.toJson(getErrorCacheCode())}")
        if (getErrorCacheCode().contains(matcher.barcodeText)
            || errorBarcodes.contains(matcher.barcodeText)
        ) {
            removeErrorCacheCode(matcher.barcodeText)
            errorBarcodes.remove(matcher.barcodeText)
            matcher.matchUtil.removeMatcherSaveBarcode(matcher.barcodeText)
            locationErrorProductDatas.remove(matcher.barcodeText)
            val showItem = locationErrorProductShows[matcher.stockProduct.skuCode]
            showItem?.barcodeList?.remove(matcher.barcodeText)
            // A null showItem also counts as empty here, so the remove then changes nothing.
            if (showItem?.barcodeList.isNullOrEmpty()) {
                locationErrorProductShows.remove(matcher.stockProduct.skuCode)
            }
        }
    }
}
