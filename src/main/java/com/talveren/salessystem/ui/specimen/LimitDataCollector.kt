package com.talveren.salessystem.ui.specimen

import androidx.lifecycle.MutableLiveData

import com.talveren.salessystem.bean.instock.ProductCategory
import com.talveren.salessystem.bean.specimen.SpecimenStock
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.UIResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * Combines data that has already been fetched into one SoldaNoLimitData; the value emitted by
 * the flow is ignored.
 */
internal class LimitDataCollector(
    private val liveData: MutableLiveData<UIResult<SoldaNoLimitData>>,
    private val specimenCodes: HttpData<List<String>>,
    private val model: SoldaNoViewModel,
    private val barcodeData: HttpData<List<String>>,
    private val categoryData: HttpData<List<ProductCategory>>,
    private val isInbound: Boolean,
    private val stockData: HttpData<List<SpecimenStock>>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // specimenCodes.data must be non-null, or this throws; other lists default to empty and
        // scanMode to MODE_CONFIRM_IN.
        liveData.postValue(
            UIResult.success(
                SoldaNoLimitData(
                    specimenCodes.data!!,
                    model.scanMode ?: SoldaNoViewModel.MODE_CONFIRM_IN,
                    barcodeData.data?.filterNotNull() ?: emptyList(),
                    // Stock per SKU, entries without SKU or stock are skipped
                    HashMap<String, Long>().apply {
                        stockData.data?.forEach {
                            // If the same SKU appears twice, the later stock value overwrites the
                            // earlier one.
                            if (it?.skuCode != null && it.stock != null) {
                                put(it.skuCode, it.stock)
                            }
                        }
                    },
                    categoryData.data?.mapNotNull {
                        // Categories without a code are left out.
                        it?.code
                    } ?: listOf(),
                    model.orgCode ?: "",
                    model.orgName ?: "",
                    // 1: inbound, 2: outbound
                    if (isInbound) {
                        1
                    } else {
                        2
                    }
                )
            )
        )
    }
}
