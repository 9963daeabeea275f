/*
 * Starts coroutines and resumes continuations so that any throwable raised along the way reaches
 * the completion continuation as a failure. Each entry point catches Throwable and passes it to
 * resumeWithException. That function unwraps h0_2, resumes the completion with the failure and
 * then rethrows it.
 */
package app.intrinsics

import ji.L0_2
import ji.h0_2
import kotlinx.coroutines.internal.d
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

fun Continuation<*>.resumeWithException(exception: Throwable) {
    // h0_2 only wraps the actual failure, so its cause is what gets reported and rethrown
    val unwrappedCause = if (exception is h0_2) exception.cause else exception
    resumeWith(Result.failure(unwrappedCause))
    // Rethrowing after resumeWith means the completion is notified first and the caller's stack
    // still unwinds with the same cause.
    throw unwrappedCause
}

inline fun runCancellable(completion: Continuation<*>, block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }
}

fun Continuation<Unit>.resumeCancellableWithUnit(completion: Continuation<*>) = try {
    intercepted().d(Result.success(Unit))
} catch (e: Throwable) {
    completion.resumeWithException(e)
}

@L0_2
public fun <T> (suspend () -> T).startCoroutineCancellable(completion: Continuation<T>) =
    try {
        // The coroutine is created without interception, then intercepted() routes its first step
        // through the dispatcher of the completion's context.
        createCoroutineUnintercepted(completion).intercepted().d(Result.success(Unit))
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }

public fun <R, T> (suspend R.() -> T).startCoroutineCancellable(receiver: R, completion: Continuation<T>) =
    try {
        createCoroutineUnintercepted(receiver, completion).intercepted().d(Result.success(Unit))
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }
