/*
 * Carries the state passed to the return-in-stock match confirmation step: matched and unmatched
 * products, both as display items and as source beans, plus the selected store, customer and
 * scanned codes. Every property has an empty default, so an instance can be built with no
 * arguments.
 */
package com.talveren.salessystem.bean.instock

import android.os.Parcelable
import com.talveren.salessystem.bean.LightStore
import com.talveren.salessystem.bean.api.QuickScanProductBean
import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import com.talveren.salessystem.bean.product.MatchProductShowItem
import com.talveren.salessystem.bean.product.UnMatchProductShowItem
import kotlinx.parcelize.Parcelize

@Parcelize
class ReturnInStockOrderMatchConfirmData(
    var matchProductShow: ArrayList<MatchProductShowItem> = ArrayList(),
    var unMatchProdutShow: ArrayList<UnMatchProductShowItem> = ArrayList(),
    var selectStore: LightStore = LightStore("", "", ""),
    var customer: ReturnInCustomer = ReturnInCustomer(),
    var matchProduct: ArrayList<QuickScanProductBean> = ArrayList(),
    var unMatchProduct: ArrayList<StockProductsBean> = ArrayList(),
    var scanCode: ArrayList<String> = ArrayList()
) : Parcelable
