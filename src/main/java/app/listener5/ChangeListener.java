/*
 * Declares a single change callback that takes an int.
 */
package app.listener5;

public interface ChangeListener {
    void onChange(int i);
}
