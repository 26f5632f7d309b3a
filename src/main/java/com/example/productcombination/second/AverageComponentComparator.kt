/*
 * Orders products by their average required count per component, highest first, by comparing the
 * second average against the first.
 */
package com.example.productcombination.second

internal class AverageComponentComparator : Comparator<Product> {
    override fun compare(o1: Product, o2: Product): Int {
        val avg1 = o1.components.values.sum().toDouble() / o1.components.size
        val avg2 = o2.components.values.sum().toDouble() / o2.components.size
        return avg2.compareTo(avg1)
    }
}
