/*
 * Holds how many times each product was built and the machine counts left unused.
 */
package com.example.productcombination.second

data class MatchingResult(
    val matchedProducts: Map<Product, Int>,
    val remainingSingleMachines: Map<Machine, Int>
)
