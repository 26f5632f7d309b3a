/*
 * A named recipe mapping each material to a required count; getTotalQuantity sums those counts,
 * giving 0 when the map is empty.
 */
package com.talveren.salessystem.utils

data class Recipe(
    val name: String,
    val materials: Map<String, Int> // 材料名称 -> 需要的数量
) {
    fun getIngredients(): Map<String, Int> = materials
    fun getDisplayName(): String = name
    fun getTotalQuantity(): Int = materials.values.sum()
}
