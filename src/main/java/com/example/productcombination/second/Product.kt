/*
 * A product with its id and the count required of each machine; it prints as its id.
 */
package com.example.productcombination.second

data class Product(
    val id: String,
    val components: Map<Machine, Int>
) {
    override fun toString(): String = id
}
