// Stand-in for the Kwai Wayne player SDK's progress listener.
package com.kwai.video.wayne.player.listeners;

public interface OnProgressChangeListener {
    void onVideoProgressChanged(long currentPos, long duration);
}
