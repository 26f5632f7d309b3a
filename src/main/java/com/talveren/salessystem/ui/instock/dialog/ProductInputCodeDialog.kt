/*
 * Product-barcode variant of the manual code dialog: BaseInputCodeDialog does all the work, and
 * this class only fixes the title and hint text and forwards the fragment and callback.
 */
package com.talveren.salessystem.ui.instock.dialog

import androidx.fragment.app.Fragment

import com.talveren.salessystem.ui.scan.fragment.ErrorMessageMapper
import com.talveren.salessystem.ui.scan.viewmodel.ScanViewCallback

class ProductInputCodeDialog(iScanInputCodeErrorMsg: ErrorMessageMapper?,
                             val frag: Fragment,
                             val resultObserver: ScanViewCallback):
    BaseInputCodeDialog(iScanInputCodeErrorMsg, frag, resultObserver, "手动输入条形码", "请输入商品条码") {
}
