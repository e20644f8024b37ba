/*
 * Declares a ready flag that implementers expose for reading and setting.
 */
package app.listener4;

public interface StateListener {
    boolean isReady();

    void setReady(boolean ready);
}
