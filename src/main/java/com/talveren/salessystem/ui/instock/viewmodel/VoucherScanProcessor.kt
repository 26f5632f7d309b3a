/*
 * The processor is built around a fresh VoucherCodeStore and runs one check per scan. VoucherCheck
 * turns the content into voucher codes and picks a result code. It then appends the new codes to
 * the store and logs every scan, whether accepted or refused.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import com.talveren.salessystem.R
import com.talveren.salessystem.base.GreeApplication
import com.talveren.salessystem.utils.VoucherUtils
import com.talveren.salessystem.utils.database.scan.BaseScanProcessor
import scan.BaseProductScan
import scan.MatchResult
import scan.ScanItem
import scan.ScanProcessor

/**
 * Scan processor of receipt vouchers. A scanned or typed code is accepted when it is a voucher
 * code (five or more letters or digits) or a voucher QR whose link carries receipt codes; a code
 * already accepted in this session is refused as a repeat, anything else as illegal.
 */
class VoucherScanProcessor : BaseScanProcessor<VoucherCodeStore, Int>(VoucherCodeStore()) {

    init {
        init()
    }

    /** Vouchers are not 13-character product barcodes, so the chain holds only the voucher check. */
    override fun initDefaultChain() {
        addInterceptor(VoucherCheck())
    }

    /** Clears the accepted codes and the scan logs, so the next scan starts empty. */
    fun clear() {
        releaseResources()
    }

    private class VoucherCheck : BaseProductScan<VoucherCodeStore, Int>() {
        override fun process(processor: ScanProcessor<VoucherCodeStore, Int>): MatchResult<VoucherCodeStore, Int> {
            val content = processor.barcode?.content?.trim().orEmpty()
            val scanLog = ScanItem<Int>()
            scanLog.scanResult = processor.barcode
            scanLog.content = content
            val codes = voucherCodes(content)
            // Result codes are 3 when no voucher code was found, 2 when the whole content was
            // already a success this session, and 0 otherwise. Illegal is tested first, so an
            // unreadable repeat still gets 3.
            val resultCode = when {
                codes.isEmpty() -> 3
                processor.commonData.scanSuccessCodes.contains(content) -> 2
                else -> 0
            }
            scanLog.resultCode = resultCode
            scanLog.message = when (resultCode) {
                3 -> GreeApplication.getStringById(R.string.scan_identify_barcode_illegal)
                2 -> GreeApplication.getStringById(R.string.scan_identify_barcode_exist_error_log)
                else -> null
            }
            if (resultCode == 0) {
                // Codes already in the store are skipped. A QR holding two receipt codes, one of
                // them scanned alone earlier, adds only the other, in the QR's order.
                codes.filterNot { processor.data.codes.contains(it) }.forEach { processor.data.codes.add(it) }
            }
            // The log is kept for refusals too, and its message is null only on acceptance.
            processor.scanLogs.add(scanLog)
            return MatchResult(processor, resultCode, scanLog)
        }

        /**
         * A plain code wins. Otherwise the content is parsed as a QR, and only those of its
         * receipt codes that pass the same check count, so an empty result means illegal.
         */
        private fun voucherCodes(content: String): List<String> {
            if (VoucherUtils.isValidCredential(content)) {
                return listOf(content)
            }
            return VoucherUtils.parseVoucherCode(content).receiptCode.filter { VoucherUtils.isValidCredential(it) }
        }
    }
}
