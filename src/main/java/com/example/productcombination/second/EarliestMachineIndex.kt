/*
 * Gives a product's sort key: the smallest first-scan index among its machines, or Int.MAX_VALUE
 * for unscanned machines or no components.
 */
package com.example.productcombination.second

internal class EarliestMachineIndex(machineFirstAppearance: Map<Machine, Int>) : (Product) -> Comparable<*> {
    private val machineFirstAppearance: Map<Machine, Int> = machineFirstAppearance
    override fun invoke(product: Product): Comparable<*> {
        return (product.components.keys.minOfOrNull { m -> machineFirstAppearance[m] ?: Int.MAX_VALUE }
            ?: Int.MAX_VALUE)
    }
}
