/*
 * Runs scanned codes through a singly linked chain of BaseProductScan interceptors, one code at a
 * time on a single-thread executor, and hands each MatchResult to a callback. init must run before
 * any processing. It rebuilds the chain with the format check and the duplicate check, and creates
 * the shared CommonData and the executor. Ordinary interceptors go after these defaults but before
 * any final interceptors, which stay at the end of the chain. Every ScanProcessor built for a code
 * shares processorData and processorCommonData, and releaseResources resets both.
 */
package com.talveren.salessystem.utils.database.scan

import com.talveren.salessystem.R
import com.talveren.salessystem.base.GreeApplication
import com.evralio.library_base.extend.safeSubstring
import com.talveren.salessystem.utils.threadexecutor.EasyThread
import scan.BaseProductScan
import scan.ProcessorCommonData as CommonData
import scan.MatchResult
import scan.Resettable
import scan.ScanItem
import scan.ScanProcessor

abstract class BaseScanProcessor<T : Resettable, D>(
    val processorData: T
) : ScanHandler<T, D> {
    /**
     * First link of the chain. processOne starts every code here, so it must be non-null when
     * processing.
     */
    private var headInterceptor: BaseProductScan<T, D>? = null
    /**
     * Last ordinary interceptor; addInterceptor appends after it.
     */
    private var tailInterceptor: BaseProductScan<T, D>? = null
    /**
     * First final interceptor, set as the next link of each newly appended ordinary one.
     */
    private var lastInterceptor: BaseProductScan<T, D>? = null
    /**
     * Most recently added final interceptor; any further final ones are chained after it.
     */
    private var extraInterceptor: BaseProductScan<T, D>? = null

    /**
     * 处理长度等条件判定的拦截器
     */
    class FormatCheckInterceptor<T : Resettable, D> : BaseProductScan<T, D>() {
        override fun process(processor: ScanProcessor<T, D>): MatchResult<T, D> {
            // 默认拦截解析，条码不符合长度的处理
            val scanContent = processor.barcode?.content
            // Accepts exactly 13 ASCII letters or digits, and null content fails the match. For
            // "ABCDE12345678" the head becomes "ABCDE" and the result code is 0. Anything else is
            // logged with code 3 and the illegal-barcode message.
            return if (scanContent?.matches("^[a-zA-Z0-9]{13}\$".toRegex()) == true) {
                // 解析条码头
                val barcodeHead = processor.barcode?.content.safeSubstring(0, 5)
                processor.commonData.barcodeHead = barcodeHead
                MatchResult(processor, 0)
            } else {
                // 日志记录非格力条码的错误
                val scanLog = ScanItem<D>()
                scanLog.scanResult = processor.barcode
                scanLog.content = processor.barcode?.content
                scanLog.resultCode = 3
                scanLog.message = GreeApplication.getStringById(R.string.scan_identify_barcode_illegal)
                processor.scanLogs.add(scanLog)
                MatchResult(processor, 3, scanLog)
            }
        }
    }

    /**
     * 申请公共可复用资源
     */
    lateinit var processorCommonData: CommonData<D>

    /**
     * 码头处理线程池
     */
    private lateinit var easyThread: EasyThread

    /**
     * 初始化基本环境
     */
    open fun init() {
        headInterceptor = null
        tailInterceptor = null
        lastInterceptor = null
        extraInterceptor = null
        // 扫码（匹配）处理器初始化时都需要先清空头尾 拦截器
        // 添加默认初始化拦截器
        initDefaultChain()
        // 初始化拦截器链需要依赖的资源
        processorCommonData = CommonData()
        // 初始化线程池
        easyThread = EasyThread.Builder.createFixed(1).build()
    }

    /**
     * 默认的初始化拦截器链，模板钩子函数
     */
    open fun initDefaultChain() {
        // 添加默认检查拦截器
        addDefaultInterceptor()
        // 添加 重复扫描检查 拦截器
        addInterceptor(object : BaseProductScan<T, D>() {
            override fun process(processor: ScanProcessor<T, D>): MatchResult<T, D> {
                // 已扫描过的条码记为重复
                if (processor.commonData.scanSuccessCodes.contains(processor.barcode?.content)) {
                    val scanLog = ScanItem<D>()
                    scanLog.scanResult = processor.barcode
                    scanLog.content = processor.barcode?.content
                    scanLog.resultCode = 2
                    scanLog.message = getExistErrorMessage()
                    processor.scanLogs.add(scanLog)
                    return MatchResult(processor, 2, scanLog)
                }
                return MatchResult(processor, 0)
            }
        })
    }

    /**
     * 清除所有拦截器
     */
    override fun clearInterceptors() {
        headInterceptor = null
        tailInterceptor = null
        lastInterceptor = null
        extraInterceptor = null
    }

    /**
     * 关闭该 扫描处理器 的资源
     */
    override fun close() {
        // Resets the shared data and then drops the chain. After this, processOne cannot run until
        // init is called again.
        releaseResources()
        clearInterceptors()
    }

    /**
     * 即时返回 开始处理，开始拦截器处理的入口
     */
    override fun processEach(
        codes: List<ScanResult<D>>,
        callback: (MatchResult<T, D>) -> Unit
    ) {
        // 逐条逐层处理
        codes.forEach { code ->
            processOne(code, callback)
        }
    }

    override fun releaseResources() {
        processorData.reset()
        processorCommonData.reset()
    }

    /**
     * 最终处理回调，没有分批结果的回调且等待所有都执行完成的结果回调
     */
    override fun processSequentially(
        codes: List<ScanResult<D>>,
        callback: (MatchResult<T, D>) -> Unit
    ) {
        // An empty list gets one immediate code 6 result on the calling thread, built from an
        // empty ScanResult. The loop below then does nothing.
        if (codes.isEmpty()) {
            // 批量空列表 直接清除相关数据并且 直接算作 完成一次扫码
            callback.invoke(
                MatchResult(
                    ScanProcessor(ScanResult.empty(), processorCommonData, processorData),
                    6
                )
            )
        }
        // Every code is processed, but only the result for the last index reaches the callback.
        // Because the executor has one thread, that result arrives after all the earlier ones.
        codes.forEachIndexed { index, code ->
            processOne(code) { result ->
                if (index == codes.lastIndex) {
                    callback.invoke(result)
                }
            }
        }

    }

    /**
     * 逐条顺序 且 即时返回 处理，开始拦截器处理的入口
     */
    override fun processOne(
        scanResult: ScanResult<D>?,
        callback: (MatchResult<T, D>) -> Unit
    ) {
        // 采集&分析值存放的容器
        easyThread.execute {
            // The lock is on the class, so all processor instances share it. The callback also
            // runs inside the lock, on the executor thread.
            synchronized(BaseScanProcessor::class.java) {
                // A new ScanProcessor wraps each code but shares processorCommonData and
                // processorData, so state written while handling one code is seen by the next.
                callback.invoke(headInterceptor!!.intercept(ScanProcessor(scanResult, processorCommonData, processorData)))
            }
        }
    }

    /**
     * 最终处理回调，有分批处理但只要最后一条的结果回调
     */
    override fun processWithFinalCallback(
        codes: List<ScanResult<D>>,
        callback: (MatchResult<T, D>) -> Unit
    ) {
        // Delivers results the same way as processSequentially, except that an empty list produces
        // no callback at all.
        codes.forEachIndexed { index, code ->
            if (index == codes.lastIndex) {
                processOne(code, callback)
            } else {
                processOne(code) {
                    // do nothing
                }
            }
        }
    }

    /**
     * 添加默认的头拦截器
     */
    fun addDefaultInterceptor() {
        // The first interceptor added becomes the head, so calling this first puts the format
        // check at the front.
        addInterceptor(FormatCheckInterceptor())
    }

    /**
     * 添加口拦截器，主要添加到头拦截器后尾拦截器前
     */
    fun addInterceptor(interceptor: BaseProductScan<T, D>) {
        // 如果头拦截器为空，添加的拦截器为头拦截器；
        if (headInterceptor == null) {
            // When final interceptors exist, the new interceptor links to lastInterceptor,
            // replacing the previous tail's link, so the final ones stay last. For example, head A
            // with final F becomes A -> B -> F after adding B.
            headInterceptor = interceptor
        } else {
            // 头拦截器不为空，将改拦截器添加到尾拦截器后
            tailInterceptor?.next = interceptor
        }
        // 将该拦截器设置为尾拦截器
        tailInterceptor = interceptor
        // 如果存在 后拦截器 ，
        lastInterceptor?.apply {
            // 将该拦截器设置为后拦截器的上一个拦截器，保证后置拦截器总是在最后一个拦截器的位置
            interceptor.next = this
        }


    }

    /**
     * 添加最后的多个拦截器最后的拦截器，一般用这些拦截器调用供用户后续添加功能的方法钩子
     */
    fun addFinalInterceptor(interceptor: BaseProductScan<T, D>) {
        // Needs at least one ordinary interceptor, because the first final one is attached to
        // tailInterceptor. Later calls chain after extraInterceptor, so finals F1 and then F2 give
        // tail -> F1 -> F2.
        if (extraInterceptor != null) {
            // 总是将之前的扩展设置为下一个拦截器
            extraInterceptor?.next = interceptor
        } else {
            // 如果没有扩展拦截器，则总是拼接在最后的拦截器之后
            tailInterceptor!!.next = interceptor
            // Kept so that later addInterceptor calls insert before it.
            lastInterceptor = interceptor
        }
        // 当前拦截器设置为新的扩展拦截器
        extraInterceptor = interceptor
    }

    fun getCommonData(): CommonData<D> = processorCommonData

    /**
     * Open so that subclasses can change the duplicate-scan message.
     */
    open fun getExistErrorMessage(): String =
        GreeApplication.getStringById(R.string.scan_identify_barcode_exist_error_log)

    fun replaceCodeList(codeList: List<String>) {
        // Replaces the contents of initFilterCode in place, keeping the same collection object.
        processorCommonData.initFilterCode.apply {
            clear()
            addAll(codeList)
        }
    }

    open fun handleStringCodes(code: List<String>, callback: (MatchResult<T, D>) -> Unit) {
        // Works like processSequentially, but builds each ScanResult from a plain string with no
        // data or barcode.
        if (code.isEmpty()) {
            // 批量空列表 直接清除相关数据并且 直接算作 完成一次扫码
            callback.invoke(
                MatchResult(
                    ScanProcessor(ScanResult.empty(), processorCommonData, processorData),
                    6
                )
            )
        }
        code.forEachIndexed { index, content ->
            processOne(ScanResult(content, null, null)) { result ->
                if (index == code.lastIndex) {
                    callback.invoke(result)
                }
            }
        }
    }

    open fun handleEachString(code: List<String>, callback: (MatchResult<T, D>) -> Unit) {
        code.forEach {
            // Every string is processed and every result is delivered.
            processOne(ScanResult.withContent(it), callback)
        }
    }

    open fun handleLastString(code: List<String>, callback: (MatchResult<T, D>) -> Unit) {
        // Only the last string is processed. Earlier ones are skipped, and an empty list does
        // nothing.
        code.forEachIndexed { index, content ->
            if (index == code.lastIndex) {
                processOne(ScanResult.withContent(content), callback)
            }
        }
    }

}
