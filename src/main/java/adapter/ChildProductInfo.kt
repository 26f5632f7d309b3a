/*
 * Holds one child row of a multi-type product list; isShowCodeList is mutable so the row's code
 * list can be toggled open.
 */
package adapter

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ChildProductInfo(
    val name: String?,
    val category: String?,
    val shouldInCount: String?,
    val inCountBefore: String?,
    val inCountNow: String?,
    val isGroup: Boolean = false,
    val barcodeHead: String?,
    val codeList: List<String>?,
    val waitInCount: String?,
    val inTime: String?,
    var isShowCodeList: Boolean = false,
    override var itemType: Int
) : MultiItemEntity {
    /**
     * True only when codeList is non-null and has at least one entry.
     */
    fun hasCodeList() = !codeList.isNullOrEmpty()
}
