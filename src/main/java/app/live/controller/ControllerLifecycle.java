/*
 * Callbacks a controller component receives for show, hide, resume and pause, plus setters for
 * loading, visibility, mute and enabled state.
 */
package app.live.controller;

public interface ControllerLifecycle {

    void onShow();

    void onHide();

    void setLoading(boolean loading);

    void setVisible(boolean visible);

    void setMuted(boolean muted);

    void setEnabled(boolean enabled);

    void onResume();

    void onPause();

}
