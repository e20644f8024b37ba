/*
 * Callback contract for player status changes, given as integer codes, and for resets.
 */
package app.player2;

public interface PlayerCallback {

    void onStatusChanged(int status);

    void onReset();
}
