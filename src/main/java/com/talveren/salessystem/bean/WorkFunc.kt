/*
 * Describes one work-function tile with an icon, title, key and count for ItemAdapter lists, and
 * implements Parcelable by hand. writeToParcel and the Parcel constructor must keep the same int,
 * string, string, long order, and CREATOR rebuilds instances through that constructor.
 */
package com.talveren.salessystem.bean

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import com.talveren.salessystem.utils.FlexItemStyle
import com.talveren.salessystem.utils.ItemAdapter

class WorkFunc(
    var icon:Int = 0,         // 图标id
    var title:String = "",    // 功能名称
    var key:String  = "",      // 功能标识key
    var count:Long            // 统计项

) : ItemAdapter.Item,Parcelable {

    // 解析
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readLong()
    )

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Each tile takes a quarter of the flex row's width, so four fit per line.
     */
    fun getFlexLayoutParams(view: View):ViewGroup.LayoutParams {
        val style = FlexItemStyle().apply {
            flexBasisPercent = 0.25f
        }
        return style.toLayoutParams(view)
    }

    // 序列化
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeString(title)
        parcel.writeString(key)
        parcel.writeLong(count)
    }


    /**
     * Android looks up this object by the name CREATOR when it rebuilds a WorkFunc from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<WorkFunc> {
        override fun createFromParcel(parcel: Parcel): WorkFunc {
            return WorkFunc(parcel)
        }

        override fun newArray(size: Int): Array<WorkFunc?> {
            return arrayOfNulls(size)
        }
    }



}
