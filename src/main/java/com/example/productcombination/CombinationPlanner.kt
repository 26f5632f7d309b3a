/*
 * Greedily turns a list of items into product sets. Each round tries every set against the current
 * inventory and keeps the one that leaves the fewest items, breaking ties by the earliest
 * last-used position. It records that set, removes its items, and repeats until no set can be
 * formed. The inventory and formed-set lists persist across calls, so a second call plans on top
 * of whatever the first left behind.
 */
package com.example.productcombination

/**
 * Plans the formation of product sets from a stream of items.
 */
class CombinationPlanner {
    private val inventory = mutableListOf<Product>()
    private val formedSetsStore = mutableListOf<ProductSet>()

    /**
     * Each access returns a snapshot built by toList, so callers cannot alter the planner's state
     * through it.
     */
    val formedSets: List<ProductSet> get() = formedSetsStore.toList()
    val remainingItems: List<Product> get() = inventory.toList()

    data class CombinationOption(
        val productSet: ProductSet,
        val itemsUsedIndices: List<Int>,
        val completionIndex: Int
    )

    private fun selectBestOption(productSets: List<ProductSet>): CombinationOption? {
        val options = mutableListOf<CombinationOption>()
        val indexedInventory = inventory.withIndex().toList()

        for (productSet in productSets) {
            // Takes the earliest matching items for each component, so with inventory [a, a, b, c]
            // a set needing a×2 and b×1 gets indices [0, 1, 2].
            val itemsToUseIndices = pickItemIndices(indexedInventory, productSet.components)
            // A set with an empty components map also yields no indices, so it is never chosen and
            // cannot make the planning loop repeat forever.
            if (itemsToUseIndices.isEmpty()) continue // Cannot form this set

            options.add(CombinationOption(productSet, itemsToUseIndices, itemsToUseIndices.maxOrNull() ?: -1))
        }

        if (options.isEmpty()) return null

        // Fewest remaining means most items used; when both keys tie, the first such option in
        // productSets order is kept.
        return options.minWithOrNull(
            compareBy(
                { inventory.size - it.itemsUsedIndices.size }, // 1. Fewest remaining
                { it.completionIndex } // 2. Lowest completion index
            )
        )
    }

    private fun pickItemIndices(
        availableItems: List<IndexedValue<Product>>,
        componentsNeeded: Map<Product, Int>
    ): List<Int> {
        val pickedIndices = mutableListOf<Int>()
        val remainingAvailable = availableItems.toMutableList()

        for ((product, count) in componentsNeeded.entries) {
            val matches = remainingAvailable.filter { it.value == product }
            val toTake = matches.take(count)

            // One short component rejects the whole set, and indices already picked for other
            // components are thrown away.
            if (toTake.size < count) return emptyList() // Not enough items

            toTake.forEach {
                pickedIndices.add(it.index)
                remainingAvailable.remove(it)
            }
        }
        return pickedIndices
    }

    fun planProductSets(products: List<Product>, productSets: List<ProductSet>) {
        inventory.addAll(products)

        while (true) {
            val bestOption = selectBestOption(productSets) ?: break

            formedSetsStore.add(bestOption.productSet)

            // Removing index 0 first would shift old index 2 down to 1, so later removals would
            // delete the wrong items.
            bestOption.itemsUsedIndices
                .sortedDescending() // Remove from highest index first to avoid shifting
                .forEach { inventory.removeAt(it) }
        }
    }
}
