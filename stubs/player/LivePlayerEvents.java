// Stand-in for the Kwai live player SDK's default render-listener callbacks, which do nothing.
package player;

import com.kwai.video.waynelive.listeners.LivePlayerRenderListener;

public final class LivePlayerEvents {
    public static void onLivePlayViewShow(LivePlayerRenderListener listener) {
    }

    public static void onRenderingStartAfterResume(LivePlayerRenderListener listener) {
    }

    public static void onSwitchToAudioStreamFromVideoStream(LivePlayerRenderListener listener) {
    }

    public static void onSwitchToVideoStreamFromAudioStream(LivePlayerRenderListener listener) {
    }

    public static void onVideoRenderingBufferingEnd(LivePlayerRenderListener listener) {
    }

    public static void onVideoRenderingBufferingStart(LivePlayerRenderListener listener) {
    }
}
