/*
 * Orders map entries by ascending integer value, here the machines' first-scan indices.
 */
package com.example.productcombination.second

internal class EntryValueComparator : Comparator<Map.Entry<Machine, Int>> {
    override fun compare(o1: Map.Entry<Machine, Int>, o2: Map.Entry<Machine, Int>): Int {
        return o1.value.compareTo(o2.value)
    }
}
