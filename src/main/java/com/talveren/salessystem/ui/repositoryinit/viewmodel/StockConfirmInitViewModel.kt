/*
 * Holds the confirm screen's shared state and its three server calls for stock initialisation.
 * scanInfo and remarkChecked are public LiveData that the screen reads and writes. The call
 * outcomes come out through private MutableLiveData exposed read-only by getters. checkStockInit
 * and saveStockInit post the same CheckRepeatProductApi with a JSON body but report differently:
 * the check always sets checkResult, while the save reports only repeats, or a timeout.
 * commitStockInit reports success, or sends its repeats to the same duplicateBarcodes LiveData
 * that the save uses.
 */
package com.talveren.salessystem.ui.repositoryinit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.StockInitScanInfo
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody
import com.talveren.salessystem.ui.instock.viewmodel.CommonStockViewModel
import com.evralio.library_base.base.BaseViewModel
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.utils.ToastUtil
import com.hjq.http.EasyHttp
import com.hjq.http.exception.TimeoutException
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.hjq.http.listener.HttpCallback
import com.talveren.salessystem.bean.api.CheckRepeatProductApi
import com.talveren.salessystem.bean.api.CommitStockInitApi

class StockConfirmInitViewModel : BaseViewModel() {

    val scanInfo = MutableLiveData<StockInitScanInfo?>()
    val remarkChecked = MutableLiveData<Boolean?>()

    fun confirmReceipt(
        receiptConfirmBody: ReceiptConfirmBody,
        stockViewModel: CommonStockViewModel
    ): LiveData<UIResult<String?>> {
        // The synergy version is cleared before the body is handed to the shared stock view model
        // with the "initialization" type.
        receiptConfirmBody.setSynergyVersion(null)
        return stockViewModel.submitReceiptConfirm(receiptConfirmBody, "initialization")
    }

    private val checkResult = MutableLiveData<List<String>?>()
    private val duplicateBarcodes = MutableLiveData<List<String>>()
    private val commitSuccess = MutableLiveData<Boolean>()
    private val saveRetry = MutableLiveData<Boolean>()

    /** null: the pre-save found no barcode already initialised; otherwise the barcodes to drop. */
    fun getCheckResult(): LiveData<List<String>?> = checkResult

    fun getDuplicateBarcodes(): LiveData<List<String>> = duplicateBarcodes

    fun getCommitSuccess(): LiveData<Boolean> = commitSuccess

    fun getSaveRetry(): LiveData<Boolean> = saveRetry

    /** Pre-saves the scan (inventory/init/pre-save) and reports the repeated barcodes before the commit dialog. */
    fun checkStockInit(json: String) {
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(CheckRepeatProductApi()).json(json)
            .request(object : HttpCallback<HttpData<CheckRepeatProductApi.Entity?>>(this) {
                override fun onSucceed(result: HttpData<CheckRepeatProductApi.Entity?>) {
                    val repeated = result.getData()
                    // An empty list is reported as null, the same as no data, so observers test
                    // only for null.
                    checkResult.value = if (repeated.isNullOrEmpty()) null else repeated
                }

                override fun onFail(e: Exception?) {
                    ToastUtil.show(e?.message)
                }
            })
    }

    /** Keeps the current scan on the server; barcodes already initialised elsewhere come back to be removed. */
    fun saveStockInit(json: String) {
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(CheckRepeatProductApi()).json(json)
            .request(object : HttpCallback<HttpData<CheckRepeatProductApi.Entity?>>(this) {
                override fun onSucceed(result: HttpData<CheckRepeatProductApi.Entity?>) {
                    val repeated = result.getData()
                    if (!repeated.isNullOrEmpty()) {
                        // A null or empty result sets nothing, so a save with no repeats produces
                        // no notification at all.
                        duplicateBarcodes.value = repeated
                    }
                }

                override fun onFail(e: Exception?) {
                    // Only a timed-out save is sent again; other failures are shown.
                    if (e is TimeoutException) {
                        // Each timeout sets saveRetry to true and it is never set to false.
                        // Resending is left to whoever observes it.
                        saveRetry.value = true
                    } else {
                        ToastUtil.show(e?.message)
                    }
                }
            })
    }

    /** Commits the stock initialisation (inventoryInitializeMain/v1/app/save). */
    fun commitStockInit(json: String) {
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(CommitStockInitApi()).json(json)
            .request(object : HttpCallback<HttpData<CommitStockInitApi.Entity?>>(this) {
                override fun onSucceed(result: HttpData<CommitStockInitApi.Entity?>) {
                    val repeated = result.getData()
                    // Null or empty data counts as success; any barcodes go to duplicateBarcodes,
                    // the same stream that saveStockInit fills, so one observer handles repeats
                    // from both calls.
                    if (repeated.isNullOrEmpty()) {
                        commitSuccess.value = true
                    } else {
                        duplicateBarcodes.value = repeated
                    }
                }

                override fun onFail(e: Exception?) {
                    // A failed commit only shows the message; neither commitSuccess nor saveRetry
                    // changes.
                    ToastUtil.show(e?.message)
                }
            })
    }
}
