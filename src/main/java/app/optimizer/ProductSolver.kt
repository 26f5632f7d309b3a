/*
 * Packs a multiset of product names into counts of rules, where each rule uses a fixed number of
 * units of several named items. findBestSolution and findAllSolutions build a linear program whose
 * objective is the total units each rule uses and whose limits are the available stock. They hand
 * it to LinearProgramSolver, then turn its fractional answer into whole counts through
 * solveCounts. solveCounts runs allocateCounts, maxFeasibleCounts and greedyAllocate in that
 * order, and each of those methods works on its own copy of the counts. If the solver throws,
 * greedyFallback packs the stock directly, taking the largest rules first.
 */
package app.optimizer

class ProductSolver {

    // Turns the LP relaxation into whole counts: floor, repair over-use, then fill leftover stock.
    fun solveCounts(
        ruleIds: List<String>,
        rules: Map<String, Map<String, Int>>,
        inventory: Map<String, Int>,
        rawCounts: DoubleArray
    ): CombinationResult {
        // toInt truncates toward zero, so 2.9 becomes 2, and max(0, …) turns small negative solver
        // noise such as -0.0001 into 0.
        val floored = IntArray(ruleIds.size) { kotlin.math.max(0, rawCounts[it].toInt()) }
        val remaining1 = computeRemainingInventory(floored, ruleIds, rules, inventory)
        val allocated = allocateCounts(floored, ruleIds, rules, remaining1)
        // Both of these steps take remaining1, the stock left after the floored counts, rather
        // than a stock recomputed after allocateCounts.
        val maxFeasible = maxFeasibleCounts(allocated, ruleIds, rules, remaining1)
        return greedyAllocate(maxFeasible, ruleIds, rules, inventory)
    }

    // Lowers counts of the highest-yield rules until no machine is over-used.
    fun allocateCounts(
        baseCounts: IntArray,
        ruleIds: List<String>,
        rules: Map<String, Map<String, Int>>,
        remaining: Map<String, Int>
    ): IntArray {
        // Only machines that are already negative in remaining are handled, and remaining is never
        // recomputed as counts drop.
        val counts = baseCounts.copyOf()
        val negItems = remaining.filter { it.value < 0 }
        for ((machine, shortfall) in negItems) {
            var deficit = -shortfall
            val contributors = ruleIds.indices
                .filter { idx -> counts[idx] > 0 && (rules[ruleIds[idx]]?.get(machine) ?: 0) > 0 }
                .sortedByDescending { rules[ruleIds[it]]?.get(machine) ?: 0 }
            for (idx in contributors) {
                if (deficit <= 0) break
                val unitYield = rules[ruleIds[idx]]?.get(machine) ?: 0
                // The ceiling division removes just enough runs to cover the deficit. For example,
                // with a deficit of 5, a yield of 2 per run and a count of 4, needed is min(4,
                // 6/2) = 3, so the count becomes 1 and the deficit becomes -1, which ends the
                // loop.
                val needed = kotlin.math.min(counts[idx], (deficit + unitYield - 1) / unitYield)
                if (needed > 0) {
                    counts[idx] -= needed
                    deficit -= needed * unitYield
                }
            }
        }
        return counts
    }

    fun maxFeasibleCounts(
        baseCounts: IntArray,
        ruleIds: List<String>,
        rules: Map<String, Map<String, Int>>,
        originalRemaining: Map<String, Int>
    ): IntArray {
        val counts = baseCounts.copyOf()
        val remaining = HashMap(originalRemaining)
        // Rules that use the most units in total get first claim on the leftover stock.
        val sortedByBatches = ruleIds.indices.sortedByDescending {
            rules[ruleIds[it]]!!.values.sum()
        }
        for (idx in sortedByBatches) {
            val rule = rules[ruleIds[idx]]!!
            var maxExtra = Int.MAX_VALUE
            // Machines with a batch of 0 are ignored. A needed machine with no stock left stops
            // this rule at once. For example, a rule {A:2, B:1} with A=5 and B=1 gives maxExtra =
            // min(5/2, 1/1) = 1.
            for ((machine, batches) in rule) {
                val avail = remaining[machine] ?: 0
                if (batches > 0 && avail > 0) {
                    maxExtra = kotlin.math.min(maxExtra, avail / batches)
                } else if (batches > 0 && avail <= 0) {
                    maxExtra = 0
                    break
                }
            }
            // maxExtra stays at Int.MAX_VALUE only when no batch is positive, and in that case
            // this branch would multiply by it.
            if (maxExtra > 0) {
                counts[idx] = baseCounts[idx] + maxExtra
                for ((machine, batches) in rule) {
                    remaining[machine] = (remaining[machine] ?: 0) - batches * maxExtra
                }
            }
        }
        return counts
    }

    fun greedyAllocate(
        baseCounts: IntArray,
        ruleIds: List<String>,
        rules: Map<String, Map<String, Int>>,
        originalInventory: Map<String, Int>
    ): CombinationResult {
        var remaining = computeRemainingInventory(baseCounts, ruleIds, rules, originalInventory)
        val counts = baseCounts.copyOf()
        // Stock that is already negative makes canSatisfy fail for every rule that needs it, so
        // greedy packing only adds counts on top of baseCounts.
        val workingRemaining = remaining.toMutableMap()
        // The smallest rules come first here, which is the reverse of maxFeasibleCounts and
        // greedyFallback.
        val sortedRules = ruleIds.indices.sortedBy { rules[ruleIds[it]]!!.values.sum() }
        var changed = true
        // Each pass runs every rule until it no longer fits, and the loop ends after the first
        // pass that adds nothing.
        while (changed) {
            changed = false
            for (idx in sortedRules) {
                val rule = rules[ruleIds[idx]]!!
                while (canSatisfy(rule, workingRemaining)) {
                    subtractRequirements(rule, workingRemaining)
                    counts[idx]++
                    changed = true
                }
            }
        }
        // The remaining stock is rebuilt from the original inventory, so it can hold zero or
        // negative entries, unlike workingRemaining, which drops machines when they reach zero.
        val remaining2 = computeRemainingInventory(counts, ruleIds, rules, originalInventory)
        // Rules with a count of 0 are left out of the result map.
        val results = ruleIds.mapIndexed { i, id -> id to counts[i] }.filter { it.second > 0 }.toMap()
        return CombinationResult(rules = results, remainingInventory = remaining2)
    }

    fun computeRemainingInventory(
        counts: IntArray,
        ruleIds: List<String>,
        rules: Map<String, Map<String, Int>>,
        originalInventory: Map<String, Int>
    ): Map<String, Int> {
        // Machines that are missing from the inventory start at 0, so using them makes them
        // negative. For example, A=3 with a rule {A:2} run 2 times gives A = -1.
        val remaining = HashMap(originalInventory)
        for (i in counts.indices) {
            // Counts of zero or below leave the stock unchanged.
            if (counts[i] <= 0) continue
            val rule = rules[ruleIds[i]]!!
            for ((machine, batches) in rule) {
                remaining[machine] = (remaining[machine] ?: 0) - batches * counts[i]
            }
        }
        return remaining
    }

    fun canSatisfy(requirements: Map<String, Int>, inventory: Map<String, Int>): Boolean {
        if (requirements.isEmpty()) return true
        // An item absent from inventory counts as 0 available.
        return requirements.all { (machine, needed) ->
            (inventory[machine] ?: 0) >= needed
        }
    }

    fun subtractRequirements(requirements: Map<String, Int>, inventory: MutableMap<String, Int>) {
        for ((machine, needed) in requirements) {
            // The non-null assertion depends on canSatisfy having passed first, so that each
            // needed machine is present.
            val current = inventory[machine]!!
            // A machine that reaches exactly zero is removed rather than stored as 0, and
            // canSatisfy treats both cases the same way.
            if (current == needed) {
                inventory.remove(machine)
            } else {
                inventory[machine] = current - needed
            }
        }
    }

    data class LPData(
        val ruleIds: List<String>,
        val ruleToIndex: Map<String, Int>,
        val objective: DoubleArray,
        val constraints: List<DoubleArray>,
        val constraintValues: List<Double>
    )

    fun buildLpData(
        inventory: Map<String, Int>,
        rules: Map<String, Map<String, Int>>,
        machineToIndex: Map<String, Int>
    ): LPData {
        val ruleIds = rules.keys.toList()
        val ruleToIndex = ruleIds.withIndex().associate { it.value to it.index }
        val nVars = ruleIds.size
        val nMachines = machineToIndex.size

        /**
         * The objective weight of a rule is its total units, so maximizing it uses up as much
         * stock as possible.
         */
        val objective = DoubleArray(nVars) { rules[ruleIds[it]]!!.values.sum().toDouble() }

        val constraints = mutableListOf<DoubleArray>()
        val constraintValues = mutableListOf<Double>()

        // One constraint row per machine: its use by each rule may not exceed its stock.
        for (machine in machineToIndex.keys + rules.values.flatMap { it.keys }) {
            val row = DoubleArray(nVars) { 0.0 }
            for ((ruleId, mms) in rules) {
                val vIdx = ruleToIndex[ruleId]!!
                // A rule that does not use this machine gets a coefficient of 0.
                row[vIdx] = (mms[machine] ?: 0).toDouble()
            }
            constraints.add(row)
            // A machine that a rule needs but that is absent from inventory has no stock, so its
            // bound is 0.
            constraintValues.add((inventory[machine] ?: 0).toDouble())
        }

        return LPData(ruleIds, ruleToIndex, objective, constraints, constraintValues)
    }

    fun findAllSolutions(
        products: List<String>,
        rules: Map<String, Map<String, Int>>
    ): List<CombinationResult> {
        // eachCount turns ["x","x","y"] into {x:2, y:1}.
        val inventory = products.groupingBy { it }.eachCount()
        val machineToIndex = inventory.keys.toList().withIndex().associate { it.value to it.index }
        val lp = buildLpData(inventory, rules, machineToIndex)

        val solver = LinearProgramSolver()
        val allSolutions = try {
            solver.solveAll(
                objective = lp.objective,
                constraints = lp.constraints,
                constraintValues = lp.constraintValues,
                nVars = lp.ruleIds.size,
                isMinimize = false
            )
        } catch (e: Exception) {
            // When the solver fails, a single greedy result replaces the whole list.
            return listOf(greedyFallback(products, rules))
        }

        // Keeps only solutions that match the first one's total.
        val results = mutableSetOf<CombinationResult>()
        for (sol in allSolutions) {
            // getOrElse fills in 0.0 for any variable the solver returns no value for.
            val rawCounts = DoubleArray(lp.ruleIds.size) { i -> sol.variableValuesView.getOrElse(i) { 0.0 } }
            val counts = solveCounts(lp.ruleIds, rules, inventory, rawCounts)
            // mutableSetOf keeps insertion order, so first() is always the earliest result kept,
            // and its totalRemaining is the reference for the rest. Results equal to one already
            // kept are dropped by the set.
            if (results.size > 0 && counts.totalRemaining != results.first().totalRemaining) continue
            results.add(counts)
        }
        return results.toList()
    }

    fun findBestSolution(products: List<String>, rules: Map<String, Map<String, Int>>): CombinationResult {
        val inventory = products.groupingBy { it }.eachCount()
        val machineToIndex = inventory.keys.toList().withIndex().associate { it.value to it.index }
        val lp = buildLpData(inventory, rules, machineToIndex)

        val solver = LinearProgramSolver()
        val solution = try {
            solver.solve(
                objective = lp.objective,
                constraints = lp.constraints,
                constraintValues = lp.constraintValues,
                nVars = lp.ruleIds.size,
                isMinimize = false
            )
        } catch (e: Exception) {
            // A solver exception falls back to greedy packing of the raw product list.
            return greedyFallback(products, rules)
        }

        val rawCounts = DoubleArray(lp.ruleIds.size) { i -> solution.variableValuesView.getOrElse(i) { 0.0 } }
        return solveCounts(lp.ruleIds, rules, inventory, rawCounts)
    }

    fun greedyFallback(products: List<String>, rules: Map<String, Map<String, Int>>): CombinationResult {
        val remaining = products.groupingBy { it }.eachCount().toMutableMap()
        val results = mutableMapOf<String, Int>()
        // Rules are taken largest first, and each one is repeated until the stock no longer allows
        // it. Exhausted machines are removed from remaining, so the result lists only items that
        // still have stock.
        for ((ruleId, mms) in rules.entries.sortedByDescending { it.value.values.sum() }) {
            while (canSatisfy(mms, remaining)) {
                subtractRequirements(mms, remaining)
                results[ruleId] = (results[ruleId] ?: 0) + 1
            }
        }
        return CombinationResult(rules = results, remainingInventory = remaining)
    }
}
