/*
 * Holds one order detail record, its header fields plus an optional product list, and lets Android
 * pass it through a Parcel. writeToParcel writes the fields one after another, and
 * CREATOR.createFromParcel reads them back in the same order, because a Parcel has no field names
 * and is read by position. Nullable numbers and the list carry a leading int marker, while strings
 * are written directly. Any field that is added, removed or reordered must change on both sides
 * together, or every later read shifts.
 */
package com.talveren.salessystem.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/**订单详情
 */
data class TransferOrderDetail(
    var id: Long?,
    var requisitionCode: String?,
    var documentsTime: String?,
    var outStoreId: String?,
    var outStoreName: String?,
    var inStoreId: String?,
    var inStoreName: String?,
    var orgId: String?,
    var borrowName: String?,
    var lendersOrgId: String?,
    var lendersName: String?,
    var skuCode: String?,
    var productName: String?,
    var commodityRequisitionNumber: Long?,
    var requisitionStatus: Int?,
    var type: Int?,
    var approvalStatus: Int?,
    var outTime: String?,
    var inTime: String?,
    var preparedBy: String?,
    var approvedBy: String?,
    var requisitionRemark: String?,
    var lendersRemark: String?,
    var rejectRemark: String?,
    var approvalTime: String?,
    var requisitionProductVOList: List<RequisitionProductVO>?

) : Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransferOrderDetail> {
            // 可空数值前有标记位：0 为 null，否则紧跟数值
            override fun createFromParcel(source: Parcel): TransferOrderDetail =
                TransferOrderDetail(
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readString(),
                    source.readString(),
                    source.readString(),

                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),

                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),

                    source.readString(),
                    if (source.readInt() == 0) null else source.readLong(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),

                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),

                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),

                    if (source.readInt()==0){null}else{
                        // The list is rebuilt from its written size, and the ArrayList is presized
                        // to that count. A written empty list (marker 1, size 0) comes back as an
                        // empty list, not null.
                        val size = source.readInt()
                        ArrayList<RequisitionProductVO>(size).apply {
                            repeat(size) {
                                // Each item is read by RequisitionProductVO's own CREATOR, which
                                // must consume exactly what that item's writeToParcel wrote, or
                                // the next item starts at the wrong position.
                                add(RequisitionProductVO.CREATOR.createFromParcel(source))
                            }
                        }
                    })
            // Fills nothing; callers get an array of nulls of the requested size.
            override fun newArray(size: Int): Array<TransferOrderDetail?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Example: id 42 writes int 1 then long 42, while a null id writes int 0 and nothing
            // else.
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(id!!)
            }
            writeString(requisitionCode)
            writeString(documentsTime)
            writeString(outStoreId)

            writeString(outStoreName)
            writeString(inStoreId)
            writeString(inStoreName)
            writeString(orgId)

            writeString(borrowName)
            writeString(lendersOrgId)
            writeString(lendersName)
            writeString(skuCode)

            writeString(productName)
            // This count is written as a long, while the three status fields below are ints; the
            // reader uses readLong and readInt in the matching places.
            if (commodityRequisitionNumber == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(commodityRequisitionNumber!!)
            }
            if (requisitionStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(requisitionStatus!!)
            }
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(type!!)
            }

            if (approvalStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(approvalStatus!!)
            }
            // Strings need no marker, because writeString records null itself and readString
            // returns it.
            writeString(outTime)
            writeString(inTime)
            writeString(preparedBy)

            writeString(approvedBy)
            writeString(requisitionRemark)
            writeString(lendersRemark)
            writeString(rejectRemark)
            writeString(approvalTime)

            if (requisitionProductVOList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size goes before the items so the reader knows how many to read; two items
                // write 1, then 2, then each item's data in list order.
                writeInt(requisitionProductVOList!!.size)
                requisitionProductVOList!!.forEach {
                    // The caller's flags are passed unchanged to each item.
                    it.writeToParcel(this, flags)
                }
            }



        }
    }

}
