/*
 * Declares one cancel method that returns a boolean.
 */
package app.image6;

public interface Cancellable {
    boolean cancel();
}
