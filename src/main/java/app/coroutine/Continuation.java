package app.coroutine;

/**
 * Receives a coroutine's result through resumeWith.
 */
public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
