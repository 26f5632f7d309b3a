package com.talveren.salessystem.bean.instock

/** A receiving-voucher code the server found no pending goods for, as listed in the error dialog. */
class ErrorVoucher(
    var productName: String? = null,
)
