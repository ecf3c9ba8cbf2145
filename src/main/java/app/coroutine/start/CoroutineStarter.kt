@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.coroutine.start

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

object CoroutineStarter {
    // Runs the block right away in the caller's thread, with the
    // completion's context installed for the duration of the call.
    @JvmStatic
    fun <R, T> startCoroutineUndispatched(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ) {
        // The probe hook may wrap the completion, so every later resume goes through the returned
        // continuation rather than the original one.
        val coroutine = probeCoroutineCreated(completion)

        val result = try {
            val context = completion.context
            // The thread context must be restored even if the block throws, so the finally sits
            // inside the outer catch.
            val oldState = updateThreadContext(context, null)
            try {
                block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
            } finally {
                restoreThreadContext(context, oldState)
            }
        } catch (exception: Throwable) {
            // A synchronous throw is delivered to the completion instead of escaping to the
            // caller.
            coroutine.resumeWithException(exception)
            return
        }

        // When suspended, the block resumes the continuation itself later; resuming here too would
        // complete it twice.
        if (result !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            coroutine.resume(result as T)
        }
    }

    // Runs the block right away and completes the coroutine with its result,
    // or returns COROUTINE_SUSPENDED if it has to wait.
    @JvmStatic
    fun <T, R> startUndispatchedForResult(
        coroutine: ScopeCoroutine<T>,
        receiver: R,
        block: suspend R.() -> T
    ): Any? {
        val result = try {
            block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
        } catch (exception: Throwable) {
            // A thrown exception is wrapped so it goes through the same completion path as a
            // normal result.
            CompletedExceptionally(exception)
        }

        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }

        // Completing here can still leave the coroutine waiting for children, in which case the
        // caller must suspend.
        val state = coroutine.makeCompletingOnce(result)

        // The coroutine still waits for its children.
        if (state === COMPLETING_WAITING_CHILDREN) {
            return COROUTINE_SUSPENDED
        }

        if (state is CompletedExceptionally) {
            throw state.cause
        }

        // The state may be boxed internally, so it is unboxed before being handed back.
        return state.unboxState()
    }

    // Like startUndispatchedForResult, but a timeout of this very coroutine
    // does not fail it; the block's own result is returned instead.
    @JvmStatic
    fun <T, R> startUndispatchedIgnoringTimeout(
        coroutine: ScopeCoroutine<T>,
        receiver: R,
        block: suspend R.() -> T
    ): Any? {
        val result = try {
            block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
        } catch (exception: Throwable) {
            CompletedExceptionally(exception)
        }

        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }

        val state = coroutine.makeCompletingOnce(result)

        // The coroutine still waits for its children.
        if (state === COMPLETING_WAITING_CHILDREN) {
            return COROUTINE_SUSPENDED
        }

        if (state is CompletedExceptionally) {
            val cause = state.cause
            // Only a timeout raised for this exact coroutine is swallowed; a timeout from any
            // other coroutine, or any other failure, is rethrown.
            if (cause !is TimeoutCancellationException || cause.coroutine !== coroutine) {
                throw cause
            }
            // The block's own failure still wins over the swallowed timeout.
            if (result is CompletedExceptionally) {
                throw result.cause
            }
            return result
        }

        return state.unboxState()
    }
}
