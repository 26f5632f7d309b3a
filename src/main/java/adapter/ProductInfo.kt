/*
 * Describes one row of a grouped stock-in list, either a group/parent product or a product, with
 * its own code list and child rows. The row kind comes from the private type and is exposed
 * through itemType for the multi-item adapter.
 */
package adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ProductInfo(
    val name: String?, //产品名称
    val category: String?, //产品分类
    val shouldInCount: String?, //应入库数量
    val inCountBefore: String?, //系统已入库数量
    val inCountNow: String?, //本次入库数量
    val isGroup: Boolean = false, //是否是小组/父产品
    val barcodeHead: String?, //条码头
    val codeList: List<String>?, //二级列表数据
    val waitInCount: String?, //待入库数量
    val inTime: String?, //系统入库时间
    var isShowCodeList: Boolean = false, //二级列表是否展开
    val childList: List<ChildProductInfo>, // 子项列表
    private val type: Int, //item type
) : MultiItemEntity {

    /**
     * True only for a non-null, non-empty codeList; childList is not considered.
     */
    fun hasCodeList() =
        !codeList.isNullOrEmpty()

    companion object {
        // Type codes are kept in separate ranges: 0–1 for top-level rows, the 10s for child rows,
        // the 20s for summary rows and the 30s for extra rows.
        const val TYPE_GROUP = 0
        const val TYPE_PRODUCT = 1

        const val TYPE_CHILD = 10
        const val TYPE_CHILD_EXPANDED = 11
        const val TYPE_SUMMARY = 20
        const val TYPE_SUMMARY_DETAIL = 21
        const val TYPE_SUMMARY_FOOTER = 22
        const val TYPE_EXTRA = 30
        const val TYPE_EXTRA_DETAIL = 31
    }

    /**
     * A read-only view of type, so a row's kind is fixed at construction while isShowCodeList can
     * still change.
     */
    override val itemType: Int
        get() = type
}
