/*
 * Moves a product's barcodes, name, two counts, SKU code and sub-products between Android
 * components as a Parcelable, and the Parcel constructor must read the six fields in the order
 * writeToParcel writes them.
 */
package com.talveren.salessystem.bean.instock

import android.os.Parcel
import android.os.Parcelable

data class ProductInfoVO(
    //条码
    var barcodeList:List<String>?,
    //名称
    var name:String?,
    var nowNumber:Long?,
    //本次入库套数
    var number:Long?,
    var skuCode:String?,
    //子商品
    var subProductVOList:List<SubProductVO>?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.createTypedArrayList(SubProductVO.CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(barcodeList)
        parcel.writeString(name)
        // Both counts go through writeValue so that null survives, and they are read back
        // nowNumber first.
        parcel.writeValue(nowNumber)
        parcel.writeValue(number)
        parcel.writeString(skuCode)
        // Each sub-product is written by its own writeToParcel and rebuilt through
        // SubProductVO.CREATOR, and a null list reads back as null.
        parcel.writeTypedList(subProductVOList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductInfoVO> {
        override fun createFromParcel(parcel: Parcel): ProductInfoVO {
            return ProductInfoVO(parcel)
        }

        override fun newArray(size: Int): Array<ProductInfoVO?> {
            return arrayOfNulls(size)
        }
    }
}
