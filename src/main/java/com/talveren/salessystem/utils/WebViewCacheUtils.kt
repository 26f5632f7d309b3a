/*
 * Deletes the app's private "webview" directory when the version number stored in MMKV is missing
 * or lower than BuildConfig.VERSION_CODE. clearCacheIfNeeded asks needsClear, which records the
 * current version as it decides, and then clears the directory through a depth-first recursive
 * delete.
 */
package com.talveren.salessystem.utils

import android.content.Context
import android.util.Log
import com.evralio.library_base.base.BaseLibApplication
import com.talveren.salessystem.BuildConfig
import app.kv.MmkvStore
import java.io.File

/**
 * WebView缓存管理工具类
 *
 * 提供WebView缓存的清理和版本管理功能
 */
object WebViewCacheUtils {

    // ========== 常量定义 ==========
    const val TAG = "WebViewUtils"

    /**
     * 清理WebView缓存
     *
     * 删除WebView的所有缓存文件
     */
    fun clearWebViewCache() {
        // BaseLibApplication.instance must be set before this call, or the !! throws; getDir
        // creates the directory if it does not exist.
        val webViewDir = BaseLibApplication.instance!!.getDir("webview", Context.MODE_PRIVATE)

        if (webViewDir.exists()) {
            deleteRecursive(webViewDir)
            Log.i(TAG, "finish delete webview")
        }
    }

    /**
     * 递归删除文件或目录
     *
     * @param fileOrDirectory 要删除的文件或目录
     */
    fun deleteRecursive(fileOrDirectory: File) {
        try {
            if (fileOrDirectory.exists()) {
                if (fileOrDirectory.isFile) {
                    fileOrDirectory.delete()
                } else if (fileOrDirectory.isDirectory) {
                    // Children are removed first because a directory must be empty before
                    // File.delete can remove it; a null from listFiles skips the loop.
                    fileOrDirectory.listFiles()?.forEach { child ->
                        deleteRecursive(child)
                    }
                    fileOrDirectory.delete()
                }
            }
        } catch (error: Throwable) {
            // Each recursive call has its own try, so a Throwable is logged and stops only the
            // current branch of the walk.
            Log.e(TAG, "error=${error.message}")
        }
    }

    /**
     * 如果需要则清理WebView缓存
     *
     * 检查版本后决定是否需要清理缓存
     */
    fun clearCacheIfNeeded() {
        if (needsClear()) {
            clearWebViewCache()
        }
    }

    /**
     * 获取已保存的版本号
     *
     * @return 已保存的版本号，未保存返回 -1
     */
    fun getSavedVersion(): Int {
        val kv = MmkvStore.getInstance().mmkv
        return kv.decodeInt("version", -1)
    }

    /**
     * 检查是否需要清理缓存
     *
     * 根据版本号判断是否需要清理缓存
     *
     * @return true 表示需要清理，false 表示不需要
     */
    fun needsClear(): Boolean {
        // needsClear saves the current version whenever it returns true. Example: saved 5 with
        // build 6 saves 6 and returns true, and the next call sees 6 and returns false.
        val savedVersion = getSavedVersion()
        val currentVersion = BuildConfig.VERSION_CODE
        return when {
            savedVersion == -1 -> {
                // 首次安装，保存版本号，需要清理
                saveVersion(currentVersion)
                true
            }
            // A saved version higher than the build's (a downgrade) does not clear the cache.
            currentVersion > savedVersion -> {
                // 版本更新，需要清理
                saveVersion(currentVersion)
                true
            }
            else -> {
                // 版本未变化，不清理
                false
            }
        }
    }

    /**
     * 保存版本号
     *
     * @param version 要保存的版本号
     */
    fun saveVersion(version: Int) {
        val kv = MmkvStore.getInstance().mmkv
        kv.encode("version", version)
    }
}
