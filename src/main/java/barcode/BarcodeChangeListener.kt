package barcode

/**
 * Told when the user toggles one barcode of a scan-log row in multi-select mode.
 */
interface BarcodeChangeListener {
    fun onChange()
}
