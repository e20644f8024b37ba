// Stand-in for the Kwai live player SDK's state listener.
package com.kwai.video.waynelive.listeners;

import com.kwai.video.waynelive.LivePlayerState;

public interface LivePlayerStateChangeListener {
    void onStateChange(LivePlayerState state);
}
