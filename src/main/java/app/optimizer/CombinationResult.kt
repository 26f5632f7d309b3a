/*
 * Pairs per-rule application counts with leftover stock; getters return the stored maps, and
 * totalRemaining sums leftover units.
 */
package app.optimizer

data class CombinationResult(
    private val appliedRules: Map<String, Int>,
    private val remainingInventory: Map<String, Int>
) {
    fun getAppliedRulesView(): Map<String, Int> = appliedRules

    fun getRemainingInventoryView(): Map<String, Int> = remainingInventory

    fun totalRemaining(): Int = remainingInventory.values.sum()
}
