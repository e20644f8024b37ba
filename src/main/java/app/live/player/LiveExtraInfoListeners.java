/*
 * Static hooks for setting and removing a live extra-info listener with a mask; neither keeps the
 * listener.
 */
package app.live.player;

import com.kwai.video.player.IKwaiMediaPlayer;

public final class LiveExtraInfoListeners {
    public static void setExtraInfoListener(
            IKwaiMediaPlayer.OnLiveExtraInfoListener listener,
            long extraInfoMask
    ) {
        //空的
    }

    public static void removeExtraInfoListener(IKwaiMediaPlayer.OnLiveExtraInfoListener listener) {
        //空的
    }
}
