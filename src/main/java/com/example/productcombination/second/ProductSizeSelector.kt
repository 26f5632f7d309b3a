/*
 * Sort key: the number of distinct machines a product requires.
 */
package com.example.productcombination.second

internal object ProductSizeSelector : (Product) -> Comparable<*> {
    override fun invoke(it: Product): Comparable<*> {
        return it.components.size
    }
}
