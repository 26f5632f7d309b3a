/*
 * Keeps the state of a receipt-voucher scan screen on top of the shared product-scan base. A
 * recognized voucher code fills the discharge code, buyer and broker. The scanned codes and one
 * verification log per code are mirrored into ScanCodeCache, under keys split by the warehousing
 * flag. Because every cache read and write passes that flag, restoreState sets it before
 * refreshScan runs. In the warehousing flow, logs and a clear event are also pushed to Flutter.
 * Server calls run through CoroutineLauncher and either only print failures or report them through
 * the returned LiveData.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.flutter.route.FlutterHelper
import com.talveren.salessystem.flutter.FlutterChannel
import com.blankj.utilcode.util.GsonUtils
import com.talveren.rms.event.tracker.EventTracker
import com.talveren.salessystem.base.GreeApplication
import com.talveren.salessystem.bean.api.MainApi
import com.talveren.salessystem.bean.instock.VoucherAnalysis
import com.talveren.salessystem.bean.instock.VoucherLog
import com.talveren.salessystem.ui.scan.viewmodel.BaseProductScanViewModel
import com.talveren.salessystem.utils.CoroutineLauncher
import com.talveren.salessystem.utils.ScanCodeCache
import com.talveren.salessystem.utils.VoucherUtils
import com.talveren.salessystem.utils.database.scan.ScanResult
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil
import com.idlefish.flutterboost.FlutterBoost
import scan.MatchResult
import app.kv.AppStorage

/**
 * 单据扫码ViewModel
 */
class VoucherScanViewModel(application: Application) :
    BaseProductScanViewModel<VoucherCodeStore, Int, VoucherScanProcessor>(application) {

    // 放货单号
    var dischargeCode: String? = null

    // 客户ID
    var buyerId: String? = null

    /**
     * Set together with dischargeCode and buyerId, either by applyVoucherAnalysis or by
     * restoreState, and persisted per warehousing value.
     */
    var brokerCode: String? = null

    // 验证日志缓存（key=voucherCode，value=VoucherLog）
    var voucherLogs: MutableMap<String, VoucherLog> = mutableMapOf()

    /**
     * Selects which cache slot and stored scan times every read and write uses, and true also
     * enables the Flutter pushes; values written under one value are not read under the other, so
     * restoreState should set it before caching starts.
     */
    var warehousing = false

    /**
     * 是否已扫过收货单
     */
    var isReceivingFlag = false

    /**
     * Supplies the processor the base class holds as scanUtil, which each clear path resets.
     */
    override fun createScanUtil(): VoucherScanProcessor {
        return VoucherScanProcessor()
    }

    // ==================== 缓存读写工具方法 ====================

    /**
     * 从 VoucherAnalysis 中应用验证结果到 ViewModel 缓存
     */
    fun applyVoucherAnalysis(voucherAnalysis: VoucherAnalysis) {
        // All three fields are overwritten even when buyer or broker are empty; onResultReceived
        // only calls this when the discharge code is non-empty.
        dischargeCode = voucherAnalysis.dischargeCode
        buyerId = voucherAnalysis.buyerId
        brokerCode = voucherAnalysis.brokerCode

        // The same values are persisted for the current warehousing slot so restoreState can read
        // them back later.
        ScanCodeCache.getInstance().saveReceiveCode(dischargeCode, warehousing)
        ScanCodeCache.getInstance().saveBrokerCode(brokerCode, warehousing)
        ScanCodeCache.getInstance().saveBuyerId(buyerId, warehousing)
    }

    /**
     * 将验证日志保存到 Cache 和 Flutter
     */
    fun saveVoucherLogs(allCodes: List<String>) {
        // One log per code, in allCodes order, reusing an existing log or else creating a
        // placeholder that holds only the code; e.g. codes [A, B] with only A logged gives [log A,
        // placeholder B].
        val logs = allCodes.map { code ->
            voucherLogs[code] ?: VoucherLog("", code, "", 1, "")
        }.toMutableList()
        // Placeholders are written back so later calls reuse them; logs for codes missing from
        // allCodes stay in memory but are left out of the cached list.
        logs.forEach { log ->
            voucherLogs[log.voucherCode] = log
        }
        // 保存到 Cache
        ScanCodeCache.getInstance().saveVoucherLogs(logs, warehousing)
        // 发送给 Flutter
        try {
            // Only the warehousing flow forwards logs; each send is posted to the main looper, so
            // it runs after this method returns and its exceptions are thrown outside this try.
            if (warehousing) {
                logs.forEach { log ->
                    Handler(Looper.getMainLooper()).post { sendVoucherToFlutter(log) }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 将 VoucherLog 添加到缓存
     */
    fun addVoucherLog(log: VoucherLog) {
        // Replaces any earlier log for the same voucher code.
        voucherLogs[log.voucherCode] = log
    }

    /**
     * 判断放货单号是否发生变化
     */
    fun isDischargeCodeChanged(receiveCode: String?): Boolean {
        // True when exactly one side is null; two nulls count as unchanged.
        return dischargeCode != receiveCode
    }

    // ==================== ViewModel 方法 ====================

    /**
     *   完整码有变动的操作
     * @param barcodes 完整码
     */
    fun resetAndRescan(barcodes: List<ScanResult<Int>>, action: (() -> Unit)? = null) {
        // Caches, live results, processor and voucher state are all cleared before the optional
        // action runs, so the action sees empty state and the replay of barcodes then refills it.
        clearCacheResult()
        clearLiveResult()
        scanUtil.clear()
        clearVoucherState()
        action?.invoke()
        scanCodeListToLive(barcodes)
    }

    /**
     * 全码获取
     */
    override fun scanFullCode(code: ScanResult<Int>) {
        super.scanFullCode(code)
    }

    /**
     * 链路埋点
     */
    fun trackScanEvent(
        codeType: Int,
        splitCode: String,
        mode: String? = "自动扫码",
        type: String? = null
    ) {
        // Both warehousing_identification and the event key are the stored scan start time of the
        // current slot, grouping events per session; a null mode falls back to automatic scan, and
        // a null type is derived from codeType, 256 giving the QR label and anything else the
        // one-dimensional label.
        EventTracker.getInstance()
            .cacheDiEvent(
                mapOf(
                    "mode" to (mode ?: "自动扫码"),
                    "type" to (type ?: if (codeType == 256) "二维码" else "一维码"),
                    "whether" to true,
                    "warehousing_identification" to AppStorage.getSaveScanStartTime(warehousing)
                        .toString(),
                    "eventname" to splitCode
                ),
                "Receipt_Certificate_enter",
                AppStorage.getSaveScanStartTime(warehousing).toString(),
                splitCode
            )
    }

    /**
     * 更新为已扫描收货单标识
     */
    fun updateVoucherScanFlag() {
        // Fire-and-forget: the response is ignored and errors are only printed.
        CoroutineLauncher.launch(this, {
            val userApi = RetrofitUtil.getSuspendService(MainApi::class.java)
            userApi.updateScanReceivingVoucherFlag()
        }, { it.printStackTrace() })
    }

    /**
     * 上报收货单码
     * @param scanTime 扫码时间
     * @param dischargeCode 放货单号
     */
    fun uploadScanVoucherCode(scanTime: String, dischargeCode: String) {
        // The dischargeCode parameter shadows the property, so the caller chooses which code is
        // reported.
        CoroutineLauncher.launch(this, {
            val userApi = RetrofitUtil.getSuspendService(MainApi::class.java)
            userApi.uploadReceiptCode(scanTime = scanTime, dischargeCode = dischargeCode)
        }, { it.printStackTrace() })
    }

    /**
     * 埋点：识码结果回调
     */
    override fun onResultReceived(result: MatchResult<VoucherCodeStore, Int>) {
        // A taken voucher QR's link carries the delivery's discharge code, buyer and broker: they are
        // kept for the confirm, which reports the discharge code.
        if (result.resultCode == 0) {
            // Parsing happens only for resultCode 0, and an empty discharge code leaves the
            // earlier fields and cache untouched.
            val analysis = VoucherUtils.parseVoucherCode(result.barcode)
            if (analysis.dischargeCode.isNotEmpty()) applyVoucherAnalysis(analysis)
        }
        // Base handling runs after the fields are set.
        super.onResultReceived(result)
        // Sets whether on the first data map of the tracked entry keyed by start time and barcode;
        // the cast and first() require that data is a non-empty list of maps.
        EventTracker.getInstance().trackMemoryCache(
            AppStorage.getSaveScanStartTime(warehousing).toString(),
            result.barcode
        ) {
            (it.data as List<MutableMap<String, Any>>).first().put("whether", result.isUsed)
        }
    }

    // ==================== Flutter 通信 ====================

    /**
     * 发送验证日志到 Flutter
     */
    private fun sendVoucherToFlutter(voucherLog: VoucherLog) {
        // The log goes as one JSON string under the json key through the FlutterBoost engine.
        val params = HashMap<String, Any>()
        params["json"] = GsonUtils.toJson(voucherLog)
        val flutterEngine = FlutterBoost.instance().engine
        FlutterChannel.send(params, flutterEngine)
    }

    override fun saveScanCodes(resultVal: MatchResult<VoucherCodeStore, Int>) {
        // The processor's full code set is saved under receiptCacheKey and then used to build the
        // matching log list.
        val allCodes = resultVal.processor.data.codes.toList()
        ScanCodeCache.getInstance().saveCodesForKey(receiptCacheKey, allCodes)
        // 同步验证日志到 Cache
        saveVoucherLogs(allCodes)
    }

    /**
     * 清空 VoucherScan 的特有缓存（验证日志+单据相关码）
     */
    fun clearVoucherState() {
        // Resets the processor, logs, receipt codes and saved discharge, broker and buyer values
        // for the current slot; scan times and fast-scan data are left alone, and the in-memory
        // dischargeCode, buyerId and brokerCode fields keep their values.
        scanUtil.clear()
        // 清空内存
        voucherLogs.clear()
        // 清除对应类型的扫码结果 key
        ScanCodeCache.getInstance().clearByKey(receiptCacheKey)
        // 清理 Cache 中该类型的验证日志
        ScanCodeCache.getInstance().saveVoucherLogs(mutableListOf(), warehousing)

        // 清除对应仓库类型的收货码/供应商/客户缓存
        ScanCodeCache.getInstance().saveReceiveCode(null, warehousing)
        ScanCodeCache.getInstance().saveBrokerCode(null, warehousing)
        ScanCodeCache.getInstance().saveBuyerId(null, warehousing)

        // FlutterHelper 需要额外清
        if (warehousing) {
            // Flutter is told to clear only in the warehousing flow, matching where logs are sent.
            FlutterHelper.sendEventToFlutter("event_clear_voucher")
        }

    }

    /**
     * 清空商品扫码相关的缓存
     */
    override fun clearScanCodeCache() {
        // Repeats every step of clearVoucherState, then also resets purchase scan times and the
        // stored start and end times.
        scanUtil.clear()
        // 清空内存
        voucherLogs.clear()
        // 清除对应类型的扫码结果 key
        ScanCodeCache.getInstance().clearByKey(receiptCacheKey)
        // 清理 Cache 中该类型的验证日志
        ScanCodeCache.getInstance().saveVoucherLogs(mutableListOf(), warehousing)

        // 清除对应仓库类型的收货码/供应商/客户缓存
        ScanCodeCache.getInstance().saveReceiveCode(null, warehousing)
        ScanCodeCache.getInstance().saveBrokerCode(null, warehousing)
        ScanCodeCache.getInstance().saveBuyerId(null, warehousing)
        ScanCodeCache.getInstance().setFirstScanProductTimePurchase(-1)
        ScanCodeCache.getInstance().setLastScanProductTimePurchase(-1)
        AppStorage.removeSaveScanStartTimeInProduct(warehousing)

        if (warehousing) {
            FlutterHelper.sendEventToFlutter("event_clear_voucher")
        } else {
            // 快扫码
            ScanCodeCache.getInstance().clearFastScanCodesByType("PURCHASE_IN_STOCK_SCAN_CODE")
            ScanCodeCache.getInstance().saveBadLogs(mutableListOf())
            // The database delete runs on the application executor and may finish after this
            // method returns.
            GreeApplication.executor.execute {
                clearVoucherCache()
            }
            ScanCodeCache.getInstance().clearLocationErrorProducts("PURCHASE_IN_STOCK_SCAN_CODE")
        }
        AppStorage.removeSaveScanStartTime(warehousing)
        AppStorage.removeSaveScanEndTime(warehousing)
    }


    /**
     * 清空本地缓存库中的记录
     */
    private fun clearVoucherCache() {
        // Does nothing when getCacheDatabase() returns null. Type 0 is the record type this screen clears.
        getCacheDatabase()?.cacheDao()?.deleteByType(0)
    }

    /**
     * 输入代理
     */
    override fun onScanResult(content: String?) {
        // Null input is treated as an empty code throughout.
        val code = content ?: ""
        val time = AppStorage.getServerTimeText()
        val startTime = AppStorage.getServerTimeText()
        // This log, with "3" as its first value and the server time, is stored before scanBarcode,
        // so saveVoucherLogs reuses it instead of making a placeholder.
        addVoucherLog(VoucherLog("3", code, time, 1, startTime))
        // codeType -1 would select the one-dimensional label, but the explicit type overrides that
        // branch.
        trackScanEvent(-1, content ?: "", "手动输出", "无码")
        scanBarcode(content ?: "")
    }

    /**
     * Both overrides return empty lists; restored codes come from getCachedScanCodes.
     */
    override fun getPreviousBarcodes(): List<String> = listOf()

    override fun getScanCodes(): List<String> = listOf()

    /**
     * 从 Cache 初始化 voucherLogs
     */
    override fun getCachedScanCodes(): List<String> {
        // When counts differ and memory is empty, logs are rebuilt as placeholders, e.g. 3 cached
        // codes with 2 cached logs yields 3 placeholders and the cached logs' details are
        // replaced; when counts match, cached logs load as they are, and a non-empty memory map is
        // never touched.
        val cacheCodes = ScanCodeCache.getInstance().getCodesByKey(receiptCacheKey)
        val cacheLogs = ScanCodeCache.getInstance().getVoucherLogs(warehousing)
        // 只有在 voucherLogs 为空时才从 Cache 重新初始化
        if (cacheCodes.size != cacheLogs.size && voucherLogs.isEmpty()) {
            saveVoucherLogs(cacheCodes)
        } else if (voucherLogs.isEmpty() && cacheLogs.isNotEmpty()) {
            // voucherLogs 为空时从 Cache 恢复
            cacheLogs.forEach { log ->
                voucherLogs[log.voucherCode] = log
            }
        }
        // Codes are returned unchanged whichever branch ran.
        return cacheCodes
    }

    /**
     * 获取收货单缓存key
     */
    val receiptCacheKey: String
        get() = ScanCodeCache.getInstance()
            .receiptCodeMatchKey("recepipt", warehousing)


    /**
     * 初始化仓储类型及重新识码
     */
    fun restoreState(warehousing: Boolean, receivingFlag: Boolean) {
        // Warehousing is set first because every cache getter below depends on it.
        this.warehousing = warehousing
        this.isReceivingFlag = receivingFlag
        dischargeCode = ScanCodeCache.getInstance().getReceiveCode(warehousing)
        buyerId = ScanCodeCache.getInstance().getBuyerId(warehousing)
        brokerCode = ScanCodeCache.getInstance().getBrokerCode(warehousing)
        refreshScan()
    }

    /**
     * 是否为首次扫收货单
     */
    fun isFirstTimeScanVoucher(): LiveData<UIResult<Boolean>> {
        // Each call gets a fresh LiveData that starts in loading; postValue lets updates come from
        // any thread.
        val result = MutableLiveData<UIResult<Boolean>>()
        result.postValue(UIResult.loading())
        CoroutineLauncher.launch(this,
            {
                val userApi = RetrofitUtil.getSuspendService(MainApi::class.java)
                val httpData = userApi.isFirstScanVoucher()
                // Success needs a non-null response flagged succeeded with non-null data;
                // otherwise its message or an empty string is reported.
                if (httpData != null && httpData.isRequestSucceed()
                    && null != httpData.getData()
                ) {
                    result.postValue(UIResult.success(httpData.getData()))
                } else {
                    result.postValue(UIResult.failed(httpData?.message ?: ""))
                }
            },
            {
                // Exceptions from the call are reported through the same LiveData.
                result.postValue(UIResult.failed(it))
            })
        return result
    }
}
