/*
 * Callback with no arguments and no result, run by whatever code holds a reference to it.
 */
package app.callback6;

public interface Runnable2 {
    void run();
}
