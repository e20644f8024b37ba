/*
 * Receives the task itself each time its state is broadcast.
 */
package app.dva.work;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
