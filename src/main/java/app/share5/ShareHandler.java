/*
 * Delivers text for a channel, given that channel's action, which may be null.
 */
package app.share5;

public interface ShareHandler {
    void deliver(ShareAction action, String data);

}
