/*
 * Plain holder of the reply's id, code, message and value, each nullable.
 */
package com.talveren.salessystem.bean.receiptconfirm

/** The server's answer to a receipt confirmation. */
class ReceiptConfirmReponseData {
    var id: String? = null
    var code: String? = null
    var message: String? = null
    var value: String? = null
}
