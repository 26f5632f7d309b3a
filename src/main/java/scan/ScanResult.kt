/*
 * Read-only view of a scan outcome, implemented by MatchResult.
 */
package scan

interface ScanResult {
    val resultCode: Int
    val barcode: String
    val message: String
    val isSuccess: Boolean
}
