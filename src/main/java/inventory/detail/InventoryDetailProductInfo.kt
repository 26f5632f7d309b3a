package inventory.detail

/**
 * childList holds InventoryDetailChildProduct rows, the item type ChildGroupView binds; only
 * isChildVisibility is mutable.
 */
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
}
