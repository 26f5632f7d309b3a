/*
 * Holds one process-wide, mutable list of transfer barcode relations shared by every caller.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import com.talveren.salessystem.bean.ordermatch.TransferBarcodeRelation

object TransferBarcodeCache {

    var transferBarcodeList = mutableListOf<TransferBarcodeRelation>()

}
