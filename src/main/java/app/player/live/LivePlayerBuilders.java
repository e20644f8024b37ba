/*
 * Two static entry points, each taking a live media player build listener together with a player
 * or a player builder.
 */
package app.player.live;

import com.kwai.video.player.IKwaiMediaPlayer;
import com.kwai.video.player.kwai_player.KwaiPlayerLiveBuilder;
import com.kwai.video.waynelive.mediaplayer.LiveMediaPlayerBuildListener;

import androidx.annotation.NonNull;

public final class LivePlayerBuilders {
    public static void attachPlayer(
            LiveMediaPlayerBuildListener listener,
            IKwaiMediaPlayer player
    ) {
    }

    public static void attachBuilder(
            @NonNull LiveMediaPlayerBuildListener listener,
            KwaiPlayerLiveBuilder builder
    ) {
    }

}
