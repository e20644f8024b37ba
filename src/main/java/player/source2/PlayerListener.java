/*
 * Callback for a MultiSourcePlayer being attached to or detached from its user.
 */
package player.source2;

public interface PlayerListener {

    void onPlayerAttached(MultiSourcePlayer player);

    void onPlayerDetached(MultiSourcePlayer player);

}
