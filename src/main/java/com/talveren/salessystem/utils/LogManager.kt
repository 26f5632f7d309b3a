/*
 * Buffers app log lines in memory, mirrors each one to logcat, and writes them in batches to one
 * text file per day under the app's external files directory. The public logging calls format a
 * line on the caller's thread and hand it to a single-thread executor, which adds it to a shared
 * buffer. The buffer is written through one BufferedWriter under a ReentrantLock when it holds 50
 * lines or 10 seconds have passed, and a main-looper timer also queues a flush every 10 seconds.
 * initialize must run first: it sets the context, installs a crash handler that flushes and writes
 * the stack trace, opens the writer and schedules cleanup. Logs can be zipped and offered through
 * a share chooser, and shutdown queues a final flush and a writer close on the same executor.
 */
package com.talveren.salessystem.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import com.tencent.bugly.crashreport.CrashReport
import java.io.BufferedOutputStream
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.locks.ReentrantLock
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.concurrent.withLock

/**
 * 日志管理器
 * 先在内存中缓存日志，再批量写入文件
 * 特点：
 * - 复用单 BufferedWriter
 * - 缓存线程安全，批量刷写
 * - 刷新策略：50条或10秒（先到为准）
 * - 崩溃日志写入后立即 flush
 * - 自动清理旧日志，最多保留14个日志文件
 * - 日志文件不存在时重新创建写入器
 */
object LogManager {
    private const val TAG = "MLog"
    private const val LOG_DIR_NAME = "logs"
    private const val DATE_PATTERN = "yyyyMMdd"
    private const val MAX_LOG_FILES = 14 // 最多保留几个日志文件
    /**
     * Number of buffered lines that forces a flush from addToBuffer.
     */
    private const val MAX_BUFFER_SIZE = 50
    /**
     * Serves both as the age limit checked in addToBuffer and as the period of the main-thread
     * flush timer.
     */
    private const val FLUSH_INTERVAL_MS = 10000L

    /**
     * Set only by initialize; before that, log fails while resolving today's file, the error is
     * reported to CrashReport, and the message is not written.
     */
    private lateinit var appContext: Context
    private val lock = ReentrantLock()
    /**
     * One worker thread, so appends, flushes, cleanup, sharing and the shutdown close run in the
     * order they were submitted.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var flushRunnable: Runnable? = null
    /**
     * The eight-digit day pattern gives exactly one file name per calendar day, and share ordering
     * relies on it.
     */
    private val dateFormat = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())
    /**
     * Replaced by switchLogFile and set to null by the shutdown task; flushBuffer checks it for
     * null.
     */
    private var writer: BufferedWriter? = null
    private val logBuffer = Collections.synchronizedList(mutableListOf<String>())
    /**
     * Reset after each non-empty flush, so the 10-second check in addToBuffer measures time since
     * the last write.
     */
    private var lastFlushTime = System.currentTimeMillis()

    /**
     * The crash handler is installed before the writer is opened; any exception here is logged and
     * sent to CrashReport instead of reaching the caller.
     */
    fun initialize(context: Context) {
        try {
            appContext = context
            installCrashHandler()
            switchLogFile()
            scheduleCleanup()
            // The hook only queues a flush on the executor and does not wait for it to finish.
            Runtime.getRuntime().addShutdownHook(Thread { onShutdown() })
            startPeriodicFlush()
        } catch (e: Exception) {
            Log.e(TAG, "Error initializing MLog", e)
            CrashReport.postCatchedException(e)
        }
    }

    private fun onShutdown() {
        runCatching {
            flushAsync()
        }.onFailure {
            Log.e(TAG, "Error in shutdown hook", it)
        }
    }

    private fun installCrashHandler() {
        runCatching {
            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            // The previous default handler is captured first so it still runs after the crash log
            // is written.
            Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
                handleUncaughtException(defaultHandler, this, thread, throwable)
            }
        }.onFailure {
            Log.e(TAG, "Error initializing crash handler", it)
        }
    }

    private fun handleUncaughtException(
        defaultHandler: Thread.UncaughtExceptionHandler?,
        logManager: LogManager,
        thread: Thread,
        throwable: Throwable
    ) {
        try {
            writeCrashLog(logManager, throwable)
        } catch (e: Exception) {
            Log.e(TAG, "Error writing crash log", e)
        } finally {
            // The previous handler is called after the crash log has been written on this thread.
            defaultHandler?.uncaughtException(thread, throwable)
        }
    }

    /**
     * Buffered lines are written first so the crash trace follows them in the file, then the
     * writer is flushed and closed at once because the process is about to end.
     */
    private fun writeCrashLog(logManager: LogManager, throwable: Throwable) {
        logManager.lock.withLock {
            logManager.flushBuffer()
            logManager.writer?.write("[CRASH] ${throwable.stackTraceToString()}\n")
            logManager.writer?.flush()
            logManager.writer?.close()
        }
    }

    /**
     * The runnable posts itself again after each run, so it repeats every 10 seconds until
     * stopPeriodicFlush removes it; it only queues work, so the main thread never touches the
     * file.
     */
    private fun startPeriodicFlush() {
        runCatching {
            flushRunnable = object : Runnable {
                override fun run() {
                    runCatching {
                        flushAsync()
                    }.onFailure {
                        Log.e(TAG, "Error in periodic flush", it)
                    }
                    mainHandler.postDelayed(this, FLUSH_INTERVAL_MS)
                }
            }
            // The first run comes one full interval after initialize, not immediately.
            mainHandler.postDelayed(flushRunnable!!, FLUSH_INTERVAL_MS)
        }.onFailure {
            Log.e(TAG, "Error starting periodic flush", it)
        }
    }

    private fun stopPeriodicFlush() {
        runCatching {
            flushRunnable?.let {
                mainHandler.removeCallbacks(it)
                flushRunnable = null
            }
        }.onFailure {
            Log.e(TAG, "Error stopping periodic flush", it)
        }
    }

    private fun scheduleCleanup() {
        // If external storage is unavailable, cleanup is skipped without logging anything.
        val logDir = appContext.getExternalFilesDir(LOG_DIR_NAME) ?: return
        executor.execute { cleanOldLogs(logDir) }
    }

    /**
     * Example: with 17 non-empty files, the 3 with the oldest modification times are deleted; with
     * 15 files, 2 of them empty, the 13 non-empty ones are kept and the 2 empty ones are removed.
     */
    private fun cleanOldLogs(logDir: File) {
        runCatching {
            val allFiles = logDir.listFiles { file -> isLogFile(file) } ?: emptyArray()

            // 1. 先删除超过最大保留数量的旧日志文件
            val sortedFiles = if (allFiles.size > 1) {
                allFiles
                    .filter { it.length() > 0 }
                    .sortedWith(LastModifiedComparator())
            } else {
                allFiles.toList()
            }
            if (sortedFiles.size > MAX_LOG_FILES) {
                sortedFiles
                    .drop(MAX_LOG_FILES)
                    .forEach { file ->
                        Log.d(TAG, "Deleting old log file: ${file.absolutePath}")
                        if (!file.delete()) {
                            Log.w(TAG, "Failed to delete file: ${file.absolutePath}")
                        }
                    }
            }

            // 2. 删除0容量日志文件（只有一个日志文件时不删除）
            if (allFiles.size > 1) {
                allFiles
                    .filter { it.length() == 0L }
                    .forEach { file ->
                        Log.d(TAG, "Deleting empty log file: ${file.absolutePath}")
                        if (!file.delete()) {
                            Log.w(TAG, "Failed to delete empty file: ${file.absolutePath}")
                        }
                    }
            }
        }.onFailure {
            Log.e(TAG, "Error cleaning logs", it)
        }
    }

    // 判断是否为日志文件
    private fun isLogFile(file: File): Boolean {
        return file.name.startsWith("log_") && file.name.endsWith(".txt")
    }

    /**
     * Reopening when today's file is missing also handles a day change, because getTodayLogFile
     * builds a new name from the current date.
     */
    private fun log(level: Int, message: String) {
        runCatching {
            // 检查日志文件是否被删除
            if (!getTodayLogFile().exists() || writer == null) {
                switchLogFile()
            }

            // Formatting on the calling thread makes the timestamp record when log was called, not
            // when the executor runs.
            val formatted = formatLogMessage(level, message)
            Log.println(level, TAG, formatted)
            executor.execute { appendAsync(this, formatted) }
        }.onFailure {
            Log.e(TAG, "Error in log method", it)
            CrashReport.postCatchedException(it)
        }
    }

    /**
     * Pending lines are flushed to the old writer before it is closed, so they stay in the
     * previous file; append mode keeps earlier content when the same day's file is reopened.
     */
    private fun switchLogFile() {
        runCatching {
            val file = getTodayLogFile()

            lock.withLock {
                flushBuffer()
                writer?.close()
                // 使用追加模式
                writer = BufferedWriter(OutputStreamWriter(FileOutputStream(file, true)))
            }
        }.onFailure {
            Log.e(TAG, "Switch log file failed", it)
        }
    }

    /**
     * Example: level Log.WARN with message "low stack" gives "[09:05:03.007][WARN] low stack";
     * VERBOSE, ASSERT or any other level maps to UNKNOWN.
     */
    private fun formatLogMessage(level: Int, message: String): String {
        return runCatching {
            val timestamp = SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault()).format(Date())
            val levelStr = when (level) {
                Log.DEBUG -> "DEBUG"
                Log.INFO -> "INFO"
                Log.WARN -> "WARN"
                Log.ERROR -> "ERROR"
                else -> "UNKNOWN"
            }
            "[$timestamp][$levelStr] $message"
        }.getOrElse {
            Log.e(TAG, "Error building log message", it)
            "[ERROR] Failed to format log: $message"
        }
    }

    /**
     * Writes and flushes a single line at once under the lock, without going through the buffer;
     * write errors are only logged.
     */
    private fun writeDirect(logMessage: String) {
        lock.withLock {
            try {
                writer?.write(logMessage + "\n")
                writer?.flush()
            } catch (e: Exception) {
                Log.e(TAG, "Write log failed: ${e.message}")
            }
        }
    }

    /**
     * Runs on the executor thread, so buffer insertion follows the order in which log calls were
     * made.
     */
    private fun appendAsync(instance: LogManager, logMessage: String) {
        instance.addToBuffer(logMessage)
    }

    /**
     * Example: the 50th buffered line triggers a flush; a single line that arrives 10 seconds or
     * more after the last flush is also flushed at once. The age check runs only when a line
     * arrives, and the timer covers idle periods.
     */
    private fun addToBuffer(message: String) {
        runCatching {
            lock.withLock {
                logBuffer.add(message)
                val currentTime = System.currentTimeMillis()
                if (logBuffer.size >= MAX_BUFFER_SIZE || currentTime - lastFlushTime >= FLUSH_INTERVAL_MS) {
                    flushBuffer()
                }
            }
        }.onFailure {
            Log.e(TAG, "Error adding to buffer", it)
        }
    }

    /**
     * Used by the executor tasks so a flush never overlaps the buffer insertion or writer
     * switching that take the same lock.
     */
    private fun flushWithLock(instance: LogManager) {
        instance.lock.withLock {
            instance.flushBuffer()
        }
    }

    /**
     * Every caller holds the lock. An empty buffer returns without resetting lastFlushTime. With a
     * null writer, the lines are cleared without being written; if a write throws, the clear is
     * skipped and the lines remain for the next attempt.
     */
    private fun flushBuffer() {
        if (logBuffer.isEmpty()) return
        runCatching {
            if (writer == null) {
                Log.w(TAG, "BufferedWriter is null during flush")
            } else {
                logBuffer.forEach { writer?.write("$it\n") }
                writer?.flush()
            }
            logBuffer.clear()
            lastFlushTime = System.currentTimeMillis()
        }.onFailure {
            Log.e(TAG, "Flush buffer failed", it)
        }
    }

    private fun flushAsync() {
        runCatching {
            executor.execute { flushWithLock(this) }
        }.onFailure {
            Log.e(TAG, "Error executing flush task", it)
        }
    }

    /**
     * Runs on the executor, so the buffer is flushed synchronously before files are listed; the
     * returns inside the inline runCatching leave shareLogs itself.
     */
    private fun shareLogs(context: Context) {
        runCatching {
            // 先强制刷新所有日志到文件
            lock.withLock { flushBuffer() }

            val logDir = appContext.getExternalFilesDir(LOG_DIR_NAME)
            if (logDir == null) {
                showToast(context, "Log directory not found")
                return
            }

            // 获取所有有效日志文件
            val logFiles = logDir.listFiles { file -> isShareableLogFile(file) } ?: arrayOf()

            if (logFiles.isEmpty()) {
                showToast(context, "No logs to share")
                return
            }

            // 通过文件名排序，只打包最近的几天的日志
            val sortedFiles = logFiles
                .sortedWith(FileNameComparator())
                .take(MAX_LOG_FILES)

            val zipFile = createZipFile(context, sortedFiles)

            if (zipFile == null) {
                showToast(context, "Failed to create zip file")
                return
            }

            // The chooser is started from the main thread because this method runs on the
            // executor.
            mainHandler.post {
                shareZipFile(context, zipFile)
            }
        }.onFailure {
            Log.e(TAG, "Error in share process", it)
            showToast(context, "Share failed: ${it.localizedMessage}")
        }
    }

    // 非空的日志文件才可分享
    private fun isShareableLogFile(file: File): Boolean {
        return file.name.startsWith("log_") &&
                file.name.endsWith(".txt") &&
                file.length() > 0
    }

    /**
     * The archive goes to the cache directory, named by the current millisecond. A file that fails
     * while being added is logged and skipped, and only an outer failure returns null.
     * FileProvider.getUriForFile later needs this directory to be covered by the provider's
     * configured paths.
     */
    private fun createZipFile(context: Context, files: List<File>): File? {
        return runCatching {
            val timeStamp = System.currentTimeMillis()
            val zipFileName = "logs_$timeStamp.zip"
            val outputDir = context.externalCacheDir ?: context.cacheDir
            val zipFile = File(outputDir, zipFileName)

            FileOutputStream(zipFile).use { fos ->
                ZipOutputStream(BufferedOutputStream(fos)).use { zos ->
                    files.forEach { file ->
                        if (file.exists() && file.canRead()) {
                            runCatching {
                                FileInputStream(file).use { fis ->
                                    zos.putNextEntry(ZipEntry(file.name))
                                    // Copies through an 8192-byte buffer into the entry opened
                                    // just above.
                                    fis.copyTo(zos, 8192)
                                    zos.closeEntry()
                                }
                            }.onFailure {
                                Log.e(TAG, "Error adding file to zip: ${file.name}", it)
                            }
                        } else {
                            Log.w(TAG, "Cannot read file: ${file.absolutePath}")
                        }
                    }
                }
            }
            zipFile
        }.onFailure {
            Log.e(TAG, "Zip creation failed", it)
        }.getOrNull()
    }
    /**
     * For names that differ only in their eight digits, the later day sorts first.
     */
    private class FileNameComparator : Comparator<File> {
        override fun compare(a: File, b: File): Int {
            // 文件名格式：log_yyyyMMdd.txt
            return b.name.compareTo(a.name) // 降序排列（最新的在前）
        }
    }
    // 按修改时间降序排列（最新的在前）
    private class LastModifiedComparator : Comparator<File> {
        override fun compare(a: File, b: File): Int {
            // Swapping the arguments gives descending order, so the most recently modified file
            // comes first.
            return compareValues(b.lastModified(), a.lastModified())
        }
    }

    private fun shareZipFile(context: Context, zipFile: File) {
        runCatching {
            // This check guards against a missing or zero-length archive before a content URI is
            // built for it.
            if (!zipFile.exists() || zipFile.length() == 0L) {
                Toast.makeText(context, "Zip file is empty or doesn't exist", Toast.LENGTH_SHORT).show()
                return
            }

            // The authority is the package name plus ".provider"; the read-permission flag below
            // lets the receiving app open that URI.
            val uri: Uri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.provider",
                zipFile
            )

            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, uri)
                type = "application/zip"
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }.also { shareIntent ->
                context.startActivity(Intent.createChooser(shareIntent, "Share Logs"))
            }
        }.onFailure {
            Log.e(TAG, "Sharing zip failed", it)
            Toast.makeText(context, "Sharing failed: ${it.localizedMessage}", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Toasts are posted to the main looper because shareLogs calls this from the executor thread.
     */
    private fun showToast(context: Context, message: String) {
        runCatching {
            mainHandler.post { showToastMessage(context, message) }
        }.onFailure {
            Log.e(TAG, "Error showing toast", it)
        }
    }

    private fun showToastMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * A failure to create the directory only logs a warning. If the external directory is null,
     * the file falls back to log_fallback.txt in the cache, which sharing and cleanup never list.
     */
    private fun getTodayLogFile(): File {
        return runCatching {
            val date = dateFormat.format(Date())
            val logDir = appContext.getExternalFilesDir(LOG_DIR_NAME)
                ?: throw IOException("Log directory is null")
            if (!logDir.exists() && !logDir.mkdirs()) {
                Log.w(TAG, "Failed to create log directory")
            }
            File(logDir, "log_$date.txt")
        }.getOrElse {
            Log.e(TAG, "Error getting today's log file", it)
            // 返回一个备用文件
            val fallbackDir = appContext.externalCacheDir ?: appContext.cacheDir
            File(fallbackDir, "log_fallback.txt")
        }
    }

    /**
     * stopPeriodicFlush runs first so the timer cannot queue flushes after the writer has been
     * closed.
     */
    fun shutdown() {
        runCatching {
            stopPeriodicFlush()
            // The flush is queued, and the writer is closed and nulled by a later task on the same
            // single-thread executor, so the flush runs first.
            flushAsync()
            executor.execute {
                lock.withLock {
                    writer?.close()
                    writer = null
                }
            }
        }.onFailure {
            Log.e(TAG, "Error during cleanup", it)
        }
    }

    // 其余快捷方法
    fun debug(message: String) = log(Log.DEBUG, message)
    fun info(message: String) = log(Log.INFO, message)
    fun warn(message: String) = log(Log.WARN, message)
    fun error(message: String) = log(Log.ERROR, message)

    /**
     * Measures wall-clock milliseconds; if the block throws, nothing is logged and the exception
     * reaches the caller.
     */
    fun measureTime(message: String, block: () -> Unit) {
        val start = System.currentTimeMillis()
        block.invoke()
        val duration = System.currentTimeMillis() - start
        log(Log.INFO, "[$message] Elapsed time: $duration ms")
    }

    /** 异步分享方法 */
    fun shareLogsAsync(weakContext: WeakReference<Context>) {
        // The context is read once here and then held strongly by the queued task; if it was
        // already cleared, nothing is shared and no toast is shown.
        weakContext.get()?.let { ctx ->
            executor.execute {
                shareLogs(ctx)
            }
        }
    }
}
