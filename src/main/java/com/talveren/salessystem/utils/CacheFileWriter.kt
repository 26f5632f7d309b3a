/*
 * Writes a string into a file under a fixed subdirectory of the app's data directory, creating the
 * directory when needed. It reports the outcome as a Boolean instead of letting I/O or permission
 * errors escape.
 */
package com.talveren.salessystem.utils

import android.content.Context
import java.io.File
import java.io.IOException

object CacheFileWriter {

    /**
     * @param context    上下文
     * @param fileName   文件名（带扩展名）
     * @param content    字符串内容
     * @return 是否写入成功
     */
    fun writeToCache(context: Context, fileName: String, content: String): Boolean {
        return try {
            // 获取缓存目录（应用数据目录下的 com.talveren.salessystem/cache）
            val cacheDir = File(context.cacheDir.parentFile,"com.talveren.salessystem/cache")

            // 确保目录存在
            if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                throw IOException("Failed to create cache directory")
            }

            // 创建文件对象
            val cacheFile = File(cacheDir, fileName)

            // 写入内容（文本模式覆盖写入）
            cacheFile.writeText(content)

            true // 写入成功
        } catch (e: IOException) {
            e.printStackTrace()
            false
        } catch (e: SecurityException) {
            e.printStackTrace()
            false
        }
    }
}
