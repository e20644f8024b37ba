/*
 * A single operation that can be told to stop through cancel().
 */
package app.cancel;

public interface Cancelable {
    void cancel();
}
