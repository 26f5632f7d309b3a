/*
 * The voucher scan processor fills codes, and reset empties this same list instead of replacing
 * it, so a reference to codes stays current.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import scan.Resettable

/**
 * The receipt-voucher codes accepted in one voucher scan session, in scan order. A QR voucher
 * adds every receipt code it carries. Cleared in place when the scan starts over.
 */
class VoucherCodeStore : Resettable {
    val codes = mutableListOf<String>()

    override fun reset() {
        codes.clear()
    }
}
