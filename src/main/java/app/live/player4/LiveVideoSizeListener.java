/*
 * Forwards each video size change from the media player to the LiveLogReporter as width and height
 * only; the sample aspect ratio arguments are dropped.
 */
package app.live.player4;

import com.kuaishou.live.playeradapter.statistics.LiveLogReporter;
import com.kwai.video.player.IMediaPlayer;

public final class LiveVideoSizeListener implements IMediaPlayer.OnVideoSizeChangedListener {
    public final LiveLogReporter statistics;

    @Override
    public final void onVideoSizeChanged(IMediaPlayer player, int vw, int vh, int sarn, int sard) {
        statistics.onVideoSizeChanged(vw, vh);
    }

    public LiveVideoSizeListener(LiveLogReporter statistics) {

        this.statistics = statistics;
    }
}
