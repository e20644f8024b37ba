/*
 * Abstract view of an asynchronous result. Subclasses report whether it is complete, canceled or
 * successful, expose the result or exception, and accept success and failure listeners, optionally
 * run on a given Executor. Each add method returns a Task so calls can be chained.
 */
package app.tasks;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isCanceled();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract <E extends Throwable> TResult getResult(Class<E> exceptionType) throws E;

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener);

    public abstract Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

    public abstract Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener);
}
