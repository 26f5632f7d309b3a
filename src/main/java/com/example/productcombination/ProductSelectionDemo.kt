package com.example.productcombination

/**
 * Feeds ProductSetSelector four product stocks and three sets, then prints the chosen set counts,
 * the leftovers and the totals. S1 can be built 5 times using 30 units, beating S2 (4 times, 20
 * units) and S3 (5 times, 15 units). Taking S1 empties A, B and C, so no set fits afterward and
 * only 8 of D remain: 38 available, 30 used, 8 remaining.
 */
fun main() {
    // 创建产品
    val productA = Product("A", "Product A")
    val productB = Product("B", "Product B")
    val productC = Product("C", "Product C")
    val productD = Product("D", "Product D")

    // 可用产品
    val availableProducts = mapOf(
        productA to 10,
        productB to 15,
        productC to 5,
        productD to 8
    )

    // 定义产品套装
    val productSets = listOf(
        ProductSet("S1", "Set 1", mapOf(
            productA to 2,
            productB to 3,
            productC to 1
        )),
        ProductSet("S2", "Set 2", mapOf(
            productA to 1,
            productB to 2,
            productD to 2
        )),
        ProductSet("S3", "Set 3", mapOf(
            productB to 1,
            productC to 1,
            productD to 1
        ))
    )

    // 选择最佳套装
    val selector = ProductSetSelector()
    val (selectedSets, remainingProducts) = selector.allocateProductSets(availableProducts, productSets)

    // 打印结果
    println("Selected Product Sets:")
    selectedSets.forEach { (set, count) ->
        println("${set.name}: $count sets")
    }

    println("\nRemaining Products:")
    remainingProducts.forEach { (product, quantity) ->
        println("${product.name}: $quantity units")
    }
    // 统计信息
    val totalAvailable = availableProducts.values.sum()
    // This sum holds only positive counts, because the selector drops products that reach zero.
    val totalRemaining = remainingProducts.values.sum()
    println("\nTotal Products Available: $totalAvailable")
    println("Total Products Used: ${totalAvailable - totalRemaining}")
    println("Total Products Remaining: $totalRemaining")
}
