/*
 * Holds a named group of barcode items with its own selection flag, parcelable as a whole.
 */
package com.talveren.salessystem.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize can write barcodeList only because StockMatchCodeSuccessItem is itself Parcelable.
 */
@Parcelize
class StockMatchSuccessItem (var name: String, var barcodeList: ArrayList<StockMatchCodeSuccessItem>, var selected: Boolean = false):Parcelable
