/*
 * Allocates stock to product sets greedily. Each round computes how many whole copies of every set
 * the current stock allows, picks the set whose copies would consume the most units, and subtracts
 * all those copies at once. Rounds repeat on a working copy of the stock until no set can be built
 * even once.
 */
package com.example.productcombination

class ProductSetSelector {

    /**
     * 选择最佳的商品套装
     *
     * 策略：优先选择能够使用最多剩余商品的套装
     */
    private fun findBestProductSet(
        availableProducts: Map<Product, Int>,
        productSets: List<ProductSet>
    ): Pair<ProductSet, Int>? {

        var bestSet: ProductSet? = null
        var bestCount = 0
        var maxUtilization = -1.0

        productSets.forEach { productSet ->
            // 找出每种需要商品中能组成套装的最大数量
            var maxMatches = Int.MAX_VALUE
            productSet.components.forEach { (product, requiredQuantity) ->
                val availableQuantity = availableProducts[product] ?: 0
                // Integer division rounds down, so 10 units against a need of 3 allow 3 copies.
                val possibleSets = availableQuantity / requiredQuantity
                maxMatches = minOf(maxMatches, possibleSets)
            }

            if (maxMatches > 0) {
                // 计算使用效率：已使用的商品总数
                val itemsUsed = productSet.components.entries.sumOf { it.value * maxMatches }

                // 效率越高越好
                if (itemsUsed > maxUtilization) {
                    maxUtilization = itemsUsed.toDouble()
                    bestSet = productSet
                    bestCount = maxMatches
                }
            }
        }

        return bestSet?.let { it to bestCount }
    }

    /**
     * 执行商品套装分配
     */
    fun allocateProductSets(
        availableProducts: Map<Product, Int>,
        productSets: List<ProductSet>
    ): Pair<Map<ProductSet, Int>, Map<Product, Int>> {

        // 1. 创建可用商品的副本
        val currentAvailable = availableProducts.toMutableMap()
        val selectedSets = mutableMapOf<ProductSet, Int>()

        // 2. 不断选择最佳套装直到无法继续
        while (true) {
            // With positive quantities, taking the maximum copies leaves some component below its
            // need. The same set therefore cannot win again, and the loop ends after at most one
            // round per set.
            val (bestSet, count) = findBestProductSet(currentAvailable, productSets) ?: break

            // 3. 减去已分配的商品
            bestSet.components.forEach { (product, quantity) ->
                val needed = quantity * count
                currentAvailable[product] = (currentAvailable[product] ?: 0) - needed
                // Dropping zero entries means the returned leftovers list only products still in
                // stock.
                if (currentAvailable[product] == 0) {
                    currentAvailable.remove(product)
                }
            }

            selectedSets[bestSet] = count
        }

        // 4. 剩余商品就是无法组成任何套装的商品
        return Pair(selectedSets, currentAvailable)
    }
}
