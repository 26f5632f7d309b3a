package com.evralio.library_base.http.retrofit.listener

/**
 * Receives download progress for one URL; done marks the final callback.
 */
interface ProgressListener {
    /**
     *
     * @param url 当前下载的链接
     * @param bytesRead  当前已下载的字节数
     * @param contentLength 总字节数
     * @param done 是否已下载完成
     */
    fun update(url: String?, bytesRead: Long, contentLength: Long, done: Boolean)
}
