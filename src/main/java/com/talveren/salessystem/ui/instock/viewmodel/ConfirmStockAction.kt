/*
 * Submits one stock confirmation. invoke fills in the record way and scan timing on the passed
 * body, derives a menu path, and sends the body to one of four CommonStockApi confirm calls. It
 * then posts the outcome to resultLiveData. The body is changed in place, and scan start times are
 * read from the ScanCodeCache singleton at call time. Exceptions from the request are not caught
 * here.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.talveren.salessystem.R
import com.evralio.library_base.base.BaseLibApplication
import com.talveren.salessystem.bean.api.CommonStockApi
import com.talveren.salessystem.bean.inventory.confirm.InventoryConfirmBody
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody
import com.talveren.salessystem.utils.CodeFormatter
import com.talveren.salessystem.utils.ScanCodeCache
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil

internal class ConfirmStockAction(
    private val body: ReceiptConfirmBody,
    private val customMenuPath: String?,
    private val strategyType: String,
    private val resultLiveData: MutableLiveData<UIResult<String>>
) {
    suspend fun invoke() {
        val httpData: HttpData<String>
        // A null or empty id counts as a standard order. This changes the menu path for every
        // recognised strategy except initialization, and for "enter" it also routes to
        // confirmNewStock.
        val isStandardOrder = body.id.isNullOrEmpty()

        // A non-empty customMenuPath skips this whole block, so recordWay, startTime and
        // differenceTime keep whatever the caller set.
        val menuPath = if (customMenuPath.isNullOrEmpty()) {
            // True if any detail line, or any history sub-product of a line, carries at least one
            // barcode; an empty detail list gives false.
            val isScanCode =
                body.inventoryReceiptDetailDTOS.any {
                    it.barcodeList.isNotEmpty() || it.historySubProductDTOS.any { item -> item.barcodeList.isNotEmpty() }
                }
            // "0" when barcodes were found, which is the scan case the initialization note also
            // names; otherwise "1".
            body.recordWay = if (isScanCode) "0" else "1"
            when (strategyType) {
                "out" -> {
                    if (isStandardOrder) {
                        body.startTime = ScanCodeCache.getInstance().scanStartTimeNoOrderOut
                        // Whole seconds elapsed since the cached start. For example, a start 150
                        // 500 ms ago gives 150 after integer division.
                        body.differenceTime = (System.currentTimeMillis() -
                            TimeUtils.string2Millis(ScanCodeCache.getInstance().scanStartTimeNoOrderOut)) / 1000
                        BaseLibApplication.getInstance().getString(R.string.operate_path_outstock_new_order)
                    } else {
                        // Timing is stamped here only for a scanned existing order; a confirm
                        // without barcodes leaves startTime and differenceTime untouched.
                        if (isScanCode) {
                            body.startTime = ScanCodeCache.getInstance().scanStartTimeOrderOut
                            body.differenceTime = (System.currentTimeMillis() -
                                TimeUtils.string2Millis(ScanCodeCache.getInstance().scanStartTimeOrderOut)) / 1000
                            BaseLibApplication.getInstance().getString(R.string.operate_path_outstock_scan)
                        } else {
                            BaseLibApplication.getInstance().getString(R.string.operate_path_outstock_confirm)
                        }
                    }
                }

                "enter" -> {
                    if (isStandardOrder) {
                        body.startTime = ScanCodeCache.getInstance().scanStartTimeNoOrderIn
                        body.differenceTime = (System.currentTimeMillis() -
                            TimeUtils.string2Millis(ScanCodeCache.getInstance().scanStartTimeNoOrderIn)) / 1000
                        BaseLibApplication.getInstance().getString(R.string.operate_path_instock_new_order)
                    } else {
                        // Unlike "out" and "check", an existing order under "enter" stamps no
                        // timing, even when scanned.
                        if (isScanCode) {
                            BaseLibApplication.getInstance().getString(R.string.operate_path_instock_scan)
                        } else {
                            BaseLibApplication.getInstance().getString(R.string.operate_path_instock_confirm)
                        }
                    }
                }

                "check" -> {
                    if (isStandardOrder) {
                        BaseLibApplication.getInstance().getString(R.string.operate_path_inventory_new_order)
                    } else {
                        if (isScanCode) {
                            body.startTime = ScanCodeCache.getInstance().scanStartTimeOrderCheck
                            body.differenceTime = (System.currentTimeMillis() -
                                TimeUtils.string2Millis(ScanCodeCache.getInstance().scanStartTimeOrderCheck)) / 1000
                            BaseLibApplication.getInstance().getString(R.string.operate_path_inventory_scan)
                        } else {
                            BaseLibApplication.getInstance().getString(R.string.operate_path_inventory_confirm)
                        }
                    }
                }

                "initialization" -> {
                    /**
                     * 初始化调整 新建的产品，只能是0-扫码
                     */
                    body.recordWay = "0"
                    // Initialization always stamps timing and ignores both isStandardOrder and the
                    // barcode check.
                    body.startTime = ScanCodeCache.getInstance().scanStartTimeOrderInit
                    body.differenceTime = (System.currentTimeMillis() -
                        TimeUtils.string2Millis(ScanCodeCache.getInstance().scanStartTimeOrderInit)) / 1000
                    BaseLibApplication.getInstance().getString(R.string.operate_path_stockinit_new_order)
                }

                else -> {
                    // An unrecognised strategy gives null. The formatting below is then skipped
                    // and the request is sent with a null menuPath.
                    null
                }
            }
        } else {
            customMenuPath
        }?.run {
            // Formatting applies to both derived and custom paths, but only when the path is
            // non-null.
            CodeFormatter.formatMenuPath(this)
        }
        if (strategyType == "check") {
            // The inventory body is built from body after the changes above.
            val inventoryBody = InventoryConfirmBody.fromReceiptConfirm(body)
            // A type that converts to 11 goes to the rough endpoint. A null type or any other
            // value goes to the scan endpoint.
            httpData = if (body.type?.toLong() == 11L) {
                RetrofitUtil.getSuspendService(CommonStockApi::class.java)
                    .confirmRoughInventoryStock(menuPath = menuPath, body = inventoryBody)
            } else {
                RetrofitUtil.getSuspendService(CommonStockApi::class.java)
                    .confirmScanInventoryStock(menuPath = menuPath, body = inventoryBody)
            }
        } else {
            // Only a new "enter" order uses confirmNewStock; every other strategy, including
            // unrecognised ones, falls to confirmStock.
            httpData = if (isStandardOrder && "enter" == strategyType) {
                RetrofitUtil.getSuspendService(CommonStockApi::class.java)
                    .confirmNewStock(strategy_type = strategyType, menuPath = menuPath, body = body)
            } else {
                RetrofitUtil.getSuspendService(CommonStockApi::class.java)
                    .confirmStock(strategy_type = strategyType, menuPath = menuPath, body = body)
            }
        }

        // postValue allows this to run off the main thread. A non-success response becomes a
        // failed result carrying the server code and message.
        if (httpData.isRequestSucceed()) {
            resultLiveData.postValue(UIResult.success(httpData.data))
        } else {
            resultLiveData.postValue(UIResult.failed(httpData.code, httpData.message))
        }
    }
}
