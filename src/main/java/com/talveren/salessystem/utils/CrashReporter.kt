/*
 * Wraps an error message in a BuglyException and posts it to Bugly's CrashReport as a caught
 * exception, without crashing.
 */
package com.talveren.salessystem.utils

import com.talveren.salessystem.bean.BuglyException
import com.tencent.bugly.crashreport.CrashReport

/**
 * 崩溃日志上报
 * reportError("你的错误信息")
 */
class CrashReporter {
    companion object {
        fun reportError(errorMsg: String) {
            CrashReport.postCatchedException(BuglyException(errorMsg))
        }
    }
}
