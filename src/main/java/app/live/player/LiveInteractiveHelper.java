/*
 * Static hook for a live interactive listener with a flag; the listener is not kept.
 */
package app.live.player;

import com.kwai.video.player.IKwaiMediaPlayer;

public final class LiveInteractiveHelper {
    public static void setInteractiveListener(
            IKwaiMediaPlayer.OnLiveInterActiveListener listener,
            int flag) {
        //空的
    }
}
