/*
 * Row data for InStockScanConfirmSubAdapter, with the counts kept as display strings.
 */
package com.talveren.salessystem.ui.instock.adapter

import com.talveren.salessystem.utils.BaseViewGroupAdapter

data class ProductSubItem(
    val waitCount: String,
    var scanCount: String,
    val productTitle: String
) : BaseViewGroupAdapter.MultiItem
