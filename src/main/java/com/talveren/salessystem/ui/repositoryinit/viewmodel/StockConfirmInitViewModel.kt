package com.talveren.salessystem.ui.repositoryinit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.StockInitScanInfo
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody
import com.talveren.salessystem.ui.instock.viewmodel.CommonStockViewModel
import com.evralio.library_base.base.BaseViewModel
import com.evralio.library_base.http.model.UIResult

class StockConfirmInitViewModel : BaseViewModel() {

    val scanInfo = MutableLiveData<StockInitScanInfo?>()
    val remarkChecked = MutableLiveData<Boolean?>()

    fun confirmReceipt(
        receiptConfirmBody: ReceiptConfirmBody,
        stockViewModel: CommonStockViewModel
    ): LiveData<UIResult<String?>> {
        // Synergy version is cleared before every submit, so any value set by the caller is never
        // sent.
        receiptConfirmBody.setSynergyVersion(null)
        // The "initialization" tag marks this as an initial stock confirm in the shared submit
        // path.
        return stockViewModel.submitReceiptConfirm(receiptConfirmBody, "initialization")
    }
}
