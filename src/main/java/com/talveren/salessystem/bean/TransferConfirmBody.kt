/*
 * Holds a transfer confirmation: the in and out warehouses, requisition identifiers and status,
 * confirmed product details and mismatch records. It converts this data to and from an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them
 * back in that same order, so the two must always change together. Nullable numbers and lists
 * start with an int flag: 0 means null, and 1 means the value follows. CREATOR passes
 * createFromParcel to the Parcel constructor.
 */
package com.talveren.salessystem.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * confirmType (2), recordWay (0), lendersOrgId and lendersRemark (null) have defaults and can be
 * left out. Every other parameter has no default and must be passed, even if the value is null.
 */
data class TransferConfirmBody(
    var allBarcodeList : List<String>?,
    var approvalStatus : Int?,//审批状态
    //入库仓库
    var inStoreId :String?,//入库仓库ID
    var inStoreName :String?,//入库仓库名称
    var startTime :String?,//(string, optional): 调拨时间
    var confirmType : Int = 2,//(integer, optional): 确认方式
    var recordWay : Int = 0,//(integer, optional): 是否走登记方式
    var lendersOrgId :String?= null,//(string, optional): 借出单位Id
    var lendersRemark :String?= null,//(string, optional): 借出单位备注
    var mateProductLogDTOS : List<TransferConfirmUnMatchProduct?>?,//实收不符数据
    var orgId :String?,//(string, optional): 单位ID

    //出库仓库
    var outStoreId :String?,//出库仓库ID
    var outStoreName :String?,//出库仓库名称

    //共用
    var productList : List<TransferConfirmProduct?>?,//确认明细
    var requisitionCode :String?,//(string, optional): 调拨单号
    var requisitionId :String?,//(string, optional): 调拨单ID
    var requisitionStatus :Int?,//(integer, optional): 调拨单状态
    var requisitionSum :Long?,//调拨数量
    var requisitionType :Int?,//(integer, optional): 调拨类型
    var requisitionRemark :String?,//(string, optional): 备注
    var type : Long?,//确认类型
    var updateTime :String?//(string, optional): 最后更新时间
) : Parcelable {

    /**
     * Arguments are read by position, so each one must consume exactly what writeToParcel wrote
     * for that field. One mismatched read shifts every field after it. confirmType and recordWay
     * have no flag because they are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt()==0){null}else{
            // Example: flag 1, size 2, then flag 1 with an item's data and flag 0. This produces a
            // two-element list whose second entry is null.
            var mateProductLogDTOS :ArrayList<TransferConfirmUnMatchProduct?>?= null
            val size = parcel.readInt()
            mateProductLogDTOS = ArrayList(size)
            for (i in 0 until size){
                // each element is preceded by a presence flag
                mateProductLogDTOS.add(if (parcel.readInt() == 0) null else TransferConfirmUnMatchProduct.CREATOR.createFromParcel(parcel))
            }
            mateProductLogDTOS
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt()==0){null}else{
            // Uses the same layout as the mismatch list but decodes with TransferConfirmProduct's
            // creator. The local name is reused from the block above.
            var mateProductLogDTOS :ArrayList<TransferConfirmProduct?>?= null
            val size = parcel.readInt()
            mateProductLogDTOS = ArrayList(size)
            for (i in 0 until size){
                mateProductLogDTOS.add(if (parcel.readInt() == 0) null else TransferConfirmProduct.CREATOR.createFromParcel(parcel))
            }
            mateProductLogDTOS
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt()==0) { null } else { parcel.readLong() },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if(parcel.readInt()==0) { null } else { parcel.readLong() },
        parcel.readString(),
        ) {
    }

    /**
     * Writes fields in constructor-parameter order, not in the groups suggested by the declaration
     * comments. The Parcel constructor reads them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList handles a null list itself, so no presence flag is written. This matches
        // createStringArrayList on the read side.
        parcel.writeStringList(allBarcodeList)
        // A null value writes only the 0 flag, so the reader must not read a value after a 0.
        if(approvalStatus==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(approvalStatus!!)
        }
        parcel.writeString(inStoreId)
        parcel.writeString(inStoreName)
        parcel.writeString(startTime)
        parcel.writeInt(confirmType)
        parcel.writeInt(recordWay)
        parcel.writeString(lendersOrgId)
        parcel.writeString(lendersRemark)
        // Writes flag 1 and the size. Each element then gets its own flag and, if non-null, its
        // own encoding. A null list takes a single int.
        if(mateProductLogDTOS==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(mateProductLogDTOS!!.size)
            for (item in mateProductLogDTOS!!){
                if(item!=null){
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }else{
                    parcel.writeInt(0)
                }
            }
        }

        parcel.writeString(orgId)
        parcel.writeString(outStoreId)
        parcel.writeString(outStoreName)
        // Uses the same encoding as the mismatch list, so the reader's loop for productList has
        // the same flag, size and element-flag shape.
        if(productList==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(productList!!.size)
            for (item in productList!!){
                if(item!=null){
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }else{
                    parcel.writeInt(0)
                }
            }
        }

        parcel.writeString(requisitionCode)
        parcel.writeString(requisitionId)
        if(requisitionStatus==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(requisitionStatus!!)
        }
        // requisitionSum and type are Long, so after the flag they use writeLong and must be read
        // with readLong.
        if(requisitionSum==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(requisitionSum!!)
        }

        if(requisitionType==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(requisitionType!!)
        }
        parcel.writeString(requisitionRemark)
        if(type==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(type!!)
        }
        parcel.writeString(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferConfirmBody> {
        /**
         * Delegates to the Parcel constructor, which consumes the fields in writeToParcel's order.
         */
        override fun createFromParcel(parcel: Parcel): TransferConfirmBody {
            return TransferConfirmBody(parcel)
        }

        /**
         * Returns an array filled with nulls for the framework to populate.
         */
        override fun newArray(size: Int): Array<TransferConfirmBody?> {
            return arrayOfNulls(size)
        }
    }
}
