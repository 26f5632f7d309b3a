/*
 * Fetches the purchase scan-limit data, fixes which store it applies to, and after the
 * goods-update dialog finishes, hands that data to the match view model and submits the cached
 * plus already-held barcodes for matching. Control moves through two LiveData observers tied to
 * the activity's lifecycle: one for the scan-limit load and one for the match result. The store
 * choice reads the shared ScanCodeCache singleton. The match view model must receive the
 * scan-limit data before the barcodes are submitted, and onSuccess fires only for a cached match
 * result that has not been consumed yet.
 */
package com.talveren.salessystem.utils

import androidx.lifecycle.Observer
import com.talveren.salessystem.bean.instock.PurchaseInStockOrderMatchScanLimitData
import com.talveren.salessystem.ui.instock.viewmodel.CommonStockViewModel
import com.talveren.salessystem.ui.instock.viewmodel.InStockMatchOrderViewModel
import com.evralio.library_base.base.BaseActivity
import com.evralio.library_base.utils.ToastUtil
import com.kongzue.dialogx.dialogs.WaitDialog

class InStockScanMatcher {
    companion object {

        @JvmStatic
        fun matchOrder(
            commonStockViewModel: CommonStockViewModel,
            mActivity: BaseActivity,
            inStockMatchOrderViewModel: InStockMatchOrderViewModel,
            forceRefresh: Boolean = true,
            cacheCode: List<String> = ScanCodeCache.getInstance()
                .getFastScanCodes("PURCHASE_IN_STOCK_SCAN_CODE"),
            isShowLoading: Boolean,
            onError: () -> Unit,
            onSuccess: (PurchaseInStockOrderMatchScanLimitData) -> Unit
        ) {
            // The returned LiveData is observed with the activity as lifecycle owner; each state
            // it emits is sorted into loading, success or, for anything else, failure.
            commonStockViewModel.loadScanLimitData(
                forceRefresh,false
            ).observe(mActivity, Observer {
                when {
                    it.isLoading() -> {
                        // The wait dialog is shown only on request, but the failure and cancel
                        // paths dismiss it either way.
                        if (isShowLoading) {
                            WaitDialog.show("")
                        }
                    }

                    it.isSuccess() -> {
                        // If the cached purchase store has a null or empty id, the response's
                        // mainStore is used; otherwise the matching entry from getStoreList() is
                        // used, falling back to the response's mainStore when the id is absent,
                        // e.g. cached id "A" with no store "A" in the list gives the response's
                        // store.
                        val mainStore = ScanCodeCache.getInstance().getPurchaseInStore().run {
                            if (id.isNullOrEmpty()) {
                                it.data?.mainStore
                            } else {
                                commonStockViewModel.getStoreList().find {
                                    it.id == id
                                } ?: it.data?.mainStore
                            }
                        }
                        // The chosen store must be non-null here, since !! throws a
                        // NullPointerException otherwise; when data itself is null the assignment
                        // is skipped.
                        it.data?.mainStore = mainStore!!
                        // Finishing the update stores the data, clears earlier observers of
                        // matchResultObservable so repeated calls do not stack callbacks, then
                        // observes and submits the cache codes followed by the view model's own
                        // codes; marking a result used keeps a re-delivered cached result from
                        // calling onSuccess twice. Cancelling reports an error and closes the wait
                        // dialog.
                        GoodsUpdateDialogs.show(
                            mActivity,
                            false,
                            onFinishUpdateProduct = {

                                val theData = it.data as PurchaseInStockOrderMatchScanLimitData
                                inStockMatchOrderViewModel.setScanLimitData(theData)
                                inStockMatchOrderViewModel.matchResultObservable.removeObservers(
                                    mActivity
                                )
                                inStockMatchOrderViewModel.matchResultObservable.observe(
                                    mActivity,
                                    Observer {
                                        // 检查是否是缓存结果且未使用过
                                        if (it.isFromCache && !it.isUsed()) {
                                            // 标记为已使用
                                            it.setUsed(true)
                                            // 回调匹配成功
                                            onSuccess.invoke(theData)
                                        }

                                    })

                                inStockMatchOrderViewModel.submitBarcodeList(
                                    cacheCode +  inStockMatchOrderViewModel.getCodeList()
                                )
                            },
                            onCancel = {
                                //点击不更新
                                onError.invoke()
                                WaitDialog.dismiss()
                            }
                        )
                    }

                    else -> {
                        // Any non-loading, non-success state closes the dialog, shows the error
                        // message on the top activity and reports the error.
                        WaitDialog.dismiss()
                        ToastUtil.showErrorOnTopActivity(it.getErrorMsg())
                        onError.invoke()
                    }

                }
            })

        }
    }
}
