/*
 * Callback for the outcome of installing a plugin, success or failure.
 */
package corona;

public interface InstallListener {
    void onFailure(Exception exc);

    void onSuccess();
}
