/*
 * Turns a list of scanned machines into built products and leftover machines in two passes. match
 * counts the scans, records each machine's first scan index and indexes products by every machine
 * they require. Walking machines in first-scan order, it builds at most one product per machine,
 * trying products with fewer distinct machines first and breaking ties by the earliest-scanned
 * machine. greedyFallback then repeatedly builds the first product, ordered by highest average
 * requirement, that still fits. Both passes change the shared machineCounts, and what remains is
 * returned as unmatched.
 */
package com.example.productcombination.second

class ProductMatcher {
    fun match(scannedMachines: List<Machine>, productRelations: List<Product>): MatchingResult {
        // Example: the scans [A, A, B] give the counts {A=2, B=1}.
        val machineCounts = scannedMachines.groupingBy { it }.eachCount().toMutableMap()
        // Index of the first scan of each machine
        val machineFirstAppearance = mutableMapOf<Machine, Int>()
        scannedMachines.forEachIndexed { index, machine ->
            if (!machineFirstAppearance.containsKey(machine)) {
                machineFirstAppearance[machine] = index
            }
        }
        val productLookup = mutableMapOf<Machine, MutableList<Product>>()

        productRelations.forEach { product ->
            product.components.keys.forEach { machine ->
                productLookup.getOrPut(machine) { mutableListOf() }.add(product)
            }
        }

        val machineOrder = machineFirstAppearance.entries.sortedWith(EntryValueComparator()).map { it.key }
        val producedProducts = mutableMapOf<Product, Int>()

        loop@ for (machine in machineOrder) {
            // Skips machines already used up by a product built for an earlier machine.
            if (machineCounts[machine] ?: 0 == 0) continue
            val candidates = productLookup[machine]
                ?.sortedWith(compareBy(ProductSizeSelector, EarliestMachineIndex(machineFirstAppearance)))
                ?: continue

            for (product in candidates) {
                val canProduce = product.components.all { (component, required) ->
                    (machineCounts[component] ?: 0) >= required
                }
                if (canProduce) {
                    producedProducts[product] = (producedProducts[product] ?: 0) + 1
                    product.components.forEach { (component, required) ->
                        machineCounts[component] = (machineCounts[component] ?: 0) - required
                        // Zero entries are removed so that only positive counts are returned, and
                        // so that the fallback loop ends once the map is empty.
                        if (machineCounts[component]!! <= 0) {
                            machineCounts.remove(component)
                        }
                    }
                    // Only one product is built per machine here; any further copies are left to
                    // greedyFallback.
                    continue@loop
                }
            }
        }

        greedyFallback(machineCounts, productRelations, producedProducts, productLookup)
        return MatchingResult(producedProducts, machineCounts)
    }

    // Combines the leftover machines into products, preferring a higher average component count
    fun greedyFallback(
        machineCounts: MutableMap<Machine, Int>,
        productRelations: List<Product>,
        producedProducts: MutableMap<Product, Int>,
        productLookup: Map<Machine, List<Product>>
    ) {
        // The linked set drops products reached through several machines. It keeps them in
        // first-seen order, which the stable sort preserves for equal averages.
        val considered = linkedSetOf<Product>()
        machineCounts.keys.forEach { machine ->
            productLookup[machine]?.let { considered.addAll(it) }
        }
        val ordered = considered.sortedWith(AverageComponentComparator())

        // Each pass builds the first product that fits, so the same product can be built again;
        // the loop stops when nothing fits.
        while (machineCounts.isNotEmpty()) {
            val next = ordered.firstOrNull { product ->
                product.components.all { (component, required) ->
                    (machineCounts[component] ?: 0) >= required
                }
            } ?: break

            producedProducts[next] = (producedProducts[next] ?: 0) + 1
            next.components.forEach { (component, required) ->
                machineCounts[component] = (machineCounts[component] ?: 0) - required
                if (machineCounts[component]!! <= 0) {
                    machineCounts.remove(component)
                }
            }
        }
    }
}
