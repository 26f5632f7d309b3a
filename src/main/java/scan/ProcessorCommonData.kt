/*
 * Holds scan state shared by every processor built on it: successful codes as plain strings and as
 * full barcodes, filter codes, scan logs, unmatched barcodes and a barcode head.
 */
package scan

import com.talveren.salessystem.utils.database.scan.ScanResult as ScanBarcode
import java.util.concurrent.CopyOnWriteArrayList

data class ProcessorCommonData<D>(
    val scanSuccessCodes: CopyOnWriteArrayList<String> = CopyOnWriteArrayList(),
    val scanSuccessFullCodeCodes: CopyOnWriteArrayList<ScanBarcode<D>> = CopyOnWriteArrayList(),
    val initFilterCode: CopyOnWriteArrayList<String> = CopyOnWriteArrayList(),
    val scanLogList: CopyOnWriteArrayList<ScanItem<D>> = CopyOnWriteArrayList(),
    var barcodeHead: String = ""
) : Resettable {
    /** Barcodes a processor must undo (drop from its scan state) when they come in again. */
    val unmatchedBarcodes: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()

    /**
     * Only the plain success codes and the logs are cleared, so full barcodes, filter codes,
     * unmatched barcodes and barcodeHead persist.
     */
    override fun reset() {
        scanSuccessCodes.clear()
        scanLogList.clear()
    }
}
