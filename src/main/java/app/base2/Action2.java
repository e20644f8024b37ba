/*
 * Callback with a single method, execute, taking and returning nothing.
 */
package app.base2;

public interface Action2 {
    void execute();
}
