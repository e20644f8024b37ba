/*
 * Interface through which a SessionState is handed to a listener.
 */
package app.callback3;

public interface ItemCallback {
    void deliver(SessionState state);
}
