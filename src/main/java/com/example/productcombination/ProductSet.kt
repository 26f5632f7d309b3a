package com.example.productcombination

/**
 * Represents a product set (套机) composed of other products.
 */
data class ProductSet(
    val id: String,
    val name: String,
    val components: Map<Product, Int> // Product to required quantity
)
