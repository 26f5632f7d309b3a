/*
 * Holds a single barcode with a mutable selection flag; it is parcelable and usable as an
 * ItemAdapter item.
 */
package com.talveren.salessystem.bean

import android.os.Parcelable

import com.talveren.salessystem.utils.ItemAdapter

import kotlinx.parcelize.Parcelize

@Parcelize
class StockMatchCodeSuccessItem(
    var barcode: String,
    var selected: Boolean = false
) : Parcelable, ItemAdapter.Item
