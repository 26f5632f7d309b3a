/*
 * Bundles matched and unmatched product rows, a chosen store, a source type, discharge details,
 * the underlying product lists and raw scan codes into one Parcelable. writeToParcel and the
 * Parcel constructor must agree field for field. Each list goes out as its size followed by its
 * elements, and the constructor reads the same sequence back in the same order. The two show lists
 * and the discharge info are written as bare bodies and rebuilt by their own creators. The two
 * product lists go through writeParcelable, which also stores each element's class.
 */
package com.talveren.salessystem.bean.instock

import android.annotation.SuppressLint
import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.talveren.salessystem.bean.LightStore
import com.talveren.salessystem.bean.api.QuickScanProductBean
import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import com.talveren.salessystem.bean.product.MatchProductShowItem
import com.talveren.salessystem.bean.product.UnMatchProductShowItem

/**
 * fromType is compared against the CREATOR constants, and its default of 0 equals TYPE_SCAN.
 */
@Suppress("unused")
class PurchaseInStockOrderMatchConfirmData(
    var matchProductShow: ArrayList<MatchProductShowItem> = arrayListOf(),
    var unMatchProdutShow: ArrayList<UnMatchProductShowItem> = arrayListOf(),
    var selectStore: LightStore = LightStore("","","",1),
    var fromType: Int = 0,
    var dischargeInfo: DisChargeInfo =DisChargeInfo("","","","","","", emptyList(),"",""),
    var matchProduct: ArrayList<QuickScanProductBean> = arrayListOf(),
    var unMatchProduct: ArrayList<StockProductsBean> = arrayListOf(),
    var scanCode: ArrayList<String> = arrayListOf()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) : this(
        matchProductShow = ArrayList<MatchProductShowItem>().apply {
            // Reads the count that writeToParcel wrote first; a count of 0 leaves the list empty,
            // and a count of 2 makes exactly two createFromParcel calls.
            repeat(parcel.readInt()) {
                // No class name or null marker comes before these bodies, so the reading creator's
                // type must be the same one whose writeToParcel produced them.
                add(parcelableCreator<MatchProductShowItem>().createFromParcel(parcel))
            }
        },
        unMatchProdutShow = ArrayList<UnMatchProductShowItem>().apply {
            repeat(parcel.readInt()) {
                add(parcelableCreator<UnMatchProductShowItem>().createFromParcel(parcel))
            }
        },
        selectStore = LightStore.CREATOR.createFromParcel(parcel),
        fromType = parcel.readInt(),
        dischargeInfo = parcelableCreator<DisChargeInfo>().createFromParcel(parcel),
        matchProduct = ArrayList<QuickScanProductBean>().apply {
            repeat(parcel.readInt()) {
                // readParcelable reads the class name stored by writeParcelable and loads it with
                // this class's loader; the !! throws if a null element comes back.
                add(parcel.readParcelable(PurchaseInStockOrderMatchConfirmData::class.java.classLoader)!!)
            }
        },
        unMatchProduct = ArrayList<StockProductsBean>().apply {
            repeat(parcel.readInt()) {
                add(parcel.readParcelable<StockProductsBean>(PurchaseInStockOrderMatchConfirmData::class.java.classLoader)!!)
            }
        },
        scanCode = parcel.createStringArrayList()!!,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(matchProductShow.size)
        matchProductShow.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(unMatchProdutShow.size)
        unMatchProdutShow.forEach {
            it.writeToParcel(parcel,flags)
        }

        selectStore.writeToParcel(parcel, flags)
        parcel.writeInt(fromType)
        dischargeInfo.writeToParcel(parcel,flags)
        parcel.writeInt(matchProduct.size)
        matchProduct.forEach {
            parcel.writeParcelable(it,flags)
        }

        parcel.writeInt(unMatchProduct.size)
        unMatchProduct.forEach {
            parcel.writeParcelable(it,flags)
        }
        // The string list is written last, so the constructor must also read scanCode last with
        // createStringArrayList.
        parcel.writeStringList(scanCode)
    }

    companion object CREATOR : Parcelable.Creator<PurchaseInStockOrderMatchConfirmData> {

        const val TYPE_SCAN = 0
        const val TYPE_IN_STOCK_LIST = 1

        override fun createFromParcel(parcel: Parcel): PurchaseInStockOrderMatchConfirmData {
            return PurchaseInStockOrderMatchConfirmData(parcel)
        }

        override fun newArray(size: Int): Array<PurchaseInStockOrderMatchConfirmData?> {
            return arrayOfNulls(size)
        }
    }
}
