package com.talveren.salessystem.bean.exchange

import com.talveren.salessystem.bean.dbproduct.StockProductsBean

/** One product of an exchange: the barcodes coming in and going out for it. */
class ExchangeProduct(
    val inCodeList: List<String>,
    val outCodeList: List<String>,
    val product: StockProductsBean
)
