/*
 * Receives the SNTP result requested when a player was created without a cached network time, and
 * pushes that time into the player through LivePlayerInit.updateWallClock.
 */
package app.live.player3;

import com.kwai.framework.network.sntp.SntpManager;
import com.kwai.robust.PatchProxy;
import com.kwai.video.player.IKwaiMediaPlayer;

public class WallClockSyncCallback implements SntpManager.Callback {

    public final IKwaiMediaPlayer player;

    public WallClockSyncCallback(IKwaiMediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onSuccess(long wallClock) {
        boolean isSupported = PatchProxy.applyVoidLong(WallClockSyncCallback.class, "1", this, wallClock);
        if (isSupported) {
            return;
        }
        LivePlayerInit.updateWallClock(player, wallClock);
    }

    /**
     * A failed request is ignored: the player gets no wall-clock update, and no retry is made
     * here.
     */
    @Override
    public void onError() {

    }
}
