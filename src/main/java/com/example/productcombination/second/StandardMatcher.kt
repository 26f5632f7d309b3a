/*
 * Matches scanned machines to product recipes in two phases that share one mutable map of leftover
 * counts. First, distinct machines are visited in order of first scan, and each one still in stock
 * claims one unit of the smallest fillable recipe that contains it. Then matchRemaining repeatedly
 * takes the first fillable recipe by highest average per-machine need, makes as many units as the
 * leftovers allow and starts over, until no recipe fits. The result carries the combined product
 * counts and whatever machines are left.
 */
package com.example.productcombination.second

/**
 * 标准版本的算法实现
 */
class StandardMatcher {
    /**
     * machineCount has one entry per distinct machine, e.g. scans a, a, b give a=2, b=1; an empty
     * scan list gives a result with nothing matched and nothing left.
     */
    fun match(scannedMachines: List<Machine>, productRelations: List<Product>): MatchingResult {
        // 统计每种机器的数量
        val machineCount = scannedMachines.fold(mutableMapOf<Machine, Int>()) { acc, machine ->
            acc.apply { this[machine] = (this[machine] ?: 0) + 1 }
        }

        // 记录每种机器首次被扫描到的位置
        val firstScanIndex = mutableMapOf<Machine, Int>()
        // Only the first index per machine is kept, so scans c, a, c give c=0, a=1 and a visiting
        // order of c then a.
        for ((index, machine) in scannedMachines.withIndex()) {
            if (!firstScanIndex.containsKey(machine)) {
                firstScanIndex[machine] = index
            }
        }

        // 按扫描顺序排序机器
        val orderedMachines = firstScanIndex.entries.sortedBy { it.value }.map { it.key }

        val matchedProducts = mutableMapOf<Product, Int>()
        val remainingMachines = machineCount.toMutableMap()

        // 遍历每台机器
        for (machine in orderedMachines) {
            // Skips machines already used up by a recipe matched earlier in this phase.
            if ((remainingMachines[machine] ?: 0) == 0) continue

            // 找到包含当前机器的最小组合
            val minimalProducts = productRelations
                .filter { product -> machine in product.components }
                .sortedBy { it.components.size }

            // 尝试匹配
            for (product in minimalProducts) {
                // Recipes are tried smallest first, sortedBy keeps list order for equal sizes, and
                // the first recipe that fits wins.
                var canMake = true
                var maxProducts = Int.MAX_VALUE

                // 检查是否所有必需的机器都有足够数量
                for ((requiredMachine, requiredCount) in product.components) {
                    val available = remainingMachines[requiredMachine] ?: 0
                    if (available < requiredCount) {
                        canMake = false
                        break
                    }
                    // maxProducts counts possible units, e.g. a=3 against a need of 2 gives 1, but
                    // this phase takes one unit regardless.
                    maxProducts = minOf(maxProducts, available / requiredCount)
                }

                if (canMake && maxProducts > 0) {
                    // 匹配一个产品
                    matchedProducts[product] = (matchedProducts[product] ?: 0) + 1

                    // 更新剩余机器数量
                    for ((requiredMachine, requiredCount) in product.components) {
                        // Counts that reach zero are removed instead of kept at 0, and lookups
                        // fall back to 0 through the elvis operator.
                        val newCount = (remainingMachines[requiredMachine] ?: 0) - requiredCount
                        if (newCount > 0) {
                            remainingMachines[requiredMachine] = newCount
                        } else {
                            remainingMachines.remove(requiredMachine)
                        }
                    }

                    // At most one recipe is matched per machine here; further units are left to
                    // matchRemaining.
                    break
                }
            }
        }

        // 尝试匹配剩余的机器
        return matchRemaining(remainingMachines, productRelations, matchedProducts)
    }

    /**
     * Changes the caller's remainingMachines map in place and returns it, while adding to a copy
     * of initialMatched.
     */
    private fun matchRemaining(
        remainingMachines: MutableMap<Machine, Int>,
        productRelations: List<Product>,
        initialMatched: Map<Product, Int>
    ): MatchingResult {
        val matchedProducts = initialMatched.toMutableMap()

        // 按每种机器的平均需求量从高到低排序
        val sortedProducts = productRelations.sortedByDescending { product ->
            product.components.values.sum() / product.components.size.toDouble()
        }

        // Recipes are ranked by mean count per component, e.g. a=2,b=1 scores 1.5 and comes before
        // a=1,b=1 at 1.0, with ties kept in list order. Each pass takes the first recipe that can
        // be filled.
        while (true) {
            var madeMatch = false
            for (product in sortedProducts) {
                // 检查是否可以匹配这个产品
                var maxProducts = Int.MAX_VALUE
                for ((requiredMachine, requiredCount) in product.components) {
                    val available = remainingMachines[requiredMachine] ?: 0
                    // A missing machine gives 0, which drops maxProducts to 0 and skips the
                    // recipe; e.g. a=3,b=1 against a need of a=2,b=1 gives min(1,1)=1.
                    maxProducts = minOf(maxProducts, available / requiredCount)
                }

                if (maxProducts > 0) {
                    // 匹配尽可能多的产品
                    matchedProducts[product] = (matchedProducts[product] ?: 0) + maxProducts
                    for ((requiredMachine, requiredCount) in product.components) {
                        val newCount = (remainingMachines[requiredMachine] ?: 0) - requiredCount * maxProducts
                        if (newCount > 0) {
                            remainingMachines[requiredMachine] = newCount
                        } else {
                            remainingMachines.remove(requiredMachine)
                        }
                    }
                    madeMatch = true
                    // After each match the scan starts again from the top of sortedProducts.
                    break
                }
            }

            // Stops after a full pass fills nothing; with positive requirements each match lowers
            // some count, so the loop ends.
            if (!madeMatch) break
        }

        return MatchingResult(matchedProducts, remainingMachines)
    }
}
