/*
 * Starts and resumes Kotlin coroutines through the dispatcher machinery, and routes any failure
 * during startup to the caller's completion continuation. startCoroutineCancellable builds an
 * unintercepted coroutine from a two-argument block and its receiver, wraps it with its
 * interceptor and resumes it with Unit. resumeCoroutineSafely does the same for an existing
 * continuation. Both catch any throwable and pass it to resumeWithException, which reports it to
 * the completion and then rethrows it unchecked through sneakyThrow.
 */
package app.coroutine.start;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public abstract class CoroutineUtilsKt {
    public static final void resumeWithException(Continuation completion, Throwable exception) {
        try {
            Result.Companion companion = Result.Companion;
            // Delivers the failure as a Result, so the completion sees the exception before it
            // propagates back to this caller.
            completion.resumeWith(ResultKt.createFailure(exception));
            throw exception;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void resumeCoroutineSafely(Continuation continuation, Continuation completion) {
        try {
            Continuation first = IntrinsicsKt.intercepted(continuation);
            Result.Companion companion = Result.Companion;
            // No cancellation handler is passed.
            DispatchedContinuationKt.resumeCancellableWith(first, Unit.INSTANCE, null);
        } catch (Throwable failure) {
            resumeWithException(completion, failure);
        }
    }

    public static void startCoroutineCancellable$default(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int mask, Object marker) {
        // Bit 4 of mask marks onCancellation as omitted, so it is replaced by null. For example,
        // mask 4 drops the handler and mask 0 keeps it.
        if ((mask & 4) != 0) {
            onCancellation = null;
        }
        startCoroutineCancellable(block, receiver, completion, onCancellation);
    }

    public static final void startCoroutineCancellable(Function2 block, Object receiver, Continuation completion, Function1 onCancellation) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, onCancellation);
        } catch (Throwable failure) {
            resumeWithException(completion, failure);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
