package com.example.productcombination

/**
 * Represents a single, distinct product item.
 */
data class Product(val id: String, val name: String)
