/*
 * Starts and resumes coroutines through their dispatcher with cancellation checks, and makes any
 * failure while doing so reach the waiting continuation as well as the caller. resumeWithException
 * is the shared path: every helper here routes a caught Throwable through it.
 */
@file:OptIn(InternalCoroutinesApi::class)

package coroutine.start

import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith

// Resumes the continuation with the failure, then rethrows it to the caller
internal fun resumeWithException(cont: Continuation<*>, e: Throwable) {
    // Resuming before the throw completes the continuation with the error first, so this function
    // never returns normally.
    cont.resumeWith(Result.failure(e))
    throw e
}

/**
 * Any failure from block resumes this continuation with it and is then rethrown; a block that
 * completes normally leaves the continuation untouched.
 */
internal inline fun Continuation<*>.callAndResumeOnException(block: () -> Unit) {
    // runCatching catches every Throwable from block, not only Exceptions.
    runCatching(block).onFailure { resumeWithException(this, it) }
}

internal fun resumeCancellable(cont: Continuation<Unit>, callerCont: Continuation<*>) {
    // A dispatch failure is reported to callerCont, not to cont, and is then rethrown.
    runCatching { cont.intercepted().resumeCancellableWith(Result.success(Unit)) }
        .onFailure {
            resumeWithException(callerCont, it)
        }
}

/**
 * A creation or dispatch failure resumes completion and is rethrown, so getOrDefault only yields
 * Unit after success.
 */
internal fun <T> (suspend () -> T).startCoroutineCancellable(completion: Continuation<T>): Unit =
    runCatching {
        // createCoroutineUnintercepted builds the coroutine without running it, intercepted wraps
        // it for the context's dispatcher, and the cancellable resume starts it there.
        createCoroutineUnintercepted(completion)
            .intercepted()
            .resumeCancellableWith(Result.success(Unit))
    }.onFailure { resumeWithException(completion, it) }.getOrDefault(Unit)

/**
 * onCancellation is handed unchanged to the cancellable dispatch.
 */
internal fun <R, T> (suspend R.() -> T).startCoroutineCancellableWithReceiver(
    receiver: R, completion: Continuation<T>, onCancellation: ((cause: Throwable) -> Unit)? = null): Unit =
    runCatching {
        // This is the same start as startCoroutineCancellable, with the receiver bound to the
        // block.
        createCoroutineUnintercepted(receiver, completion)
            .intercepted()
            .resumeCancellableWith(Result.success(Unit), onCancellation)
    }.onFailure { resumeWithException(completion, it) }.getOrDefault(Unit)
