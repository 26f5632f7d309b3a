/*
 * Holds one child product's display strings and codes; only isChildVisibility is mutable, and
 * prodName and prodCode read name and codeHead.
 */
package inventory.detail

import com.talveren.salessystem.utils.ItemAdapter

data class InventoryDetailChildProduct(
    val name:String?,
    val stockCount:String?,
    val inventoryCount:String?,
    val profitLoss:String?,
    val codeHead:String?,
    var isChildVisibility:Boolean=false,
    val codeList:List<String>?
):ItemAdapter.Item {
    // Names the child row's binding reads.
    val prodName: String? get() = name
    val prodCode: String? get() = codeHead
}
