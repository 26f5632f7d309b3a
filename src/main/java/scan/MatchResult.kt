/*
 * Outcome of one chain step. Success means resultCode 0, and barcode, message and the log fields
 * fall back to empty strings when the processor's barcode or the log is missing. scanLogs is read
 * live from the processor's shared data.
 */
package scan

class MatchResult<T : Any, D>(
    val processor: ScanProcessor<T, D>,
    override val resultCode: Int,
    val log: ScanItem<D>? = null,
    var isUsed: Boolean = false
) : ScanResult {
    override val barcode: String
        get() = processor.barcode?.content ?: ""

    override val message: String
        get() = logMessage

    override val isSuccess: Boolean
        get() = resultCode == 0

    val logMessage: String
        get() = log?.message ?: ""

    val logCode: String
        get() = log?.code ?: ""

    val code: Int
        get() = resultCode

    val scanLogs: MutableList<ScanItem<D>>
        get() = processor.scanLogs
}
