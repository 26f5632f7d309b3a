/*
 * Groups the state of one stock scan (store, newest code, remark, barcode lists and start time) as
 * one Parcelable value.
 */
package com.talveren.salessystem.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads every constructor property, so new fields must also be parcelable;
 * the list fields may be null despite their empty defaults.
 */
@Parcelize
data class StockInitScanInfo(
    var storeId: String? = "",
    var storeName: String? = "",
    var newestCode: String? = "",
    var isRemarkChecked: Boolean = false,
    var remark: String? = "",
    var saveBarcodes: ArrayList<String>? = arrayListOf(),
    var unMatchBarcodes: ArrayList<String>? = arrayListOf(),
    var categoryList: ArrayList<String>? = arrayListOf(),
    var barcodePool: ArrayList<String>? = arrayListOf(),
    var startTime: String = "",
    var transferOnWayBarcodes: ArrayList<String> = arrayListOf()
) : Parcelable
