/*
 * All entry points end in CoroutineLauncher.launch, which starts a coroutine on the view model's
 * viewModelScope. That scope is cancelled when the view model is cleared. Any failure of the block
 * goes to catchBlock, except cancellation. The top-level launch and the ViewModel extension only
 * pass their arguments on.
 */
package com.talveren.salessystem.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchCoroutine

/**
 * Runs a view model's request block on a coroutine of the view model's scope (the main thread: the
 * blocks and catch blocks set LiveData values directly; their requests are suspend calls); a
 * throwable from the block goes to the catch block.
 */
object CoroutineLauncher {

    /**
     * Returns the Job so the caller can cancel it or wait for it.
     */
    @JvmStatic
    fun launch(
        viewModel: ViewModel,
        block: suspend CoroutineScope.() -> Unit,
        catchBlock: (Throwable) -> Unit
    ): Job = viewModel.viewModelScope.launchCoroutine {
        try {
            block()
        } catch (e: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine, for example one whose view
            // model was cleared, ends as cancelled and does not reach catchBlock as an error.
            if (e is kotlinx.coroutines.CancellationException) throw e
            catchBlock(e)
        }
    }

    /**
     * Alias of launch.
     */
    @JvmStatic
    fun launchRequest(
        viewModel: ViewModel,
        block: suspend CoroutineScope.() -> Unit,
        catchBlock: (Throwable) -> Unit
    ): Job = launch(viewModel, block, catchBlock)
}

/** Same as [CoroutineLauncher.launch], for callers that import the function. */
fun launch(
    viewModel: ViewModel,
    block: suspend CoroutineScope.() -> Unit,
    catchBlock: (Throwable) -> Unit
): Job = CoroutineLauncher.launch(viewModel, block, catchBlock)

/** Same as [CoroutineLauncher.launch] on this view model, for calls made inside a view model. */
@JvmName("launchInViewModel")
fun ViewModel.launch(
    block: suspend CoroutineScope.() -> Unit,
    catchBlock: (Throwable) -> Unit
): Job = CoroutineLauncher.launch(this, block, catchBlock)
