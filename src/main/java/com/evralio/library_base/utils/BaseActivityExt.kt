/*
 * Runs a callback after a delay inside the activity's lifecycle scope, and builds a delayed finish
 * on top of that.
 */
package com.evralio.library_base.utils

import androidx.lifecycle.lifecycleScope
import com.evralio.library_base.base.BaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

// 扩展函数，类似于辅助类
fun BaseActivity.delay(time: Long = 3000, then : (() -> Unit)?) {
    this.lifecycleScope.launch {
        flow{
            this@delay.addTouchIntercept()
            // This is the coroutine suspend delay, because the extension overload needs a then
            // argument. If lifecycleScope is cancelled first, the callback never runs.
            delay(time)
            emit("1")
        }.collect {
            then?.also { action-> action()}
        }
    }
}


/**
 * Java callers also get an overload that takes only then, with time set to 3000 ms.
 */
@JvmOverloads
fun BaseActivity.delayFinish(time: Long = 3000, then : (() -> Unit)?) {
    delay(time) {
        this@delayFinish.finish()
        then?.also { action-> action()}
    }
}
