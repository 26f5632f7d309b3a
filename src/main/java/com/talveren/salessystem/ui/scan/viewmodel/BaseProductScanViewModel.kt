/*
 * Keeps a product scanning screen's results in two LiveData streams, one for live scans and one
 * for cache replays, and passes barcode input to a processor of type U that subclasses build in
 * createScanUtil. Each scan entry point hands its input to scanUtil; in the callback it first runs
 * onResultReceived or onCacheResultReceived, which by default save the newly added successful
 * codes to ScanCodeCache under a per-class, per-account key, and then posts the result. scanUtil
 * must be assigned, for example through refreshScan, before any method that touches it is called.
 * The reset methods clear both streams, release the processor and drop the cache key before
 * scanning again, and the query methods read live logs first and fall back to cached ones.
 */
package com.talveren.salessystem.ui.scan.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import com.google.mlkit.vision.barcode.common.Barcode
import com.talveren.rms.event.tracker.EventTracker
import com.talveren.rms.event.tracker.bean.EventHide
import com.talveren.rms.event.tracker.bean.EventShow
import com.talveren.salessystem.base.BaseApplication
import com.talveren.salessystem.base.GreeApplication
import com.talveren.salessystem.utils.ScanCodeCache
import com.talveren.salessystem.utils.database.cache.CacheRoomDB
import com.talveren.salessystem.utils.database.scan.BaseScanProcessor
import com.talveren.salessystem.utils.database.scan.ScanResult
import app.kv.AppStorage
import scan.MatchResult
import scan.Resettable
import scan.ScanItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * 功能描述：基础扫描 ViewModel，提供通用的状态管理和基础功能
 */
abstract class BaseProductScanViewModel<T : Resettable, D, U : BaseScanProcessor<T, D>>(
    application: Application
) : AndroidViewModel(application), ScanViewCallback {

    // 在子类初始化后设置扫描处理工具
    lateinit var scanUtil: U

    // 扫码结果流
    private val liveResult = MutableLiveData<MatchResult<T, D>>()

    // 缓存扫码结果流
    private val cacheLiveResult = MutableLiveData<MatchResult<T, D>>()

    /**
     * Built on first use by getCacheDatabase and then reused for the life of this ViewModel
     * instance.
     */
    private var cacheDb: CacheRoomDB? = null

    /**
     * 创建扫描工具实例，由子类实现
     */
    abstract fun createScanUtil(): U

    /**
     * 处理扫描结果，默认保存本次新增的条码到缓存
     */
    open fun onResultReceived(result: MatchResult<T, D>) {
        // Subclasses that override this without calling super stop codes being written to
        // ScanCodeCache; the callers run this hook before posting, so the cache is updated before
        // observers see the result.
        saveScanCodes(result)
    }

    /**
     * 处理缓存扫描结果，默认保存本次新增的条码到缓存
     */
    open fun onCacheResultReceived(result: MatchResult<T, D>) {
        // Runs for every cache-side entry point, including the ones that return their own LiveData
        // or Flow.
        saveScanCodes(result)
    }

    // ===== 状态查询方法 =====

    /**
     * 检查是否有实时扫描结果
     */
    val hasLiveResult: Boolean
        get() = liveResult.value != null

    /**
     * 检查是否有缓存扫描结果
     */
    val hasCacheResult: Boolean
        get() = cacheLiveResult.value != null

    /**
     * 获取实时扫描结果，没有结果时为 null
     */
    val liveScanResult: MatchResult<T, D>?
        get() = liveResult.value

    /**
     * 获取缓存扫描结果，没有结果时为 null
     */
    val cacheScanResult: MatchResult<T, D>?
        get() = cacheLiveResult.value

    /**
     * 根据缓存的CodeCache2条码数量和当前正在进行的扫码流程的中间值的条码数量，确定得到本次新增的条码数据
     */
    fun collectBarcodesFromResult(resultVal: MatchResult<T, D>): List<String> {
// 确定需要处理的条码ScanItem
        val targetItems = if (getPreviousBarcodes().isNotEmpty()) {
            // 有历史条码记录时，在复制出的列表上截取
            resultVal.scanLogs.drop(getPreviousBarcodes().size)
        } else {
            // 无历史记录时使用全部条码
            resultVal.scanLogs
        }

        // 条件过滤
        val contentList = targetItems
            .filter { it.isSuccess }

        // 合并结果并转为字符串列表
        return contentList
            .map { it.code.orEmpty() }
    }

    /**
     * 检查扫描结果是否为空
     */
    val isResultEmpty: Boolean
        get() = getActiveItems().isEmpty()

    // ===== 条码操作相关方法 =====

    /**
     * 获取当前扫描工具的处理数据
     */
    fun getCurrentScanItem(): T {
        // scanUtil is lateinit, so calling this before refreshScan or a subclass assigns it throws
        // UninitializedPropertyAccessException.
        return scanUtil.processorData
    }

    /**
     * 获取当前的条码数据
     */
    fun getCurrentBarcodes(): List<ScanItem<D>> {
        // Live logs win only when they are non-empty; otherwise the cached logs are used. For
        // example, live [] and cache [A, B] gives [A, B], and neither stream having a value gives
        // an empty list.
        return liveResult.value?.scanLogs
            ?.takeIf { it.isNotEmpty() }
            ?: cacheLiveResult.value?.scanLogs
            ?: emptyList()
    }

    /**
     * 获取所有活动条码（未使用的条码）
     */
    fun getActiveItems(): List<ScanItem<D>> {
        // If the live logs are non-empty but every item is ignored, the filter yields an empty
        // list rather than null, so the result is empty and the cached logs are not consulted.
        return liveResult.value?.scanLogs
            ?.takeIf { it.isNotEmpty() }
            ?.filter { !it.isIgnored }
            ?: cacheLiveResult.value?.scanLogs
                ?.filter { !it.isIgnored }
            ?: emptyList()
    }

    /**
     * 获取原条码与当前条码数据取差值后的结果列表
     */
    fun getDifferenceResult(): List<ScanItem<D>> {
        // Copied into a new ArrayList so that removeAll below does not touch the list held by the
        // posted result.
        val mCurrentBarcodes = ArrayList(getCurrentBarcodes())  // 当前条码
        // Compared position by position, so only a previous code found at the same index counts as
        // already present.
        val mPreviousBarcodes = getPreviousBarcodes()          // 历史条码
        // Matches are gathered first and removed after the loop, so indexes stay stable while
        // comparing.
        val mRemoveBarcodes = mutableListOf<ScanItem<D>>()    // 待移除条码

        // 遍历历史条码集合
        mPreviousBarcodes.forEachIndexed { index, code ->
            // 直接通过索引判断是否需要移除
            if (mCurrentBarcodes.size > index && mCurrentBarcodes[index].code == code) {
                // Example: previous [A, B] against current codes [A, C, B]: index 0 matches A,
                // while index 1 compares C with B and does not match, so the result is [C, B].
                mRemoveBarcodes.add(mCurrentBarcodes[index])
            }
        }
        // 批量移除匹配项
        mCurrentBarcodes.removeAll(mRemoveBarcodes)
        // removeAll drops every element equal to one of the gathered items, using ScanItem
        // equality.
        return mCurrentBarcodes
    }

    /**
     * 获取当前扫码结果缓存的条码
     */
    fun getCacheBarcodes(): List<String> {
        // Reads every log the processor holds, mapping a null code to an empty string.
        return scanUtil.getCommonData().scanLogList.map { it.code.orEmpty() }
    }

    /**
     * 获取扫描工具公共数据中的条码列表
     */
    fun getCommonBarcodes(): List<String> {
        // Unlike getCacheBarcodes, this returns the processor's success-code list directly,
        // without mapping.
        return scanUtil.getCommonData().scanSuccessCodes
    }

    // ===== 基础操作方法 =====

    /**
     * 刷新扫描相关数据
     */
    open fun refreshScan() {
        // Replaces the processor with a fresh instance, so any state in the old one is discarded.
        scanUtil = createScanUtil()
        // Seeds the new processor with the subclass's codes to redisplay.
        scanUtil.replaceCodeList(getScanCodes())
    }
    /**
     * 默认空实现，供子类重写
     */
    open fun onBarcodeListChanged(barcodes: List<String>) {

    }

    /**
     * 是否开启扫描联动，默认关闭
     */
    open fun isAutoScanEnabled(): Boolean {
        // Always false here; subclasses opt in by overriding.
        return false
    }

    /*
   扫描单体条码
   @param barcode 条码字符串
   */
    open fun scanBarcode(barcode: String) {
        // Wraps the single code in a one-element list; the hook runs before the result is posted
        // to the live stream.
        scanUtil.handleEachString(listOf(barcode)) { result ->
            onResultReceived(result)
            // 将结果发送到liveResult流中
            liveResult.postValue(result)
        }
    }

    /**
     * 批量扫描条码列表
     * @param barcodes 条码列表
     */
    open fun scanBarcodesBatch(barcodes: List<String>) {
        // Same flow as scanBarcode, but the whole list is passed to the processor's
        // handleLastString.
        scanUtil.handleLastString(barcodes) { result ->
            onResultReceived(result)
            // 将结果发送到liveResult流中
            liveResult.postValue(result)
        }
    }

    /**
     * 扫描条码文本列表到本地缓存
     * @param barcodes 条码列表
     */
    open fun scanBarcodesToCache(barcodes: List<String>) {
        // Results go to the cache stream rather than the live one.
        scanUtil.handleStringCodes(barcodes) { result ->
            onCacheResultReceived(result)
            // 将结果发送到cacheLiveResult流中
            cacheLiveResult.postValue(result)
        }
    }

    /**
     * 扫描条码列表到本地缓存，支持回调
     * @param barcodes 条码列表
     * @param callback 回调函数，在扫描完成后执行
     */
    open fun scanBarcodesWithCallback(barcodes: List<String>, callback: (MatchResult<T, D>) -> Unit) {
        // The caller's callback runs last, after the cache has been saved and the value posted.
        scanUtil.handleStringCodes(barcodes) { result ->
            onCacheResultReceived(result)
            // 将结果发送到cacheLiveResult流中
            cacheLiveResult.postValue(result)
            // 执行回调
            callback(result)
        }
    }

    /**
     * 扫描条码列表到缓存并以 Flow 返回结果，支持最小等待时间
     * @param barcodes 条码文本列表
     * @param minTime 最小等待时间（毫秒）
     */
    open fun scanCacheBarcodeWithFlow(barcodes: List<String>, minTime: Long = 0L): Flow<MatchResult<T, D>> {
        // Taken when the Flow is created, not when it is collected, so time spent before
        // collection also counts toward minTime.
        val startTime = System.currentTimeMillis()
        // Nothing is scanned until the Flow is collected, because the callbackFlow block runs only
        // on collection.
        val resultFlow = callbackFlow<MatchResult<T, D>> {
            // Posts to cacheLiveResult as well as emitting into the Flow, so observers of the
            // shared stream also see this result.
            scanUtil.handleStringCodes(barcodes) { result ->
                onCacheResultReceived(result)
                // 将结果发送到cacheLiveResult流中
                cacheLiveResult.postValue(result)
                // Measured from Flow creation to the moment the processor delivers the result.
                val elapsedTime = System.currentTimeMillis() - startTime
                // Example: minTime 1500 with a result after 400 ms leaves 1100 ms to wait; after
                // 2000 ms it gives -500, and minTime 0 gives 0, so there is no wait in either
                // case.
                val remainingTime = if (minTime > 0) minTime - elapsedTime else 0L
                // The delay and emission run in a new coroutine on the main dispatcher, so the
                // processor callback is not blocked while waiting.
                CoroutineScope(Dispatchers.Main).launch {
                    // 延时达到指定时间
                    if (remainingTime > 0) {
                        // Only positive remainders are waited on; a negative value skips straight
                        // to emission.
                        delay(remainingTime)
                    }
                    // trySend does not suspend; if the channel is already closed the result is
                    // dropped without an error.
                    trySend(result)
                }
            }

            // Keeps the Flow open after emission until the collector cancels, so it never
            // completes on its own.
            awaitClose()
        }
        // A new cold Flow for each call; every collection scans the barcodes again.
        return resultFlow
    }

    /**
     * 获取条码扫描的LiveData
     * @param barcodes 待扫描的条码列表
     */
    open fun scanBarcodesWithLiveData(barcodes: List<String>): LiveData<MatchResult<T, D>> {
        // A fresh LiveData for each call, separate from cacheLiveResult.
        val liveData = MutableLiveData<MatchResult<T, D>>()

        // Scanning starts at once, not when the returned LiveData gets an observer.
        scanUtil.handleStringCodes(barcodes) { result ->
            onCacheResultReceived(result)
            // postValue lets the processor call back from any thread.
            liveData.postValue(result)
            // 同时也更新cacheLiveResult流
            cacheLiveResult.postValue(result)
        }

        // May be returned before any value is posted; observers receive the result once the
        // processor calls back.
        return liveData
    }

    /**
     * 扫描条码列表到缓存并以 LiveData 返回结果，支持最小等待时间
     * @param barcodes 条码文本列表
     * @param minTime 最小等待时间（毫秒）
     */
    open fun scanCacheBarcodeWithResult(barcodes: List<String>, minTime: Long = 0L): LiveData<MatchResult<T, D>> {
        // Receives the values collected in viewModelScope below.
        val liveData = MutableLiveData<MatchResult<T, D>>()
        // The collection runs until viewModelScope is cancelled, because awaitClose keeps the
        // inner Flow open.
        viewModelScope.launch {
            // Taken inside the coroutine, so minTime is measured from the launch rather than from
            // the call.
            val startTime = System.currentTimeMillis()
            // Collected right away by the same coroutine at the end of this block.
            val resultFlow = callbackFlow<MatchResult<T, D>> {
                // Same hook and cache-stream posting as the other cache entry points.
                scanUtil.handleStringCodes(barcodes) { result ->
                    onCacheResultReceived(result)
                    // 将结果发送到cacheLiveResult流中
                    cacheLiveResult.postValue(result)
                    // Elapsed time between the coroutine start and the processor callback.
                    val elapsedTime = System.currentTimeMillis() - startTime
                    // Example: minTime 800 with a result after 300 ms gives a remainder of 500; a
                    // minTime of 0 gives 0.
                    val remainingTime = if (minTime > 0) minTime - elapsedTime else 0L
                    // A separate coroutine does the waiting, so the processor callback returns at
                    // once.
                    viewModelScope.launch {
                        // 延时达到指定时间
                        delay(remainingTime)
                        // send suspends until the channel accepts the value, which the collect
                        // below allows.
                        send(result)
                    }
                }

                // Suspends until the channel closes, so the collect on the next line keeps
                // running.
                awaitClose()
            }
            // Each emitted result is copied into the returned LiveData.
            resultFlow.collect { liveData.postValue(it) }
        }
        // Returned before scanning finishes; the value arrives after at least minTime.
        return liveData
    }

    /*
   扫描条码实体列表到本地缓存
   @param barcodes 条码实体列表
   */
    open fun scanCodeListToCache(barcodes: List<ScanResult<D>>) {
        // Takes full ScanResult entries instead of strings and posts to the cache stream.
        scanUtil.processSequentially(barcodes) { result ->
            onCacheResultReceived(result)
            // 将结果发送到cacheLiveResult流中
            cacheLiveResult.postValue(result)
        }
    }


    /*
    扫描单体完整条码
   @param code 条码实体类
   */
    open fun scanFullCode(code: ScanResult<D>) {
        // Handles one full entry the same way as scanBarcode, logging the result as JSON first.
        scanUtil.processEach(listOf(code)) { result ->
            Log.d("GreeApplication", "scanFullBarcode: " + com.blankj.utilcode.util.GsonUtils.toJson(result))
            // Persists the new codes before the result is posted to the live stream.
            onResultReceived(result)
            // 将结果发送到liveResult流中
            liveResult.postValue(result)
        }
    }

    /*
    扫描条码列表
   @param barcodes 条码实体列表
   */
    open fun scanCodeListToLive(barcodes: List<ScanResult<D>>) {
        // Full entries are posted to the live stream rather than the cache one.
        scanUtil.processWithFinalCallback(barcodes) { result ->
            onResultReceived(result)
            // 将结果发送到liveResult流中
            liveResult.postValue(result)
        }
    }

    /**
     * 清除实时扫描结果
     */
    fun clearLiveResult() {
        // setValue must run on the main thread; hasLiveResult turns false right away.
        liveResult.value = null
    }

    /**
     * 清除缓存扫描结果
     */
    fun clearCacheResult() {
        // Also main-thread only; getCurrentBarcodes and getActiveItems then read from the live
        // stream alone.
        cacheLiveResult.value = null
    }

    /**
     * 使用 MLKit 的 Barcode 对象进行扫描
     * @param barcode MLKit 的 Barcode 对象
     */
    open fun scanMlkitBarcode(barcode: Barcode) {
        // Wraps the ML Kit result with the current time; the last argument is 1 for a QR code and
        // 0 for any other format.
        val scanResult = ScanResult<D>(
            barcode.displayValue,
            null,
            barcode,
            System.currentTimeMillis(),
            if (barcode.format == Barcode.FORMAT_QR_CODE) 1 else 0
        )
        // From here it follows the same path as scanFullCode.
        scanUtil.processEach(listOf(scanResult)) { result ->
            Log.d("GreeApplication", "scanFullBarcode: " + com.blankj.utilcode.util.GsonUtils.toJson(result))
            // The hook runs before the live stream is updated.
            onResultReceived(result)
            // 将结果发送到liveResult流中
            liveResult.postValue(result)
        }
    }



    // ===== 高级操作方法 =====

    /**
     * 清理扫描结果与条码缓存，然后进行扫描
     * @param barcodes 条码列表
     */
    open fun resetAndScanBarcodes(barcodes: List<String>) {
        // Both streams are cleared first, so queries return nothing until the rescan posts a
        // value.
        clearCacheResult()
        clearLiveResult()
        // The processor is released before its cache key is removed, so the rescan starts from an
        // empty state.
        scanUtil.releaseResources()
        // Without this, saveScanCodes would store the new codes alongside the old key's data.
        clearScanCodeCache()
        // The rescan goes to the cache stream.
        scanBarcodesToCache(barcodes)
    }

    /**
     * 清理扫描结果与条码缓存，然后进行扫描
     * @param barcodes 条码实体列表
     */
    open fun resetAndScanCodeList(barcodes: List<ScanResult<D>>) {
        clearCacheResult()
        clearLiveResult()
        scanUtil.releaseResources()
        clearScanCodeCache()
        // Same reset order as resetAndScanBarcodes, but for full entries.
        scanCodeListToCache(barcodes)
    }

    /**
     * 清理扫描结果与条码缓存，然后进行扫描
     * @param barcodes 条码实体列表
     */
    open fun resetAndScanCodeListLive(barcodes: List<ScanResult<D>>) {
        clearCacheResult()
        clearLiveResult()
        scanUtil.releaseResources()
        clearScanCodeCache()
        // The only reset variant that posts its rescan to the live stream.
        scanCodeListToLive(barcodes)
    }

    /**
     * 清理扫描结果与条码缓存，然后进行扫描
     * @param barcodes 条码列表
     * @param callback 回调函数，在扫描完成后执行
     */
    open fun resetAndScanWithCallback(barcodes: List<String>, callback: (MatchResult<T, D>) -> Unit) {
        clearCacheResult()
        clearLiveResult()
        scanUtil.releaseResources()
        clearScanCodeCache()
        // The callback receives the first result of the new scan.
        scanBarcodesWithCallback(barcodes, callback)
    }
    /**
     * 清理扫描结果与条码缓存，然后进行扫描
     * @param barcodes 条码列表
     * @param minTime 最小等待时间（毫秒）
     */
    open fun resetAndScanWithResult(barcodes: List<String>, minTime: Long): LiveData<MatchResult<T, D>> {
        clearCacheResult()
        clearLiveResult()
        scanUtil.releaseResources()
        clearScanCodeCache()
        // Returns a LiveData that gets its value after at least minTime.
        return scanCacheBarcodeWithResult(barcodes,minTime)
    }

    /**
     * 清理扫描结果与条码缓存，然后进行扫描
     * @param barcodes 条码列表
     * @param minTime 最小等待时间（毫秒）
     */
    open fun cleanDataReScanWithFlow(barcodes: List<String>, minTime: Long = 0L): Flow<MatchResult<T, D>> {
        clearCacheResult()
        clearLiveResult()
        scanUtil.releaseResources()
        clearScanCodeCache()
        // The returned Flow scans only when collected, but the clearing above has already happened
        // when this method returns.
        return scanCacheBarcodeWithFlow(barcodes ,minTime)
    }

    /**
     * 清理扫描结果与条码缓存，然后进行扫描
     * @param barcodes 条码列表
     */
    open fun resetAndScanWithLiveData(barcodes: List<String>): LiveData<MatchResult<T, D>> {
        clearCacheResult()
        clearLiveResult()
        scanUtil.releaseResources()
        clearScanCodeCache()
        // The LiveData returned is a new one; cacheLiveResult is updated as well.
        return scanBarcodesWithLiveData(barcodes)
    }

    // ===== 缓存相关方法 =====

    /**
     * 观察缓存结果变化
     */
    fun observeCacheResult(owner: LifecycleOwner, observer: Observer<MatchResult<T, D>>) {
        // Delivered values include the null set by clearCacheResult, so observers must handle
        // null.
        cacheLiveResult.observe(owner, observer)
    }

    /**
     * 观察实时结果变化
     */
    fun observeLiveResult(owner: LifecycleOwner, observer: Observer<MatchResult<T, D>>) {
        // Observers also receive the null set by clearLiveResult.
        liveResult.observe(owner, observer)
    }

    /**
     * 获取缓存数据库实例
     */
    open fun getCacheDatabase(): CacheRoomDB? {
        // Not synchronized, so the single instance holds only when callers stay on one thread.
        if (cacheDb == null) {
            // allowMainThreadQueries permits queries on the UI thread, and
            // fallbackToDestructiveMigration rebuilds the tables when no migration path exists.
            cacheDb = Room.databaseBuilder(
                BaseApplication.getInstance2(),
                CacheRoomDB::class.java, "db_cache"
            ).allowMainThreadQueries().fallbackToDestructiveMigration()
                .build()
        }
        // Never null after the branch above, despite the nullable return type.
        return cacheDb
    }



    /**
     * 保存扫码结果到本地缓存
     */
    open fun saveScanCodes(resultVal: MatchResult<T, D>) {
        // Example: two previous codes and five logs, of which the last three all succeed, give
        // those three codes.
        val barcodeList = collectBarcodesFromResult(resultVal)
        // Written under the same key that getCachedScanCodes reads and clearScanCodeCache removes.
        ScanCodeCache.getInstance().saveCodes(getCodeCacheKey2(), barcodeList)
    }

    /**
     * 获取历史条码与缓存条码的合集
     */
    fun getAllScanCodes(): List<String> {
        val allCodes = mutableListOf<String>()
        // Previous codes come first, then cached ones; duplicates are kept.
        allCodes.addAll(getPreviousBarcodes())
        allCodes.addAll(getCachedScanCodes())
        return allCodes
    }

    /**
     * 清除条码缓存
     */
    open fun clearScanCodeCache() {
        // Removes only this class's entry for the current account.
        ScanCodeCache.getInstance().removeKey(getCodeCacheKey2())
    }

    /**
     * 获取需要回显的条码列表
     */
    abstract fun getScanCodes(): List<String>

    /**
     * 获取这次会话创建之前已经回显的条码列表
     */
    abstract fun getPreviousBarcodes(): List<String>

    /**
     * 获取缓存中的条码列表
     */
    open fun getCachedScanCodes(): List<String> {
        val codeKey = getCodeCacheKey2()
        // Returns whatever ScanCodeCache holds for this subclass and account.
        return ScanCodeCache.getInstance().getCodesByKey(codeKey)
    }

    /**
     * 获取缓存键key2
     * @return 缓存键
     */
    open fun getCodeCacheKey2(): String {
        // The class name plus the account gives each subclass and user a separate cache entry.
        return this.javaClass.toString() + AppStorage.getUserAccount()
    }

    // ===== 清理操作方法 =====

    /**
     * 清理条码缓存后重新扫描历史条码
     */
    open fun reloadScanResults() {
        // The LiveData values are left untouched; only the processor and the cache are reset.
        scanUtil.releaseResources()
        clearScanCodeCache()
        // Scans only the previous codes, so codes cached in this session are dropped.
        scanBarcodesToCache(getPreviousBarcodes())
    }

    /**
     * 清理并重新扫描缓存中的条码
     */
    open fun rescanCachedBarcodes() {
        clearCacheResult()
        clearLiveResult()
        // Read before the cache is cleared below; otherwise the cached codes would already be
        // lost.
        val barcodes = getAllScanCodes()
        scanUtil.releaseResources()
        clearScanCodeCache()
        // Rebuilds the cache from the combined list, which saveScanCodes trims again by the
        // previous count.
        scanBarcodesToCache(barcodes)
    }

    /**
     * 异步跟踪显示事件
     */
    open fun trackShowEventAsync(classPackage: String?, transactionClass: String?, action: String?) {
        // Runs on the application executor, so the calling thread does not wait for tracking.
        GreeApplication.executor.execute {
            // A null argument throws NullPointerException on the executor thread, not in the
            // caller.
            EventTracker.getInstance().trackPageShow(EventShow(transactionClass!!, action!!), classPackage!!)
        }
    }

    /**
     * 异步跟踪隐藏事件
     */
    open fun trackHideEventAsync(
        classPackage: String?,
        transactionClass: String?,
        action: String?,
        moduleNo: String?
    ) {
        GreeApplication.executor.execute {
            // The last three EventHide fields are always empty strings here.
            EventTracker.getInstance()
                .trackPageHide(EventHide(transactionClass!!, action!!, moduleNo!!, "", "", ""), classPackage!!)
        }
    }

    // ===== ScanViewCallback 接口实现 =====

    override fun onScanResult(barcode: String?) {
        // 空值按空串扫描
        scanBarcode(barcode ?: "")
    }

    /**
     * The caller's observer is wrapped, so it cannot later be removed from liveResult by
     * reference.
     */
    override fun observeState(owner: LifecycleOwner, observer: Observer<scan.ScanResult?>) {
        // Null values, such as those set by clearLiveResult, are not forwarded.
        liveResult.observe(owner, Observer { result ->
            result?.let { observer.onChanged(it) }
        })
    }

}
