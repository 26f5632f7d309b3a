/*
 * Builds outbound confirm items with no images or timestamps, leaving out every show item whose
 * barcode is in some error product's barcode list. The rest go to confirmInOut with 2. If nothing
 * is left, it posts success(null) without calling the model, so the observer gets the same result
 * as after a submit.
 */
package com.talveren.salessystem.ui.specimen

import androidx.lifecycle.MutableLiveData

import com.talveren.salessystem.bean.instock.ReceiptConfirmErrorProduct
import com.talveren.salessystem.bean.specimen.SpecimenConfirmItem
import com.talveren.salessystem.bean.specimen.SpecimenConfirmOutShowItem
import com.evralio.library_base.http.model.UIResult

internal class ConfirmOutAction(
    private val errorProductList: List<ReceiptConfirmErrorProduct>,
    private val showList: List<SpecimenConfirmOutShowItem>,
    private val liveData: MutableLiveData<UIResult<Any>>,
    private val model: SoldaNoViewModel
) {
    suspend operator fun invoke() {
        // A null barcodeList counts as empty, so an error product without barcodes excludes
        // nothing.
        val codeList = (errorProductList.map { it.barcodeList ?: listOf() }).flatten()
        // The filter checks each show item's barcode against the flattened list.
        val receiptConfirmItems = showList.filterNot { reuslt ->
            codeList.contains(reuslt.barcode)
        }.map { noSubrSuccess ->
            SpecimenConfirmItem(
                noSubrSuccess.barcode,
                arrayListOf(),
                if (noSubrSuccess.isForSale) 2 else 1,
                noSubrSuccess.productData.name ?: "",
                noSubrSuccess.seriesName,
                noSubrSuccess.sku,
                "",
                ""
            )
        }.toMutableList()
        // An empty list is reported as success rather than sent to the server.
        if (receiptConfirmItems.isEmpty()) {
            liveData.postValue(UIResult.success(null))
            return
        }
        model.confirmInOut(
            receiptConfirmItems,
            2,
            liveData
        )
    }
}
