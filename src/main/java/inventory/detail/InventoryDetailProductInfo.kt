/*
 * Holds one product detail row with optional child rows and codes; the computed properties below
 * only rename stored fields, and isExpanded reads and writes isChildVisibility.
 */
package inventory.detail

data class InventoryDetailProductInfo (
    val name:String?,
    val stockCount:String?,
    val inventoryCount:String?,
    val profitLoss:String?,
    val profitLossTextColor:Int?,
    val codeHead:String?,
    val codeList:List<String>?,
    var isChildVisibility:Boolean=false,
    val childList:List<InventoryDetailChildProduct>?,
    val isGroup:Boolean=false
){
    // Names the detail row's binding and adapter read.
    val groupName: String? get() = name
    /**
     * activityType returns stockCount, prodCode returns inventoryCount and prodName returns
     * codeHead, so each alias shows that field's value.
     */
    val activityType: String? get() = stockCount
    val prodCode: String? get() = inventoryCount
    val prodName: String? get() = codeHead
    val profitColor: Int? get() = profitLossTextColor
    val childItems: List<InventoryDetailChildProduct>? get() = childList
    val codes: List<String>? get() = codeList
    var isExpanded: Boolean
        get() = isChildVisibility
        set(value) {
            isChildVisibility = value
        }
}
