/*
 * Wraps a lambda as a LiveData Observer whose equality and hash code come from the wrapped
 * function, so two wrappers around the same function instance count as the same observer.
 */
package com.talveren.salessystem.ui.map

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 类文件命名规范为 Kotlin 类名 + .kt
 * FunctionObserver.kt
 *
 */
class FunctionObserver(private val function: (Any?) -> Unit) : FunctionAdapter, Observer<Any> {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        val thisFun = getFunctionDelegate()
        // Another object is equal only if it is both an Observer and a FunctionAdapter; anything
        // else, including null, is unequal.
        val otherObserver = (other as? Observer<*> ?: return false)
        val otherAdapter = otherObserver  as? FunctionAdapter ?: return false
        return thisFun == otherAdapter.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any) {
        function(value)
    }


}
