/*
 * Multi-source player that can also bind and unbind PlayerCallback instances.
 */
package player.source2;

import app.player2.PlayerCallback;

public interface PlayerWithCallbacks extends MultiSourcePlayer {

    void bindListener(PlayerCallback callbacks);

    void unbindListener(PlayerCallback callbacks);
}
