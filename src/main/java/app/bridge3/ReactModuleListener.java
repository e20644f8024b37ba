/*
 * Listener given a config-changed flag with a ReactRootView, and switched on or off through
 * setEnabled.
 */
package app.bridge3;

public interface ReactModuleListener {
    void onConfigChanged(boolean changed, com.facebook.react.ReactRootView instance);

    void setEnabled(boolean enabled);
}
