/*
 * Callback interface with one method that receives a boolean state.
 */
package app.callback4;

public interface BoolListener {
    void onStateChanged(boolean state);
}
