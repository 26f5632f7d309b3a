/*
 * Snapshot of material queues keyed by name, plus a minimum used id. deepCopy gives each key a new
 * LinkedList but shares the Material elements.
 */
package com.talveren.salessystem.utils

import java.util.LinkedList

/**
 * 业务队列状态快照
 */
data class QueueState(
    val queues: Map<String, LinkedList<Material>>,
    var minUsedId: Int = Int.MAX_VALUE
) {
    fun deepCopy(): QueueState {
        val copyQueues = queues.mapValues { entry ->
            LinkedList(entry.value.toList()) // 复制队列（元素共享）
        }
        return copy(
            queues = copyQueues,
            minUsedId = minUsedId
        )
    }

    fun describeQueues(): String = queues.entries.joinToString("|") { (key, deque) ->
        when {
            // Example: a=[id 7, id 9] and b empty give "a:7-2|b:0".
            deque.isEmpty() -> "$key:0"
            else -> "$key:${deque.first().id}-${deque.size}"
        }
    }

    fun totalQueueSize(): Int = queues.values.sumOf { it.size }
}
