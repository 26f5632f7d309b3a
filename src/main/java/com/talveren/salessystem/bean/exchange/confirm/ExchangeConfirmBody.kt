package com.talveren.salessystem.bean.exchange.confirm

/** The body confirming an exchange: customer, warehouse, reason and the goods in and out. */
class ExchangeConfirmBody(
    var customerId: String?,
    var receiver: String?,
    var mobile: String?,
    var storeId: String?,
    var reasonRemark: String?,
    var reasonType: Int?,
    var productDTOList: List<ProductDTO>?,
    var issueProductDTOList: List<IssueProductDTO>?
)
