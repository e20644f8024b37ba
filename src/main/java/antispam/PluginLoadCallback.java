/*
 * Reports a plugin load result: success, or failure with a code and a message.
 */
package antispam;

public interface PluginLoadCallback {
    void onLoadFailed(int code, String message);
    void onLoadSucceed();
}
