/*
 * Declares a callback that is told, through one boolean, whether something was created.
 */
package app.welvilio;

public interface StatusCallback {
    void onStatusChanged(boolean isCreated);
}
