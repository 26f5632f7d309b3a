/*
 * Builds one SpecimenConfirmItem per inbound show item and passes the whole list to the view
 * model's confirmInOut, which reports through the given LiveData. Each item carries its image URL
 * and a timestamp taken from its selected date.
 */
package com.talveren.salessystem.ui.specimen

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.TimeUtils
import com.talveren.salessystem.bean.specimen.SpecimenConfirmInShowItem
import com.talveren.salessystem.bean.specimen.SpecimenConfirmItem
import com.evralio.library_base.http.model.UIResult

import java.util.Date

internal class ConfirmInAction(
    private val showList: List<SpecimenConfirmInShowItem>,
    private val model: SoldaNoViewModel,
    private val liveData: MutableLiveData<UIResult<Any>>
) {
    suspend operator fun invoke() {
        // The second argument is 1 here and 2 in ConfirmOutAction. An empty showList is still
        // sent.
        model.confirmInOut(
            showList.map { item ->
                SpecimenConfirmItem(
                    item.barcode,
                    arrayListOf(item.imgUrl),
                    if (item.isForSale) 2 else 1,
                    item.productData.name ?: "",
                    item.seriesName,
                    item.sku,
                    // Today's date takes the current time, any other date the start of that day
                    if (TimeUtils.date2String(Date(), "yyyy-MM-dd") == item.selectDate) {
                        // The dates are compared as formatted strings, so a selectDate in any
                        // other format never matches and just gets the midnight suffix.
                        TimeUtils.date2String(Date(), "yyyy-MM-dd HH:mm:ss")
                    } else {
                        "${item.selectDate} 00:00:00"
                    },
                    model.orgCode ?: ""
                )
            }.toMutableList(),
            1,
            liveData
        )
    }
}
