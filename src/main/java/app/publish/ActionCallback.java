/*
 * Single-method callback that passes no result or error to its receiver.
 */
package app.publish;

public interface ActionCallback {
    void onComplete();
}
