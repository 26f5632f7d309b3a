/*
 * Defines a writer that sends raw bytes or text to an output stream using shared print settings,
 * plus a type code and name that identify the writer.
 */
package app.printing

import android.content.Context

import java.io.IOException
import java.io.OutputStream

interface ExportWriter {
    /**
     * Stream failures surface as IOException; the text variant takes the same settings plus
     * labelSize.
     */
    @Throws(IOException::class)
    fun writeBytes(
        context: Context,
        data: ByteArray,
        outputStream: OutputStream,
        size: Int,
        speed: Int,
        nums: Int,
        sensitivity: Int,
        cutter: Boolean,
        debug: Int
    )

    @Throws(IOException::class)
    fun writeText(
        context: Context,
        text: String,
        outputStream: OutputStream,
        size: Int,
        speed: Int,
        nums: Int,
        sensitivity: Int,
        cutter: Boolean,
        debug: Int,
        labelSize: Int
    )

    fun getType(): Int

    fun getTypeName(): String
}
