/*
 * Holds everything the confirm step for a transfer-order match needs: the chosen store, the groups
 * for each business, the matched and unmatched scanned products and the raw scan codes.
 */
package com.talveren.salessystem.bean.instock

import android.os.Parcelable

import com.talveren.salessystem.bean.LightStore
import com.talveren.salessystem.bean.api.QuickScanProductBean
import com.talveren.salessystem.bean.dbproduct.StockProductsBean

import kotlinx.parcelize.Parcelize

/**
 * Every property has an empty default, so an empty instance can be created and filled in later
 * through the var properties.
 */
@Parcelize
class TransferInStockOrderMatchConfirmData(
    var selectStore: LightStore = LightStore("", "", ""),
    var businessProdList: ArrayList<TransferInStockOrderMatchBusinessProd> = arrayListOf(),
    var matchProduct: ArrayList<QuickScanProductBean> = arrayListOf(),
    var unMatchProduct: ArrayList<StockProductsBean> = arrayListOf(),
    var scanCode: ArrayList<String> = arrayListOf()
) : Parcelable
