/*
 * Interface through which a PluginInstallResult is handed to a listener.
 */
package app.callback3;

public interface ResultCallback {
    void deliver(PluginInstallResult state);
}
