/*
 * Runs the two matchers on hand-built scan lists and product recipes, printing each result's
 * matched products with counts and the machines left unmatched. Cases 1 and 2 compare
 * StandardMatcher with ProductMatcher on the same input, while cases 3 to 6 run only
 * ProductMatcher. All hand-built cases draw from the four machines a to d. A final pass gives both
 * matchers the same 5000 random scans and 100 random recipes, then prints elapsed time and summed
 * counts. The generator functions build their own Machine objects, which still equal the named
 * ones because Machine is a data class keyed by id.
 */
package com.example.productcombination.second

fun main() {
    // 创建一些测试数据
    val machineA = Machine("a")
    val machineB = Machine("b")
    val machineC = Machine("c")
    val machineD = Machine("d")

    // 创建测试用例1：基本匹配
    val testCase1 = listOf(
        Product("A", mapOf(machineA to 1, machineB to 1, machineC to 1)),
        Product("B", mapOf(machineA to 1, machineB to 1)),
        Product("C", mapOf(machineA to 1, machineB to 1, machineC to 1, machineD to 1)),
        Product("D", mapOf(machineC to 1, machineD to 1))
    )

    println("Test Case 1 - Basic Matching:")
    // One scan of each machine, so every machine has a count of one.
    val machines1 = listOf(machineA, machineB, machineC, machineD)

    // 比较两个版本的算法
    val standardMatcher = com.example.productcombination.second.StandardMatcher()
    val enhancedMatcher = com.example.productcombination.second.ProductMatcher()

    println("Using Standard Matcher:")
    // Standard trace: a is first scanned, and its recipes sorted by size are B(2), A(3), C(4), so
    // B takes a and b. b is then used up, and c picks D(2) over A and C. Nothing remains, so this
    // prints B * 1 and D * 1.
    val standardResult = standardMatcher.match(machines1, testCase1)

    println("Matched Products:")
    standardResult.matchedProducts.forEach { (product, count) ->
        println("${product.id} * $count")
    }

    println("Remaining Single Machines:")
    standardResult.remainingSingleMachines.forEach { (machine, count) ->
        println("${machine.label} * $count")
    }

    println("\nUsing Enhanced Matcher:")
    val enhancedResult = enhancedMatcher.match(machines1, testCase1)

    println("Matched Products:")
    enhancedResult.matchedProducts.forEach { (product, count) ->
        println("${product.id} * $count")
    }

    println("Remaining Single Machines:")
    enhancedResult.remainingSingleMachines.forEach { (machine, count) ->
        println("${machine.label} * $count")
    }

    // 测试用例2：不同产品关系的影响
    println("\nTest Case 2 - Different Product Relations:")
    val testCase2 = listOf(
        Product("A", mapOf(machineA to 1, machineB to 1, machineC to 1)),
        Product("B", mapOf(machineA to 1, machineB to 1, machineC to 1, machineD to 1)),
        Product("C", mapOf(machineA to 1, machineB to 1)),
        Product("D", mapOf(machineC to 1, machineD to 1))
    )
    val machines2 = listOf(machineA, machineB, machineC, machineD)

    println("Using Standard Matcher:")
    // Standard trace: a picks C(2) before A(3) and B(4), then c picks D(2), giving C * 1 and D * 1
    // again, since recipe size decides the order and list position only breaks ties.
    val standardResult2 = standardMatcher.match(machines2, testCase2)

    println("Matched Products:")
    standardResult2.matchedProducts.forEach { (product, count) ->
        println("${product.id} * $count")
    }

    println("Remaining Single Machines:")
    standardResult2.remainingSingleMachines.forEach { (machine, count) ->
        println("${machine.label} * $count")
    }

    println("\nUsing Enhanced Matcher:")
    val enhancedResult2 = enhancedMatcher.match(machines2, testCase2)

    println("Matched Products:")
    enhancedResult2.matchedProducts.forEach { (product, count) ->
        println("${product.id} * $count")
    }

    println("Remaining Single Machines:")
    enhancedResult2.remainingSingleMachines.forEach { (machine, count) ->
        println("${machine.label} * $count")
    }

    // 测试用例3：扫描顺序优先
    println("\nTest Case 3 - Scanning Order Priority:")
    val testCase3 = listOf(
        Product("E", mapOf(machineA to 1, machineB to 1)),
        Product("F", mapOf(machineB to 1, machineC to 1)),
        Product("G", mapOf(machineC to 1, machineD to 1)),
        Product("H", mapOf(machineA to 1, machineD to 1))
    )
    val machines3 = listOf(machineA, machineB, machineC, machineD)
    // Same machines as machines3 in another order, so the two runs differ only in scan order.
    val machines4 = listOf(machineC, machineD, machineA, machineB)

    println("Scan Order 1 (a, b, c, d):")
    val result1 = enhancedMatcher.match(machines3, testCase3)
    println("Matched Products:")
    result1.matchedProducts.forEach { (product, count) ->
        println("${product.id} * $count")
    }
    println("Remaining Single Machines:")
    result1.remainingSingleMachines.forEach { (machine, count) ->
        println("${machine.label} * $count")
    }

    println("\nScan Order 2 (c, d, a, b):")
    val result2 = enhancedMatcher.match(machines4, testCase3)
    println("Matched Products:")
    result2.matchedProducts.forEach { (product, count) ->
        println("${product.id} * $count")
    }
    println("Remaining Single Machines:")
    result2.remainingSingleMachines.forEach { (machine, count) ->
        println("${machine.label} * $count")
    }

    // 测试用例4：多个数量
    println("\nTest Case 4 - Multiple Quantities:")
    val testCase4 = listOf(
        Product("I", mapOf(machineA to 2, machineB to 1)),
        Product("J", mapOf(machineB to 1, machineC to 2))
    )
    val machines5 = listOf(
        machineA, machineA, machineA,  // 3个a
        machineB, machineB,            // 2个b
        machineC, machineC, machineC   // 3个c
    )

    val result3 = enhancedMatcher.match(machines5, testCase4)
    println("Matched Products:")
    result3.matchedProducts.forEach { (product, count) ->
        println("${product.id} * $count")
    }
    println("Remaining Single Machines:")
    result3.remainingSingleMachines.forEach { (machine, count) ->
        println("${machine.label} * $count")
    }
    // 测试用例5：多个数量及相同的机器
    println("\nTest Case 5 - Multiple Quantities of Same Machine:")
    val testCase5 = listOf(
        Product("A", mapOf(machineA to 2, machineB to 1, machineC to 1)),
        Product("B", mapOf(machineA to 2, machineB to 1)),
        Product("C", mapOf(machineA to 2, machineC to 1))
    )
    // Counts are a=4, b=1, c=1; every recipe needs two a, A needs both the b and the c, B needs
    // the b and C needs the c.
    val machines6 = listOf(
        machineA, machineA, machineA, machineA,  // 4个a
        machineB, machineC                       // 1个b, 1个c
    )
    println("Using Enhanced Matcher:")
    val enhancedResult5 = enhancedMatcher.match(machines6, testCase5)
    println("Matched Products:")
    enhancedResult5.matchedProducts.forEach { (product, count) ->
        println("${product.id} * $count")
    }
    println("Remaining Single Machines:")
    enhancedResult5.remainingSingleMachines.forEach { (machine, count) ->
        println("${machine.label} * $count")
    }
    // 测试用例6：简单的产品关系
    println("\nTest Case 6 - Simple Product Relations:")
    val testCase6 = listOf(
        Product("A", mapOf(machineA to 1, machineC to 1)),
        Product("B", mapOf(machineA to 1, machineB to 1))
    )
    val machines7 = listOf(
        machineA, machineB, machineC
    )
    println("Using Enhanced Matcher:")
    // A and B both need the single a, so at most one of them can be made and either b or c stays
    // over.
    val enhancedResult6 = enhancedMatcher.match(machines7, testCase6)
    println("Matched Products:")
    enhancedResult6.matchedProducts.forEach { (product, count) ->
        println("${product.id} * $count")
    }
    println("Remaining Single Machines:")
    enhancedResult6.remainingSingleMachines.forEach { (machine, count) ->
        println("${machine.label} * $count")
    }
    // 性能测试
    println("\nPerformance Test:")
    // Scans are drawn at random from a to z, so counts and timings change from run to run.
    val largeInput = randomMachines(5000)
    val complexProductRelations = randomProductRelations(100)

    println("Using Standard Matcher:")
    // Wall-clock milliseconds around a single call, so the figure is only a rough comparison.
    var startTime = System.currentTimeMillis()
    val standardResult3 = standardMatcher.match(largeInput, complexProductRelations)
    println("Processing time: ${System.currentTimeMillis() - startTime} ms")
    // Summing the per-product counts gives total units made, and summing the leftover counts gives
    // total unmatched machines.
    println("Number of matched products: ${standardResult3.matchedProducts.values.sum()}")
    println("Number of remaining machines: ${standardResult3.remainingSingleMachines.values.sum()}")

    println("\nUsing Enhanced Matcher:")
    startTime = System.currentTimeMillis()
    val enhancedResult3 = enhancedMatcher.match(largeInput, complexProductRelations)
    println("Processing time: ${System.currentTimeMillis() - startTime} ms")
    println("Number of matched products: ${enhancedResult3.matchedProducts.values.sum()}")
    println("Number of remaining machines: ${enhancedResult3.remainingSingleMachines.values.sum()}")
}

/**
 * Builds a list of count machines, each picked uniformly from the 26 ids a to z; a count of 0
 * gives an empty list.
 */
fun randomMachines(count: Int) = buildList {
    val availableMachines = ('a'..'z').map { Machine(it.toString()) }
    repeat(count) {
        add(availableMachines[(0 until availableMachines.size).random()])
    }
}

/**
 * Builds productCount recipes named Product-1, Product-2 and so on, each needing one to three
 * units of each randomly chosen machine.
 */
fun randomProductRelations(productCount: Int) = buildList {
    val availableMachines = ('a'..'z').map { Machine(it.toString()) }
    repeat(productCount) { index ->
        val componentCount = (1..5).random()
        // put overwrites a repeated machine, so a recipe can have fewer distinct components than
        // componentCount, but always at least one.
        val components = buildMap {
            repeat(componentCount) {
                val machine = availableMachines[(0 until availableMachines.size).random()]
                put(machine, (1..3).random())
            }
        }
        add(Product("Product-${index + 1}", components))
    }
}
