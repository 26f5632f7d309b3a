package com.talveren.salessystem.bean.specimen

import com.talveren.salessystem.bean.dbproduct.StockProductsBean

//展示的item 专用
class SpecimenConfirmOutShowItem(
    val seriesName: String = "",
    val seriesCount: Int = 0,//该系列展示的品类总数(用于展示系列的标题：包含xx个品类)
    val isForSale: Boolean = true,//是否是供销产品
    val sku: String = "",
    val barcode: String = "",
    var isShowHeader: Boolean = false,//是否展示header信息
    val productData: StockProductsBean,
)
