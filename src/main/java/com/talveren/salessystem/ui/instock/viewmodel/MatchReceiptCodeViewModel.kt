/*
 * Drives receipt-voucher scanning for stock in or out: raw text or ML Kit barcodes are split when
 * they carry a packed QR list, checked, then logged in productMatchUtil's scan log and success
 * list before the matcher is notified. The base class's matching hooks are overridden to accept
 * every code, with no sub-product codes. Voucher codes are kept in voucherLogMap, in ScanCodeCache
 * under getReceiptKey and warehousingMode, and in warehousing mode are also sent to Flutter.
 * prepareSession clears all of these, onDataChanged writes them back, and getRequiredCodes
 * rebuilds the map from the cache.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.flutter.FlutterChannel
import app.flutter.route.FlutterHelper
import com.idlefish.flutterboost.FlutterBoost
import com.blankj.utilcode.util.GsonUtils
import com.google.mlkit.vision.barcode.common.Barcode
import com.talveren.rms.event.tracker.EventTracker
import com.talveren.salessystem.R
import com.talveren.salessystem.base.BaseApplication
import com.talveren.salessystem.bean.api.MainApi
import com.talveren.salessystem.bean.api.QuickScanProductBean
import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import com.talveren.salessystem.bean.instock.VoucherLog
import com.talveren.salessystem.bean.product.ProductScanLog
import com.talveren.salessystem.ui.scan.viewmodel.BaseProductMatchViewModel
import com.talveren.salessystem.utils.ScanCodeCache
import com.talveren.salessystem.utils.VoucherUtils
import com.talveren.salessystem.utils.database.DefectiveProductMatcher
import com.talveren.salessystem.utils.database.ProductMatchRule
import com.talveren.salessystem.utils.database.ScanBatchHandler
import com.talveren.salessystem.utils.database.StockMatchRule
import com.talveren.salessystem.utils.database.StockProductDatabase
import com.talveren.salessystem.utils.launch
import com.evralio.library_base.extend.safeSubstring
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil
import com.evralio.library_base.utils.DeviceHelper
import app.kv.AppStorage
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

class MatchReceiptCodeViewModel(application: Application) : BaseProductMatchViewModel(application) {

    /**
     * Selects which ScanCodeCache and AppStorage slots are read and written, and whether vouchers
     * go to Flutter, so it must be set before prepareSession or getRequiredCodes runs.
     */
    var warehousingMode = false
    var scanFlag = false
    /**
     * Only the exact value "enter" gives OperationType.IN; any other string gives OUT.
     */
    var mode = "enter"
    /**
     * Keyed by voucherCode, so a repeated code replaces the earlier log.
     */
    var voucherLogMap: MutableMap<String, VoucherLog> = mutableMapOf()
    // 获取外部变量
    var voucherCodes: List<String> = emptyList()

    override fun getOperationType(): OperationType {
        return if (mode == "enter") OperationType.IN else OperationType.OUT
    }

    override fun submitBarcode(barcode: String?) {
        // Example: tms:unlod-qr?erpList="A1,B2" has a 22-character prefix, so substring(22, length
        // - 1) gives A1,B2, and A1 and B2 are each scanned separately. A null barcode takes the
        // else branch.
        if (barcode?.startsWith("tms:unlod-qr?erpList=\"") == true && barcode.endsWith("\"")) {
            barcode.safeSubstring(22, barcode.length - 1).split(",").forEach { scanRealBarcode(it) }
        } else {
            scanRealBarcode(barcode)
        }
    }

    override fun submitMlkitBarcode(barcode: Barcode?) {
        barcode?.let {
            // Only QR codes go through the packed-list check; other formats skip it. A null
            // Barcode is ignored.
            if (it.format == Barcode.FORMAT_QR_CODE) {
                submitBarcode(it.displayValue)
            } else {
                scanRealBarcode(it.displayValue)
            }
        }
    }

    /**
     * The checks run in order and the first failure reports and stops: invalid credential (code
     * 3), an FX code not in voucherCodes (code -1), then a 13-character code that looks like a
     * product barcode (code 3).
     */
    private fun scanRealBarcode(barcode: String?) {
        launch({
            val productCode = VoucherUtils.isValidCredential(barcode)
            if (!productCode) {
                val error = BaseApplication.getApplication().getString(R.string.scanfailed_input)
                recordScanResult(3, error, barcode)
                return@launch
            }
            if (barcode?.startsWith("FX") == true && !voucherCodes.contains(barcode)) {
                recordScanResult(-1, "收货凭证没有待入库商品，请重新确认", barcode)
                return@launch
            }
            // The first five characters are counted against the local stock product table; any
            // match means the code is treated as a product barcode, not a voucher.
            if (barcode?.length == 13) {
                val db = StockProductDatabase.getInstance(BaseApplication.getApplication())
                val productList = db.getStockProductDao().countByBarcodeHead(barcode.safeSubstring(0,5))
                if (productList > 0) {
                    recordScanResult(3, "收货凭证不可填写商品条码，请重新确认。", barcode)
                    return@launch
                }
            }
            val timeStamp = AppStorage.getSaveScanStartTime(warehousingMode)
            // On success, the last tracker entry for this timestamp and code gets whether = true;
            // recordScanResult sets false in the same way.
            EventTracker.getInstance().trackMemoryCache(timeStamp.toString(), barcode ?: "") {
                val list = it.data as List<MutableMap<String, Any>>
                val map = list.last()
                map["whether"] = true
            }
            val storageProduct = StockProductsBean().apply {
                this.name = DeviceHelper.getContext().getString(R.string.scan_receipt_code_str)
                this.barcode = barcode
            }
            // 检查是否已有相同 barcode 的扫码记录
            val existingLog = productMatchUtil.scanLogList.find { it.barcode == barcode }
            // A repeated scan moves its log to index 0 and is not added to scanSuccessBarcodes
            // again, while a new log is appended at the end.
            if (existingLog != null) {
                productMatchUtil.scanLogList.remove(existingLog)
                productMatchUtil.scanLogList.add(0, existingLog)
            } else {
                // 创建扫码日志
                val log = ProductScanLog().apply {
                    this.code = 0
                    this.productName = storageProduct.name
                    this.skuCode = storageProduct.skuCode
                    this.barcode = barcode
                }
                productMatchUtil.scanLogList.add(log)
                productMatchUtil.scanSuccessBarcodes.add(barcode)
            }

            // The matcher gets a placeholder bean named with the receipt-code string and carrying
            // only the barcode; skuCode stays unset.
            productMatchUtil.notifyScanProduct(
                storageProduct,
                null,
                null,
                barcode
            )
        }, {})
    }

    /**
     * Passes the failure code and message to productMatchUtil with both flags false, then marks
     * the scan as failed in the tracker cache.
     */
    private fun recordScanResult(code: Int, message: String, scanCode: String?) {
        productMatchUtil.notifyScanResultCode(code, message, false, false, scanCode)
        val timeStamp = AppStorage.getSaveScanStartTime(warehousingMode)
        EventTracker.getInstance().trackMemoryCache(timeStamp.toString(), scanCode ?: "") {
            val list = it.data as List<MutableMap<String, Any>>
            val map = list.last()
            map["whether"] = false
        }
    }

    override fun prepareSession() {
        // 清空之前的扫码记录和凭证记录
        productMatchUtil.scanLogList.clear()
        productMatchUtil.scanSuccessBarcodes.clear()
        voucherLogMap.clear()
        // In-memory logs, the map and the receipt-code cache are cleared first, then the stored
        // voucher logs are replaced with an empty list.
        ScanCodeCache.getInstance().clearByKey(getReceiptKey())

        ScanCodeCache.getInstance().saveVoucherLogs(ArrayList(), warehousingMode)
        // Warehousing mode tells Flutter to clear its vouchers; the other mode clears bad logs and
        // the purchase in-stock fast-scan codes instead.
        if (warehousingMode) {
            FlutterHelper.sendEventToFlutter("event_clear_voucher")
        } else {
            ScanCodeCache.getInstance().saveBadLogs(ArrayList())
            ScanCodeCache.getInstance().clearFastScanCodesByType("PURCHASE_IN_STOCK_SCAN_CODE")
        }
        // 清空主界面保存的是否是开始扫码的时间戳记录
        AppStorage.removeSaveScanStartTime(warehousingMode)
        AppStorage.removeSaveScanEndTime(warehousingMode)
    }

    override fun getRequiredCodes(): List<String> {
        val voucherCodes = ScanCodeCache.getInstance().getCodesByKey(getReceiptKey())
        val voucherLogs = ScanCodeCache.getInstance().getVoucherLogs(warehousingMode)
        // 如果缓存的条码数量和凭证日志数量不等，则重新生成凭证
        if (voucherCodes.size != voucherLogs.size && voucherLogMap.isEmpty()) {
            saveVouchers(voucherCodes)
        } else if (voucherLogMap.isEmpty()) {
            if (voucherLogs.isNotEmpty()) {
                voucherLogs.forEach { voucherLogMap[it.voucherCode] = it }
            }
        }
        return voucherCodes
    }

    /**
     * The success list is persisted first under the receipt key, then turned into voucher logs.
     */
    override fun onDataChanged() {
        val scanBarcodeList = productMatchUtil.scanSuccessBarcodes
        // 1. 保存扫码单号
        ScanCodeCache.getInstance().saveCodesForKey(getReceiptKey(), scanBarcodeList)
        // 2. 保存wms凭证
        saveVouchers(scanBarcodeList)
    }

    /**
     * 开始扫码的数据源在匹配之前的条码缓存拦截器
     * 跳过判断去进行匹配
     */
    override fun createCacheInterceptor(): ScanBatchHandler {
        return AcceptAllMatchRule()
    }

    /**
     * handleScan returns true for any input, so cached codes pass straight on to matching.
     */
    class AcceptAllMatchRule : ScanBatchHandler() {
        override fun handleScan(
            mMatchedGroupList: CopyOnWriteArrayList<QuickScanProductBean>?,
            unMatchedProductList: CopyOnWriteArrayList<StockProductsBean?>
        ): Boolean = true
    }

    override fun createOrderInterceptor(): StockMatchRule {
        return DefectiveProductMatcher()
    }

    override fun getSubProductCodes(): MutableList<String> {
        // 不需要匹配子件码
        return mutableListOf()
    }

    override fun createScanDataSource(): ProductMatchRule {
        // Ignores all nine arguments and accepts every product.
        return ProductMatchRule { _, _, _, _, _, _, _, _, _ -> true }
    }

    /**
     * 获取凭证条码缓存的 key
     */
    fun getReceiptKey(): String {
        // The key depends on warehousingMode, so each mode has its own cached code list.
        return ScanCodeCache.getInstance().receiptCodeMatchKey("recepipt", warehousingMode)
    }

    /**
     * 检查凭证是否是首次扫描
     * @return true 表示是首次扫描，false 表示不是
     */
    fun isFirstTimeScanVoucher(): LiveData<UIResult<Boolean>> {
        // The LiveData is returned at once in the loading state; results are posted later from
        // launch.
        val data = MutableLiveData<UIResult<Boolean>>()
        data.postValue(UIResult.loading())
        launch({
            val result = RetrofitUtil.getSuspendService(MainApi::class.java).isFirstScanVoucher()
            if (result?.isRequestSucceed == true && result.data != null) {
                // 查询成功，返回是否首次扫描
                data.postValue(UIResult.success(result.data))
                // The update-flag call is made only after success with true has already been
                // posted, so observers may see the result before it finishes.
                if (result.data == true) {
                    RetrofitUtil.getSuspendService(MainApi::class.java).updateScanReceivingVoucherFlag()
                }
            } else {
                data.postValue(UIResult.failed(result?.message ?: ""))
            }
        }, {
            data.postValue(UIResult.failed(it))
        })
        return data
    }

    /**
     * 保存WMS凭证
     * 逻辑：遍历集合中的每个凭证代码，从voucherLogMap获取对应的凭证对象（不存在则新建）并保存
     * @param codes 需要保存的凭证代码列表
     */
    private fun saveVouchers(codes: List<String>) {
        // A code already in voucherLogMap keeps its log; a new code gets a default VoucherLog with
        // 1 as its fourth argument. Map entries for codes not in this list stay, but the cache is
        // replaced with exactly this list.
        val list = codes.map { code ->
            voucherLogMap[code] ?: VoucherLog("", code, "", 1, "")
        }.toList()
        list.forEach {
            voucherLogMap[it.voucherCode] = it
        }
        ScanCodeCache.getInstance().saveVoucherLogs(list, warehousingMode)
        try {
            // 入库模式下通过 Flutter 引擎发送凭证数据
            if (warehousingMode) {
                // Each log goes to Flutter as its own message, JSON under the key "json"; any
                // exception is swallowed, so the cache save above is kept.
                list.forEach {
                    FlutterChannel.send(
                        hashMapOf("json" to GsonUtils.toJson(it)),
                        FlutterBoost.instance().engine
                    )
                }
            }
        } catch (e: Exception) {
            // Suppress exception
        }
    }

    fun trackToMemory(type: Int, splitCode: String, mode: String? = "自动扫码",sourceType : String? = null) {
        // An explicit sourceType wins; otherwise QR format gives one label and every other format
        // gives the other.
        val typeValue = sourceType ?: if (type == Barcode.FORMAT_QR_CODE) "二维码" else "一维码"
        // Uses the same stored scan start timestamp as the scan tracking, so the events are
        // grouped with that session's entries.
        val timeStamp = AppStorage.getSaveScanStartTime(warehousingMode).toString()
        EventTracker.getInstance().cacheDiEvent(
            mapOf(
                "mode" to (mode ?: "自动扫码"),
                "type" to typeValue,
                "whether" to true,
                "warehousing_identification" to timeStamp,
                "eventname" to splitCode
            ),
            "Receipt_Certificate_enter",
            timeStamp, splitCode
        )
    }


    /**
     * 重新加载凭证日志到缓存中
     */
    fun reloadVoucherLogs() {
        // Drops every in-memory log first, so the cached logs for the current mode become the only
        // source.
        voucherLogMap.clear()
        val voucherLog = ScanCodeCache.getInstance().getVoucherLogs(warehousingMode)
        voucherLog.forEach {
            voucherLogMap[it.voucherCode] = it
        }
    }

    /**
     * 添加凭证日志到缓存中
     */
    fun addVoucherLog(log: VoucherLog) {
        voucherLogMap[log.voucherCode] = log
    }

    fun isInMatchMode(): Boolean {
        // True exactly when mode is "enter".
        return getOperationType() == OperationType.IN
    }
}
