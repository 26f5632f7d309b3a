package com.talveren.salessystem.bean.ixbezo

/**
 * 次品处理提交：原因(1起)、备注、仓库、处理类型(1 标记次品 / 2 恢复正常商品)、整机与散件条码
 */
class IxbezoConfirmBody(
    val reasonType: Int,
    val remark: String,
    val storeId: Long,
    val type: Int,
    val ixbezoNumList: List<IxbezoGroupProd>,
    val ixbezoSkuNumList: List<IxbezoBaseProd>,
)
