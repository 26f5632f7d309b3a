/*
 * Voucher-code variant of the manual code dialog: it fixes the title and hint text and passes the
 * VoucherScanViewModel where the product dialog passes its ScanViewCallback, with a LifecycleOwner
 * instead of a Fragment.
 */
package com.talveren.salessystem.ui.instock.dialog

import androidx.lifecycle.LifecycleOwner

import com.talveren.salessystem.ui.instock.viewmodel.VoucherScanViewModel
import com.talveren.salessystem.ui.scan.fragment.ErrorMessageMapper

class VoucherInputCodeDialog (iScanInputCodeErrorMsg: ErrorMessageMapper ,
                              private val voucherScanViewModel: VoucherScanViewModel,
                              owner: LifecycleOwner,
):
    BaseInputCodeDialog(iScanInputCodeErrorMsg, owner, voucherScanViewModel,"手动输入凭证码","请输入凭证码") {

}
