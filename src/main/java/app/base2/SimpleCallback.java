/*
 * Callback interface with one method that takes no arguments and returns nothing.
 */
package app.base2;

public interface SimpleCallback {
    void execute();
}
