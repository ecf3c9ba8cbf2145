package app.coroutine.start;

import app.coroutine.Continuation;

import app.dispatch.CoroutineDispatch;

import app.coroutine.intrinsics.CoroutineIntrinsics;

import app.function.Function1;
import app.function.Function2;

import app.lang.Result;
import app.lang.ResultKt;
import app.lang.Unit;

public abstract class CoroutineUtilsKt {
    /**
     * Delivers the failure to the completion and then rethrows it, so the caller still sees the
     * exception.
     */
    public static final void resumeWithException(Continuation completion, Throwable exception) {
        try {
            Result.Companion companion = Result.Companion;
            completion.resumeWith(Result.constructorImpl(ResultKt.createFailure(exception)));
            // Throwing inside the try sends the exception through sneakyThrow, which lets checked
            // throwables escape without a throws clause.
            throw exception;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Any failure while dispatching the first step is reported to the completion and then
     * rethrown.
     */
    public static final void resumeCoroutineSafely(Continuation continuation, Continuation completion) {
        try {
            Continuation first = CoroutineIntrinsics.intercepted(continuation);
            Result.Companion companion = Result.Companion;
            // The mask 2 takes the default for the third argument, so no cancellation handler is
            // passed.
            CoroutineDispatch.resumeCancellableWith$default(first, Result.constructorImpl(Unit.INSTANCE), null, 2, null);
        } catch (Throwable failure) {
            resumeWithException(completion, failure);
        }
    }

    public static void startCoroutineCancellable$default(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int mask, Object marker) {
        // Bit 4 marks onCancellation as defaulted, so it becomes null.
        if ((mask & 4) != 0) {
            onCancellation = null;
        }
        startCoroutineCancellable(block, receiver, completion, onCancellation);
    }

    public static final void startCoroutineCancellable(Function2 block, Object receiver, Continuation completion, Function1 onCancellation) {
        try {
            // The coroutine is created, then intercepted so that it resumes on its dispatcher.
            Continuation intercepted = CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(block, receiver, completion));
            Result.Companion companion = Result.Companion;
            CoroutineDispatch.resumeCancellableWith(intercepted, Result.constructorImpl(Unit.INSTANCE), onCancellation);
        } catch (Throwable failure) {
            resumeWithException(completion, failure);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
