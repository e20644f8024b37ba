// Stand-in for the Kwai live player SDK's render listener.
package com.kwai.video.waynelive.listeners;

public interface LivePlayerRenderListener {
    void onVideoRenderingStart();

    default void onVideoRenderingBufferingStart() {
    }

    default void onVideoRenderingBufferingEnd() {
    }

    default void onAudioRenderingStart() {
    }

    default void onSwitchToAudioStreamFromVideoStream() {
    }

    default void onSwitchToVideoStreamFromAudioStream() {
    }

    default void onLivePlayViewShow() {
    }

    default void onRenderingStartAfterResume() {
    }
}
