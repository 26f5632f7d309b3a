/*
 * Searches for the sequence of recipe runs that leaves the fewest materials unused. planProduction
 * groups materials by name into id-sorted queues and starts a depth-first search. Each level picks
 * one recipe and a batch count, removes the needed items from the front of each queue on a copied
 * state, and recurses. memo and bestResult are shared by the whole search and are reset at the
 * start of every planProduction call.
 */
package com.talveren.salessystem.utils

import java.util.LinkedList

class ProductionPlanner(private val maxDepth: Int = 6) {
    /**
     * Keyed by the queue description; search returns early on a state already recorded whose
     * remaining count is not smaller than the stored one.
     */
    private val memo = mutableMapOf<String, Pair<Int, List<Pair<Recipe, Int>>>>()
    private var bestResult: Triple<Int, Int, List<Pair<Recipe, Int>>>? = null // (总剩余, 深度, 生产队列)

    /**
     * For each material, counts full groups of need within the leading run of consecutive ids and
     * takes the minimum over materials; a missing queue or too few items gives 0.
     */
    private fun countBatches(state: QueueState, recipe: Recipe): Int {
        var minAvailable = Int.MAX_VALUE
        recipe.materials.forEach { (name, need) ->
            val queue = state.queues[name] ?: return 0
            if (queue.size < need) return 0
            val startId = queue.first().id
            var validCount = 0
            val end = queue.size
            for (i in 0 until end) {
                // Expects ids startId, startId+1, ... in order, so with need 2 the ids 1,2,3,4
                // yield 2 batches.
                if (queue[i].id != startId + i) break
                if ((i + 1) % need == 0) validCount++
            }
            minAvailable = minOf(minAvailable, validCount)
        }
        return minAvailable
    }

    private fun search(
        state: QueueState,
        path: List<Pair<Recipe, Int>>,
        depth: Int,
        filteredRecipes: List<Recipe>,
        totalQueueSize: Int
    ) {
        // 深度超过最大值要取消
        if (depth >= maxDepth) {
            // 超过最大深度时尝试更新最优解
            return updateBest(state, path)
        }

        // 如果当前已经生产完成，则直接记为最优解
        if (state.totalQueueSize() == 0) {
            bestResult = Triple(0, depth, path)
            return
        }

        // 剪枝：若当前状态不可能优于已有最优解 则取消
        bestResult?.let {
            // Stops when nothing remains in the best and this branch can only end at a greater depth.
            if (it.first == 0 && depth > it.second) return
        }

        // 当前队列相同，并且当前剩余材料比之前大 则取消  ---- 在材料队是相同的情况下
        val stateKey = state.describeQueues()
        memo[stateKey]?.let { (existingRemaining, queue) ->
            if (totalQueueSize >= existingRemaining && state.totalQueueSize() >= existingRemaining) return
        }

        // 获取配方在当前队列中可以生产数量的真实值
        var expanded = false
        for (recipe in filteredRecipes) {
            val maxBatches = countBatches(state, recipe)
            if (maxBatches < 0) continue

            // amount 0 keeps the state unchanged and is allowed only at the root, so the root can
            // also hand an untouched state to depth 1.
            for (amount in 0..maxBatches) {
                if (amount == 0 && depth > 0) continue

                val newPath = if (amount > 0) path + (recipe to amount) else path

                // Each branch gets its own copy, so sibling amounts and recipes all start from the
                // same queues.
                val newState = state.deepCopy()
                // 获取删除N个数据 最小的ID值
                var minId = state.minUsedId
                if (amount > 0) {
                    for ((name, need) in recipe.materials) {
                        repeat(amount * need) {
                            newState.queues[name]?.removeFirst()?.let { minId = minOf(minId, it.id) }
                        }
                    }
                }

                // Carries the smallest id removed so far along this path into the child state.
                newState.minUsedId = minId

                expanded = true
                search(newState, newPath, depth + 1, filteredRecipes, newState.totalQueueSize())
            }
        }

        // Past the root, a node where no recipe can run even one batch is a leaf and competes for
        // bestResult.
        if (!expanded) updateBest(state, path)

        // 解决全局最优问题：当前剩余材料必须 >= bestResult的剩余值时才允许剪枝
        bestResult?.let { best ->
            val currentRemaining = state.totalQueueSize()
            if (currentRemaining < best.first) {
                // 当前路径可能是全局最优，不剪枝
                return
            }
        }

        // 回溯前记录当前状态
        memo[stateKey] = state.totalQueueSize() to path
    }
    // 更新最优值
    private fun updateBest(state: QueueState, path: List<Pair<Recipe, Int>>) {
        // With a best of 2 left in 3 steps, a 2-step path leaving 2 replaces it, but a path
        // leaving 3 does not.
        val newRemaining = state.totalQueueSize()

        // 更新逻辑 剩余值更小 更新  剩余值相同 深度更小 更新
        if (bestResult == null ||
            newRemaining < bestResult!!.first ||
            (newRemaining == bestResult!!.first && path.size < bestResult!!.second)
        ) {
            bestResult = Triple(newRemaining, path.size, path)
        }
    }

    fun planProduction(
        materials: List<Material>,
        recipes: List<Recipe>
    ): Pair<Int, List<Pair<Recipe, Int>>> {
        // 初始化
        memo.clear()
        bestResult = null         // 最优解

        // Materials sharing a name form one queue, ordered by id so removeFirst takes the lowest
        // id.
        val groupedByName = materials.groupBy { it.name }
        val linkedQueueMap = groupedByName.mapValues { (_, list) ->
            LinkedList(list.sortedBy { it.id })
        }

        val initialState = QueueState(linkedQueueMap)
        val totalQueueSize = initialState.totalQueueSize()
        // search returns nothing; its result arrives only through bestResult.
        search(initialState, emptyList(), 0, recipes, totalQueueSize)

        // 返回最优解或默认值
        return bestResult?.let {
            // Returns (leftover count, plan); with no result, the full input count and an empty plan.
            Pair(it.first, it.third)
        } ?: Pair(initialState.totalQueueSize(), emptyList())
    }
}
