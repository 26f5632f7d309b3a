/*
 * Works out how many of each set (a bundle of single machines by model and quantity) can be built
 * from a stock of single machines. solveLinearAllocation is the only public method. It maximises
 * total units used with SimplexSolver, truncates the answer to whole counts and hands it to
 * planMachines. planMachines subtracts what those counts need. For any model that goes negative it
 * frees stock through redistributeExcess, then lets fillSets add whole sets from what is left. The
 * set-count map made in planMachines is mutated in place by both helpers and is returned together
 * with the leftover stock.
 */
package app.allocation

import com.talveren.salessystem.utils.LogManager
import kotlin.math.max

/**
 * 单机分配器，用于算出几个套机推送中每个套机的推送数量
 */
class MachineAllocator {
    /**
     * 分配单机给多个套机
     *
     * @param totalMachines 单机总量，key为型号，value为数量
     * @param setConfigs 套机配置，key为套机名称，value为该套机需要的单机型号和数量
     * @param initialCounts 初始套机数量，key为套机名称，value为数量
     * @return Pair<Map<String, Int>, Map<String, Int>> 返回套机数量和剩余单机
     */
    private fun planMachines(
        totalMachines: Map<String, Int>,
        setConfigs: Map<String, Map<String, Int>>,
        initialCounts: Map<String, Int>,
    ): Pair<Map<String, Int>, Map<String, Int>> {
        // 1. 初始化输出变量
        val setCounts = initialCounts.toMutableMap()

        // 2.检查初始配置的可行性
        /**
         * 计算初始配置后剩余的单机
         */
        var remaining = reduceRequirements(totalMachines, setConfigs, setCounts)

        // 检查是否有负数（资源不足）
        /***
         * 如果某型号单机不足，需要减少套机的数量，释放配置所占用的单机
         */
        for((machine, count) in remaining){
            // Negating the count turns a shortfall into the positive amount to free; e.g.
            // remaining -3 for a model asks redistributeExcess to release at most 3 units of it.
            if (count < 0) {
                // Each call gets a fresh copy of the current remaining and its result replaces it,
                // while setCounts is lowered in place.
                remaining = redistributeExcess(machine, -count, setConfigs, setCounts, remaining.toMutableMap())
            }
        }

        // 3。增加套机数量，直到无法再增加
        val newRemaining = remaining.toMutableMap()
        // fillSets keeps increasing the same setCounts map and the copied remaining, so the
        // returned pair reflects both the reductions above and the additions.
        val (newSetCounts,finalRemaining) = fillSets(totalMachines, setConfigs, setCounts, newRemaining)
        return newSetCounts to finalRemaining
    }

    /**
     * 计算初始配置后的剩余单机，减去每个套机配置所需的型号和数量。
     *
     * @param totalMachines 单机总量，key为型号，value为数量
     * @param setConfigs 套机配置，key为套机名称，value为该套机需要的单机型号和数量
     * @param setCounts  初始套机数量，key为套机名称，value为数量
     * @return 返回剩余单机数量
     */
    private fun reduceRequirements(
        totalMachines: Map<String, Int>,
        setConfigs: Map<String, Map<String, Int>>,
        setCounts: Map<String, Int>
    ): Map<String, Int> {
        // 1.从总单机库存开始
        val remaining = totalMachines.toMutableMap()

        // 2. 针对每个套机配置
        /**
         * 从初始配置的每个套机类型和所需的配置来逐一调整。
         */
        for ((set, count) in setCounts) {
            // Zero or negative counts take nothing from stock, and names missing from setConfigs
            // are skipped by the safe call below.
            if (count <= 0) continue
            // A model absent from stock starts at 0, so its need shows as a negative; e.g. stock
            // A:10 and a set needing A:3 built 4 times gives 10 - 12 = -2.
            setConfigs[set]?.forEach { (key, value) ->
                // 扣减所需型号的数量
                 remaining[key] = (remaining[key] ?: 0) - value * count
            }
        }
        return remaining
    }

    /**
     * 使用单纯形法求解线性分配问题，求解出所有型号单机的最优套机数量
     *
     * @param totalMachines 单机总量，key为型号，value为数量
     * @param setConfigs 套机配置，key为套机名称，value为该套机需要的单机型号和数量
     * @return 返回套机数量和剩余单机，失败时返回null
     */
    fun solveLinearAllocation(
        totalMachines: Map<String, Int>,
        setConfigs: Map<String, MutableMap<String, Int>>
    ): Pair<Map<String, Int>, Map<String, Int>>? {
        // 1. 准备数据结构
        if (totalMachines.isEmpty() || setConfigs.isEmpty()) {
            // Either map being empty yields null rather than a plan.
            LogManager.error("错误：单机总量和套机配置都不能为空")
            return null
        }
        // 2. 准备变量名称到索引的映射
        val machineModels = totalMachines.keys.toList()
        // List order fixes each set's variable index in the solver and each model's constraint
        // row.
        val setNames = setConfigs.keys.toList()
        /**
         * 表示有多少种单机类型
         * @param numMachineModels 单机类型的数量
         */
        val numMachineModels = machineModels.size
        /**
         * 表示有多少种组合可以套机
         * @param numSetNames 组合类型的数量
         */
        val numSetNames = setNames.size

        val modelToIndex = machineModels.withIndex().associate { it.value to it.index }
        val setToIndex = setNames.withIndex().associate { it.value to it.index }

        // 3. 构建目标函数系数向量(每个套机的总单机需求量。)
        val objective = DoubleArray(numSetNames)
        setNames.forEach{ setName ->
            val setIndex = setToIndex[setName] ?: return@forEach
            val config = setConfigs[setName] ?: return@forEach
            // Each set's objective weight is its total unit count, so the solver maximises the
            // number of single machines placed into sets; e.g. a set needing {A:2, B:1} weighs 3.
            objective[setIndex] = config.values.sum().toDouble()
        }

        // 4.构建约束矩阵(约束矩阵（A）：每个单机型号的约束条件（即每台单机型号的分配数量）。)
        val constraints = mutableListOf<DoubleArray>()
        /**
         *  每种单机型号的总量存进constraintValues
         */
        val constraintValues = mutableListOf<Double>()
        // One less-or-equal constraint per model: the sum over sets of count times units of that
        // model must not exceed its stock.
        machineModels.forEach { model ->
             val total = totalMachines[model] ?: return@forEach
             val constraint = DoubleArray(numSetNames)
             setNames.forEach { setName ->
                 val setIndex = setToIndex[setName] ?: return@forEach
                 val config = setConfigs[setName] ?: return@forEach
                 // Sets that do not use this model keep coefficient 0 in its row.
                 config[model]?.let { constraint[setIndex] = it.toDouble() }
             }
             constraints.add(constraint)
             constraintValues.add(total.toDouble())
        }

        // 5。使用单纯形法求解
        val solver = SimplexSolver()
        // Any exception from the solver, including its dimension or unbounded errors, is logged
        // and turns into null.
        val solution = try {
            solver.solve(
                objective = objective,
                constraints = constraints,
                constraintValues = constraintValues,
                numVariables = numSetNames,
                isMinimization = false
            )
        } catch (e: Exception) {
             LogManager.error("求解线性规划时发生错误：${e.message}")
            return null
        }
        // 6。将解转换回套机名称到数量的映射
        val result = mutableMapOf<String, Int>()
        setNames.forEach { name ->
            val index = setToIndex[name]
            if (index == null) {
                result[name] = 0
            } else if (index >= solution.variableValues.size) {
                // A set whose index lies past the solver's value vector gets 0.
                result[name] = 0
            } else {
                // toInt truncates toward zero and max clamps negatives, so 2.9 becomes 2 and
                // -0.0000001 becomes 0; the stock this rounding leaves unused is what fillSets
                // later refills.
                result[name] = max(0, solution.variableValues[index].toInt())
            }
        }
        // The whole-number counts go through the repair-and-fill pass, whose pair of set counts
        // and leftover stock is what the caller receives.
        return planMachines(totalMachines, setConfigs, result)
    }

    /**
     * 重新分配多余量给其中几个套机
     *
     * @param machine 多余的单机型号
     * @param initialExcess 多余的单机数量
     * @param setConfigs 套机配置
     * @param setCounts 当前套机数量
     * @param remaining 当前剩余单机
     */
    private fun redistributeExcess(
        machine: String,
        initialExcess: Int,
        setConfigs: Map<String, Map<String, Int>>,
        setCounts: MutableMap<String, Int>,
        remaining: MutableMap<String, Int>
    ): MutableMap<String, Int> {
        var excess = initialExcess
        // Only sets that use the short model can free it, so the rest are dropped before sorting.
        val setConfigsCopy = setConfigs.filterValues { config ->
            (config[machine] ?: 0) > 0
        }

        // 按套机总单机数与该型号需求量的比例进行排序，从小到大
        val sets = setConfigsCopy.entries.sortedWith(
            MachineRatioComparator(machine)
        )

        // Sets are visited in ascending ratio order, each lowered by as many whole sets as fit in
        // the shortfall still open.
        for ((set, config) in sets) {
            if (excess <= 0) break
            // 检查该套机当前数量是否可以减少
            val currentCount = setCounts[set] ?: 0
            if (currentCount <= 0) continue

            val machineNeeded = config[machine] ?: continue
            if (machineNeeded <= 0) continue
            // 计算可以减少的数量
            val canReduce = minOf(currentCount, excess/machineNeeded)
            // Integer division rounds down. With excess 5 and 2 units per set, canReduce is 2,
            // which frees 4 and leaves excess 1 for later sets. A set needing more than the excess
            // frees nothing.
            if (canReduce <= 0) continue
             // 调整该套机数量
            setCounts[set] = currentCount - canReduce
            // 计算新的余缺情况
            excess -= machineNeeded * canReduce
            // 更新剩余单机的数量
            config.forEach{ (model,count) ->
                remaining[model] = (remaining[model] ?: 0) + count * canReduce
            }
        }
        // Lowering a set returns every model it uses, not only the short one, so other models'
        // remaining rise too; the mutated map is handed back.
        return remaining
    }

    /**
     * 递增套机数量，尽量用足资源
     *
     * @param totalMachines 单机总量，key为型号，value为数量
     * @param setConfigs 套机配置，key为套机名称，value为该套机需要的单机型号和数量
     * @param setCounts 当前套机数量
     * @param remaining 当前剩余单机
     */
    private fun fillSets(
        totalMachines: Map<String, Int>,
        setConfigs: Map<String, Map<String, Int>>,
        setCounts: MutableMap<String, Int>,
        remaining: MutableMap<String, Int>
    ) : Pair<Map<String, Int>,Map<String, Int>> {
        // 1。按单机总数据量降序排序套机，这样确保了优先推送单机量较多的套机。，
        val sortedSets = setConfigs.keys.sortedWith(SetSizeComparator(setConfigs))

        // 2. 开始填充
        for (set in sortedSets) {
            // 特别注意，这里得到的都是满足当前条件构成一个套机的配置信息。
            val config = setConfigs[set]?: continue
            // 可以增加的最大套机数量
            var increment = Int.MAX_VALUE

            // 计算可以增加的最大套机数量（没有启某个单机的话 最多可以有几个套机，只要返回数量最少的即可）
            for ((model, needed) in config) {
                if (needed > 0) {
                    // Models with zero or negative need impose no limit; otherwise the count is
                    // the scarcest model's integer quotient, e.g. remaining A:5, B:3 with need
                    // A:2, B:1 gives min(2, 3) = 2.
                    increment = minOf(increment, (remaining[model] ?: 0) / needed)
                }
            }

            // Each set is visited once in size order, so a larger set takes all it can before
            // smaller sets see the leftovers.
            if (increment > 0) {
                // increment 表示本次增加的套机数量
                setCounts[set] = (setCounts[set] ?: 0) + increment
                // 更新剩余单机数量。
                config.forEach { (model, needed) ->
                    remaining[model] = (remaining[model] ?: 0) - needed * increment
                }
            }
        }
        // Returns the same mutable maps passed in, now holding the added sets and reduced stock.
        return setCounts to remaining
    }
    /**
     * 按套机总需求量与该型号需求量的比例比较套机，
     * 比例较低的套机优先处理
     */
    private class MachineRatioComparator(private val machine: String) :
        Comparator<Map.Entry<String, Map<String, Int>>> {
        override fun compare(
            o1: Map.Entry<String, Map<String, Int>>,
            o2: Map.Entry<String, Map<String, Int>>
        ): Int {
            val needed1 = o1.value.values.sum()
            // The fallback of 1 applies only to entries lacking the model, which
            // redistributeExcess filters out beforehand.
            val machineNeeded1 = o1.value[machine] ?: 1
            // Ratio is total units over units of the short model; for model A, {A:2, B:2} gives
            // 4/2 = 2 and {A:1, B:3} gives 4/1 = 4.
            val ratio1 = needed1.toDouble() / machineNeeded1

            val needed2 = o2.value.values.sum()
            val machineNeeded2 = o2.value[machine] ?: 1
            val ratio2 = needed2.toDouble() / machineNeeded2

            // Ascending order puts first the sets in which the short model makes up the largest
            // share.
            return ratio1.compareTo(ratio2)
        }
    }
    /**
     * 比较套机总需求量的套机优先级
     *
     */
    private class SetSizeComparator(
        private val setConfigs: Map<String, Map<String, Int>>
    ) : Comparator<String> {
        override fun compare(set1: String, set2: String): Int {
            // Names without a config count as size 0 and sort last.
            val size1 = setConfigs[set1]?.values?.sum() ?: 0
            val size2 = setConfigs[set2]?.values?.sum() ?: 0
            // Arguments are swapped for descending order; sortedWith is stable, so equal sizes
            // keep the order of setConfigs.keys.
            return size2.compareTo(size1)  // 降序排序
        }

    }
}
