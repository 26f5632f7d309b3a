/*
 * Runs a fixed demo that prints six materials and three recipes and asks ProductionPlanner for a
 * plan. It then derives the leftovers per material by dropping the consumed count from the front
 * of each id-sorted list.
 */
package com.talveren.salessystem.utils

fun printReport() {
    println("===== 输入材料 =====")
    val materials = listOf(
        Material(1, "a"), Material(2, "b"), Material(3, "a"),
        Material(4, "c"), Material(5, "a"), Material(6, "a"),
    )
    materials.forEach { println("顺序 ${it.id}: ${it.name}") }

    // Printed names come from the Recipe's first argument, so 产品A prints as C.
    val 产品A = Recipe("C", mapOf("a" to 2, "b" to 1, "c" to 1))
    val 产品B = Recipe("A", mapOf("a" to 2, "b" to 1))
    val 产品C = Recipe("B", mapOf("a" to 2, "c" to 1))
    val recipes = listOf(产品A, 产品B, 产品C)
    println("===== 配套关系 =====")
    recipes.forEach { recipe ->
        println("${recipe.name} 搭配关系:")
        recipe.materials.forEach { (m, q) -> println(" $q 个 $m") }
        println()
    }
    val planner = ProductionPlanner()
    // The first value returned is the remaining count of the best plan.
    val (totalLeft, queue) = planner.planProduction(materials, recipes)
    println("===== 生产结果 =====")
    queue.forEach { (recipe, times) -> println("${recipe.name}: $times 次") }
    println("\n===== 剩余材料 =====")

    // 初始化原始队列用于剩余材料统计（防止被修改）
    val consumed = mutableMapOf<String, Int>()
    // Sums need times runs per material; one run of C consumes 2 a, 1 b and 1 c.
    queue.forEach { (recipe, times) ->
        recipe.materials.forEach { (m, q) -> consumed[m] = (consumed[m] ?: 0) + q * times }
    }
    val originalQueues = materials.groupBy { it.name }
        .mapValues { (name, list) -> list.sortedBy { it.id }.drop(consumed[name] ?: 0) }

    // 显示每种材料剩余数量
    originalQueues.forEach { (name, list) ->
        println("$name: ${list.size}个")
    }

    // 显示剩余材料产品ID顺序
    println("\n剩余材料统计:")
    originalQueues.forEach { (name, list) ->
        println("$name: ${list.size}个 (IDs: ${list.sortedBy { it.id }.joinToString(",") { it.id.toString() }})")
    }
    println("======================================================================")
}
