package app.live.render;

import com.kwai.video.waynelive.listeners.LivePlayerRenderListener;

/** The default handling of the render callbacks a listener does not care about: none. */
public final class RenderListenerDefaults {
    public static void onVideoRenderingBufferingStart(LivePlayerRenderListener listener) {
    }

    public static void onVideoRenderingBufferingEnd(LivePlayerRenderListener listener) {
    }

    public static void onAudioRenderingStart(LivePlayerRenderListener listener) {
    }

    public static void onSwitchToAudioStreamFromVideoStream(LivePlayerRenderListener listener) {
    }

    public static void onSwitchToVideoStreamFromAudioStream(LivePlayerRenderListener listener) {
    }

    public static void onLivePlayViewShow(LivePlayerRenderListener listener) {
    }

    public static void onRenderingStartAfterResume(LivePlayerRenderListener listener) {
    }
}
