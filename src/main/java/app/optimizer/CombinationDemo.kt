/*
 * Runs five fixed scenarios through ProductSolver and logs each outcome. A scenario is a product
 * slot, which is a flat list where a repeated ID means more units, plus rules that map a rule name
 * to per-product quantities. runTestWithResult asks findBestSolution for a single result and times
 * only that call. It then logs stock counts, rules, applied rules, leftovers and time, and returns
 * the leftover total, which runAllTests ignores. runTest does the same for every result of
 * findAllSolutions.
 */
package app.optimizer

import com.talveren.salessystem.utils.LogManager

object CombinationDemo {
    fun runDemo(args: Array<String>) {
        runAllTests()
    }

    fun runAllTests() {
        // Stock here is a=2 and one each of b, c, d and e; C001 needs two a and C002 needs one, so
        // applying both once would need three a.
        val productSlot1 = listOf("a", "a", "b", "c", "d", "e")
        val rules1 = mapOf(
            "C001" to mapOf(
                "a" to 2,
                "b" to 1
            ),
            "C002" to mapOf(
                "a" to 1,
                "c" to 1,
                "d" to 1
            )
        )
        runTestWithResult("基础测试", productSlot1, rules1)

        // Two each of a, b and c; every rule here needs two a, so at most one rule application
        // fits.
        val productSlot2 = listOf("a", "a", "b", "b", "c", "c")
        val rules2 = mapOf(
            "C" to mapOf(
                "a" to 2,
                "c" to 1,
                "b" to 1
            ),
            "A" to mapOf(
                "a" to 2,
                "b" to 1
            ),
            "B" to mapOf(
                "a" to 2,
                "c" to 1
            )
        )
        runTestWithResult("剩余库存优化测试", productSlot2, rules2)

        // Indexing by it % 4 cycles a, b, c, d, giving 250 units of each.
        val productSlot3 = List(1000) { listOf("a", "b", "c", "d")[it % 4] }
        val rules3 = mapOf(
            "RuleA" to mapOf("a" to 2, "b" to 1),
            "RuleB" to mapOf("a" to 1, "c" to 1, "d" to 1),
            "RuleC" to mapOf("b" to 3, "c" to 1),
            "RuleD" to mapOf("d" to 2, "a" to 1)
        )
        runTestWithResult("大规模测试 (1000件)", productSlot3, rules3)

        // 500 = 6 × 83 + 2, so indices 498 and 499 add one extra a and b: 84 each of a and b, 83
        // each of c through f.
        val productSlot4 = List(500) {
            when(it % 6) {
                0 -> "a"
                1 -> "b"
                2 -> "c"
                3 -> "d"
                4 -> "e"
                else -> "f"
            }
        }
        val rules4 = mapOf(
            "Combo1" to mapOf("a" to 2, "b" to 1, "c" to 1),
            "Combo2" to mapOf("b" to 2, "d" to 1),
            "Combo3" to mapOf("c" to 1, "e" to 1, "f" to 1),
            "Combo4" to mapOf("a" to 1, "d" to 2),
            "Combo5" to mapOf("e" to 3, "f" to 1)
        )
        runTestWithResult("复杂测试 (6种商品)", productSlot4, rules4)

        // Stock is a=3, b=2, c=1; each Set rule uses a single product, while Combo takes one of
        // each.
        val productSlot5 = listOf("a", "a", "a", "b", "b", "c")
        val singleRules1 = mapOf(
            "SetA" to mapOf("a" to 3),
            "SetB" to mapOf("b" to 2),
            "SetC" to mapOf("c" to 1),
            "Combo" to mapOf("a" to 1, "b" to 1, "c" to 1)
        )
        runTestWithResult("单机套机测试", productSlot5, singleRules1)
    }

    fun runTest(testName: String, productSlot: List<String>, combinationRules: Map<String, Map<String, Int>>,) {
        LogManager.debug("\n===== TEST: $testName =====")

        val solver = ProductSolver()
        // Only the solver call sits between the two clock readings, so setup and logging are left
        // out of the reported time.
        val startTime= System.currentTimeMillis()
        val solutions = solver.findAllSolutions(productSlot, combinationRules)
        val executionTime = System.currentTimeMillis() - startTime

        // groupingBy { it }.eachCount() turns the flat slot into product counts, so [a, a, b] logs
        // as {a=2, b=1}.
        LogManager.debug("输入商品: ${productSlot.groupingBy { it }.eachCount()}")
        LogManager.debug("组合规则:")
        combinationRules.forEach { (combination, rule) ->
            LogManager.debug("$combination: $rule")
        }

        LogManager.debug("\n找到 ${solutions.size} 个最优解 (剩余库存: ${solutions.first().totalRemaining()}):")
        solutions.forEachIndexed { index, solution ->
            LogManager.debug("\n解 #${index + 1}:")
            LogManager.debug("应用组合:")
            solution.getAppliedRulesView().forEach { (rule, times) ->
                LogManager.debug("$rule: $times 次")
            }
            LogManager.debug("剩余库存:")
            solution.getRemainingInventoryView().forEach { (product, count) ->
                LogManager.debug("$product: $count")
            }
        }
        LogManager.debug("\n执行时间: ${executionTime}ms")
    }

    // 返回剩余库存总数
    fun runTestWithResult(testName: String, productSlot: List<String>, combinationRules: Map<String, Map<String, Int>>,): Int {
        LogManager.debug("\n===== TEST: $testName =====")

        val solver = ProductSolver()
        val startTime = System.currentTimeMillis()

        val bestSolution: CombinationResult = solver.findBestSolution(productSlot, combinationRules)

        val executionTime = System.currentTimeMillis() - startTime

        LogManager.debug("输入商品 (${productSlot.size}件):")
        LogManager.debug(productSlot.groupingBy { it }.eachCount().toString())

        LogManager.debug("\n组合规则:")
        combinationRules.forEach { (combination, rule) ->
            LogManager.debug("$combination: $rule")
        }

        LogManager.debug("\n应用组合:")
        // An explicit marker is logged for an empty map, because the loop below would print
        // nothing.
        if (bestSolution.getAppliedRulesView().isEmpty()) {
            LogManager.debug("无")
        }
        bestSolution.getAppliedRulesView().forEach { (rule, times) ->
            LogManager.debug("$rule: $times 次")
        }

        LogManager.debug("\n剩余库存 (总计: ${bestSolution.totalRemaining()}件):")
        bestSolution.getRemainingInventoryView().forEach { (product, count) ->
            LogManager.debug("$product: $count")
        }

        LogManager.debug("\n执行时间: ${executionTime}ms")
        LogManager.debug("=".repeat(60))
        // Same sum as in the leftover header above, recomputed from the result's map.
        return bestSolution.totalRemaining()
    }
}
