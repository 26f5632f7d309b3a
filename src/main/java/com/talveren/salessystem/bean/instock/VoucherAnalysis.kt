/*
 * Immutable parse result of a voucher, except for codeSource.
 */
package com.talveren.salessystem.bean.instock

class VoucherAnalysis(
    val receiptCode: List<String>,
    val dischargeCode: String,
    val buyerId: String,
    val brokerCode: String,
    val isCorrectCode: Boolean,
    // 0 -> tms
    var codeSource: Int
) {
    /**
     * Returns true only when codeSource is exactly 0; any other value gives false.
     */
    fun isTMS() = codeSource == 0
}
