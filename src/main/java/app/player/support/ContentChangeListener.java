/*
 * Declares one no-argument callback, onContentChanged, for implementers to receive a change
 * notice.
 */
package app.player.support;

public interface ContentChangeListener {

    void onContentChanged();
}
