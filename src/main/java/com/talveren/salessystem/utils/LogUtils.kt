/*
 * Logs at debug level the method that called the logging helper and that method's own caller, both
 * read from the current thread's stack trace. LogUtils exposes the same helper, plus a plain debug
 * log, as static calls for Java.
 */
package com.talveren.salessystem.utils

import android.util.Log

/**
 * 打印当前方法名和调用方信息的扩展函数
 *
 * 会在 Logcat 中输出当前执行方法及其被调用的方法信息
 */
fun Any.logCallerInfo() {
    val currentStackTrace = Thread.currentThread().stackTrace

    // 确保有足够的堆栈信息
    if (currentStackTrace.size > 4) {
        val currentMethod = currentStackTrace[3]  // 当前方法信息
        val callerMethod = currentStackTrace[4]   // 调用方法信息

        Log.d("GreeApplication", "===============================")
        Log.d("GreeApplication", "当前方法名:${currentMethod.className}.${currentMethod.methodName}")
        Log.d("GreeApplication", "调用方类名: ${callerMethod.className}")
        Log.d("GreeApplication", "调用方方法名: ${callerMethod.methodName}")
        Log.d("GreeApplication", "调用方行号: " + callerMethod.lineNumber)
        Log.d("GreeApplication", "===============================")
    }
}

/**
 * 打印当前方法名和调用方信息的扩展函数（带自定义TAG）
 *
 * @param tag 日志标签
 */
fun Any.logCallerInfoWithTag(tag: String) {
    val currentStackTrace = Thread.currentThread().stackTrace

    if (currentStackTrace.size > 4) {
        val currentMethod = currentStackTrace[3]
        val callerMethod = currentStackTrace[4]

        Log.d(tag, "===============================")
        Log.d(tag, "当前方法名:${currentMethod.className}.${currentMethod.methodName}")
        Log.d(tag, "调用方类名: ${callerMethod.className}")
        Log.d(tag, "调用方方法名: ${callerMethod.methodName}")
        Log.d(tag, "调用方行号: " + callerMethod.lineNumber)
        Log.d(tag, "===============================")
    }
}

/**
 * Java 与 Kotlin 调用入口：LogUtils.logCallerInfo(obj)、LogUtils.log(tag, msg)。
 */
object LogUtils {
    @JvmStatic
    fun logCallerInfo(obj: Any) {
        // This wrapper adds its own frame to the stack before logCallerInfo reads its fixed
        // indices.
        obj.logCallerInfo()
    }

    @JvmStatic
    fun log(tag: String, msg: String?) {
        // A null message is logged as the text "null".
        Log.d(tag, msg ?: "null")
    }
}
