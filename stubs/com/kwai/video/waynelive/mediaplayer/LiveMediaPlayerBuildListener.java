// Stand-in for the Kwai live player SDK's media player build hook.
package com.kwai.video.waynelive.mediaplayer;

import com.kwai.video.player.IKwaiMediaPlayer;
import com.kwai.video.player.kwai_player.KwaiPlayerLiveBuilder;

public interface LiveMediaPlayerBuildListener {
    void onBuildMediaPlayer(KwaiPlayerLiveBuilder builder);

    void onCreatedMediaPlayer(IKwaiMediaPlayer mediaPlayer);
}
