package com.talveren.salessystem.utils.database.scan

import scan.MatchResult

/**
 * 二维码扫描解析处理器类
 */
interface ScanHandler<T : Any, D> {
    /**
     * 清除所有拦截器
     */
    fun clearInterceptors()

    /**
     * 关闭该 拦截器模式 的资源
     */
    fun close()

    /**
     * 即时返回 开始处理，开始拦截器处理的入口
     */
    fun processEach(codes: List<ScanResult<D>>, callback: (MatchResult<T, D>) -> Unit)

    /**
     * 释放资源
     */
    fun releaseResources()

    /**
     * 最终处理回调，没有分批结果的回调且等待所有都执行完成的结果回调
     */
    fun processSequentially(codes: List<ScanResult<D>>, callback: (MatchResult<T, D>) -> Unit)

    /**
     * 逐条顺序 且 即时返回 处理，开始拦截器处理的入口
     */
    fun processOne(scanResult: ScanResult<D>?, callback: (MatchResult<T, D>) -> Unit)

    /**
     * 最终处理回调，有分批处理但只要最后一条的结果回调
     */
    fun processWithFinalCallback(codes: List<ScanResult<D>>, callback: (MatchResult<T, D>) -> Unit)
}
