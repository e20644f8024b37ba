/*
 * Single cancel action that may throw any checked Exception.
 */
package app.rx;

public interface Cancellable {
    void cancel() throws Exception;
}
