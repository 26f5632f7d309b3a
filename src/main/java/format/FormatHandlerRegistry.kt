/*
 * Keeps one process-wide table from a format type number to its ExportWriter; registerHandler
 * fills it and getHandler reads it, returning null for an unregistered index.
 */
package format

import android.util.SparseArray
import app.printing.ExportWriter

/**
 *     <desc>打印格式处理类型注册器</desc>
 */

internal object FormatHandlerRegistry {

    @JvmField val handlers: SparseArray<ExportWriter> = SparseArray()

    /**
     * 获取格式处理指定index的格式参数
     * @param formatIndex 用于获取对应的类型
     * @return ExportWriter?
     */
    fun getHandler(formatIndex: Int): ExportWriter? {
        handlers[formatIndex]?.let {
            return it
        }
        return null
    }

    /**
     * 注册格式处理内容
     */
    fun registerHandler(handler: ExportWriter) {
        // A later handler reporting the same getType replaces the earlier one.
        handlers.append(handler.getType(), handler)
    }
}
