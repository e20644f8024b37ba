// Stand-in for the Kwai Wayne player SDK's state listener.
package com.kwai.video.wayne.player.listeners;

import com.kwai.video.wayne.player.main.PlayerState;

public interface OnPlayerStateChangedListener {
    void onStateChanged(PlayerState state);
}
