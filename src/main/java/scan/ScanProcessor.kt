/*
 * Carries one scan's barcode and caller data T, and writes results into the shared
 * ProcessorCommonData. The add and remove methods keep the plain-code and full-barcode lists
 * updated together.
 */
package scan

import com.talveren.salessystem.utils.database.scan.ScanResult as ScanBarcode

open class ScanProcessor<T : Any, D>(
    var barcode: ScanBarcode<D>?,
    var commonData: ProcessorCommonData<D>, var data: T
) {

    fun addBarcode(barcode: ScanBarcode<D>) {
        commonData.scanSuccessFullCodeCodes.add(barcode)
        // A barcode with null content is recorded as an empty string.
        commonData.scanSuccessCodes.add(barcode.content ?: "")
    }

    fun addCode(barcode: String) {
        commonData.scanSuccessCodes.add(barcode)
        // The full barcode is built with only its content set.
        commonData.scanSuccessFullCodeCodes.add(ScanBarcode(barcode, null, null))
    }

    fun removeCode(barcode: String) {
        commonData.scanSuccessCodes.remove(barcode)
        // The plain list loses only its first matching entry, while every full barcode with that
        // content is removed.
        commonData.scanSuccessFullCodeCodes.removeAll(commonData.scanSuccessFullCodeCodes.filter { it.content == barcode })
    }

    val scanLogs: MutableList<ScanItem<D>>
        get() = commonData.scanLogList


    open fun onInit() {

    }
}
