package coroutine.start

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.COMPLETING_WAITING
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState
import probes.probeCoroutineCreated

/**
 * Starts [block] in the current thread until its first suspension point.
 *
 * If the block finishes without suspending, [completion] is resumed with its result right away;
 * if it suspends, [completion] is left to be resumed later. An exception thrown while starting
 * resumes [completion] with that exception.
 */
internal fun <T> startCoroutineUndispatched(block: suspend () -> T, completion: Continuation<T>) {
    // Only d is started and resumed below, never completion directly, so the probe always sees
    // completion.
    val d = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        // Update ThreadContext and immediately switch to undispatched mode
        val oldValue = updateThreadContext(context, null)
        // The thread context is restored in finally, so a throwing block leaves the thread state
        // as it found it before d is resumed with the failure.
        try {
            block.startCoroutineUninterceptedOrReturn(d)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // Returning here keeps d from being resumed a second time with a success.
        d.resumeWith(Result.failure(e))
        return
    }
    // Case 1: Coroutine has suspended -- return quickly
    if (value === COROUTINE_SUSPENDED) return
    // Case 2: Coroutine has finished immediately -- call complete
    d.resumeWith(Result.success(value as T))
}

internal fun <T, R> startCoroutineUndispatchedWithReceiver(
    block: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>) {
    val d = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        // Update ThreadContext and immediately switch to undispatched mode
        val oldValue = updateThreadContext(context, null)
        try {
            block.startCoroutineUninterceptedOrReturn(receiver, d)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        d.resumeWith(Result.failure(e))
        return
    }
    // Case 1: Coroutine has suspended -- return quickly
    if (value === COROUTINE_SUSPENDED) return
    // Case 2: Coroutine has finished immediately -- call complete
    d.resumeWith(Result.success(value as T))
}

/**
 * Same start and resume logic as startCoroutineUndispatched, but the thread context is not
 * updated, so the block runs under whatever context the caller has.
 */
internal fun <T> resumeWithBlock(block: suspend () -> T, completion: Continuation<T>): Unit {
    val d = probeCoroutineCreated(completion)
    val value = try {
        block.startCoroutineUninterceptedOrReturn(d)
    } catch (e: Throwable) {
        d.resumeWith(Result.failure(e))
        return
    }
    if (value !== COROUTINE_SUSPENDED) {
        d.resumeWith(Result.success(value as T))
    }
}

internal inline fun <T> startCoroutineDirect(
    completion: Continuation<T>,
    block: suspend () -> T
) {
    val d = probeCoroutineCreated(completion)
    val value = try {
        block.startCoroutineUninterceptedOrReturn(d)
    } catch (e: Throwable) {
        d.resumeWith(Result.failure(e))
        return
    }
    if (value !== COROUTINE_SUSPENDED) {
        d.resumeWith(Result.success(value as T))
    }
}

internal inline fun <T, R> ScopeCoroutine<T>.runScopedBlock(
    receiver: R,
    crossinline block: suspend R.() -> T
): Any? {
    // A thrown exception becomes a CompletedExceptionally, so it goes through makeCompletingOnce
    // like an ordinary result.
    val result = runCatching { block.startCoroutineUninterceptedOrReturn(receiver, this) }.
        getOrElse { CompletedExceptionally(it, false) }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    return when (state) {
        // COMPLETING_WAITING means the state is not final yet, so the caller suspends and this
        // coroutine is resumed later.
        COMPLETING_WAITING -> COROUTINE_SUSPENDED
        is CompletedExceptionally -> throw state.cause // rethrow anything that we had thrown, even standard exceptions
        else -> unboxState(state)
    }
}

internal inline fun <T, R> ScopeCoroutine<T>.runScopedBlockChecked(
    receiver: R,
    crossinline block: suspend R.() -> T
): Any? {
    val result = runCatching { block.startCoroutineUninterceptedOrReturn(receiver, this) }.
        getOrElse { CompletedExceptionally(it, false) }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    return when (state) {
        COMPLETING_WAITING -> COROUTINE_SUSPENDED
        is CompletedExceptionally -> {
            /*
             * A timeout raised for this very coroutine is not rethrown: the block's own failure,
             * if any, is rethrown instead, otherwise its result is returned.
             * Any other exception is rethrown.
             */
            val x = state.cause
            if (x is TimeoutCancellationException && x.coroutine === this) {
                // result is the block's raw outcome, so a block that returned normally yields its
                // value, not unboxed, despite the timeout.
                if (result is CompletedExceptionally) throw result.cause else result
            } else {
                throw x
            }
        }
        else -> unboxState(state)
    }
}

/**
 * block is not a suspend function, but it may still return COROUTINE_SUSPENDED, which is passed
 * straight through.
 */
internal inline fun <T> ScopeCoroutine<T>.runCatchingIf(
    predicate: (Throwable) -> Boolean,
    crossinline block: () -> Any?
): Any? {
    val result = runCatching { block() }.
        getOrElse { CompletedExceptionally(it, false) }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    return when (state) {
        COMPLETING_WAITING -> COROUTINE_SUSPENDED
        is CompletedExceptionally -> {
            /*
             * The cause is rethrown when [predicate] accepts it; otherwise the block's own failure,
             * if any, is rethrown, else its result is returned.
             */
            val x = state.cause
            when {
                // The predicate is checked first, so an accepted cause wins over the block's own
                // failure.
                predicate(x) -> throw x
                result is CompletedExceptionally -> throw result.cause
                else -> result
            }
        }
        else -> unboxState(state)
    }
}
