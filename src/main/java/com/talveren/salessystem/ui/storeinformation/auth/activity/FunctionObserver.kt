/*
 * Adapts a plain function into a LiveData-style Observer that forwards every changed value to it.
 */
package com.talveren.salessystem.ui.storeinformation.auth.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(data: Any?) {
        function(data)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // 两个观察者包装同一个函数时视为相等
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * The hash comes from the wrapped function, so it stays consistent with the delegate-based
     * equality above.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
