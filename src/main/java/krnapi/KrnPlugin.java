package krnapi;

/**
 * The KRN plugin's entry that the app starts: initialize sets the plugin up, onLaunchFinished runs
 * its work once the app's launch has finished.
 */
public interface KrnPlugin {
    void initialize();

    void onLaunchFinished();
}
