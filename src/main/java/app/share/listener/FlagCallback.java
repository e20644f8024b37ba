/*
 * A callback with one method that receives a boolean flag value.
 */
package app.share.listener;

public interface FlagCallback {

    void onFlagChanged(boolean flag);
}
