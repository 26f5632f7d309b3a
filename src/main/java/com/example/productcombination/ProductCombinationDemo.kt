/*
 * Runs CombinationPlanner on the items a, a, b, c with two sets that each need two a's, then
 * prints the formed sets and leftovers grouped by name. Set A uses indices 0, 1, 2 and set B uses
 * 0, 1, 3; both leave one item, so A wins by finishing at index 2. A second round finds no set,
 * leaving [c]. The trace section prints fixed text describing that choice and does not read it
 * from the planner.
 */
package com.example.productcombination

fun main() {
    println("--- Demo based on user example ---")

    // --- Data Setup ---
    // 1. Products
    val a = Product("a", "单机a")
    val b = Product("b", "单机b")
    val c = Product("c", "单机c")

    // 2. Product Sets
    // Set A: a*2, b*1
    val setA = ProductSet("A", "套机A", mapOf(
        a to 2,
        b to 1
    ))

    // Set B: a*2, c*1
    val setB = ProductSet("B", "套机B", mapOf(
        a to 2,
        c to 1
    ))
    val productSets = listOf(setA, setB)

    // 3. Input list (index 0 -> a, index 1 -> a, index 2 -> b, index 3 -> c)
    val inputItems = listOf(a, a, b, c)
    println("Scanned products: ${inputItems.map { it.name }}")
    println("Input inventory indices: [a(0), a(1), b(2), c(3)]")


    // --- Planning ---
    val planner = CombinationPlanner()
    planner.planProductSets(inputItems, productSets)

    val result = planner.formedSets
    val remaining = planner.remainingItems

    // --- Output ---
    println("\n--- Results ---")
    if (result.isNotEmpty()) {
        println("Formed Sets:")
        // Counts sets by name, so a set formed twice prints as one line with count 2.
        result.groupingBy { it.name }.eachCount().forEach { (setName, count) ->
            println("- $setName: $count 个")
        }
    } else {
        println("No sets were formed.")
    }

    if (remaining.isNotEmpty()) {
        println("\nRemaining Items:")
        // Leftovers are grouped the same way; here this prints one line for c.
        remaining.groupingBy { it.name }.eachCount().forEach { (itemName, count) ->
            println("- $itemName: $count 个")
        }
    } else {
        println("\nNo items remaining.")
    }

    // --- Detailed Logic Trace (for verification) ---
    println("\n--- Logic Trace ---")
    // These trace lines are literal strings, so they go stale if the inputs or the planner change.
    println("Initial inventory: 4 items.")

    // Trace Option 1: Set A
    println("Option 1: Form Set A (a*2, b*1)")
    println("  - Items used: a(index 0), a(index 1), b(index 2)")
    println("  - Completion Index (max index used): 2")
    println("  - Remaining items: 1 (c)")

    // Trace Option 2: Set B
    println("Option 2: Form Set B (a*2, c*1)")
    println("  - Items used: a(index 0), a(index 1), c(index 3)")
    println("  - Completion Index (max index used): 3")
    println("  - Remaining items: 1 (b)")

    // Trace Comparison
    println("Comparison:")
    println("  - Remaining items are equal (1 vs 1).")
    println("  - Comparing completion index (2 vs 3).")
    println("  - Set A wins because it was completed earlier (index 2 < 3).")

    println("Result: Form Set A, remaining is [c].")
}
