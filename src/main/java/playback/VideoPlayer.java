package playback;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.kwai.video.player.IMediaPlayer;

/**
 * The player a video frame renders: its surface, state and extras.
 */
public interface VideoPlayer {
    interface StateListener {
        void onPlayerStateChanged();
    }

    void addOnInfoListener(IMediaPlayer.OnInfoListener listener);

    void addTraceKV(String key, String value);

    void enableMediacodecDummy(boolean enabled);

    Object getExtra(String key);

    default String getPlayerKitName() {
        return VideoPlayerDefaults.getPlayerKitName(this);
    }

    default String getDebugInfo() {
        return VideoPlayerDefaults.getDebugInfo(this);
    }

    default String getSessionUuid() {
        Object uuid = getExtra("KEY_WAYNE_EXTRA_SESSION_UUID");
        return uuid != null ? uuid.toString() : "";
    }

    Surface getSurface();

    boolean isBuffering();

    default boolean isHardwareDecode() {
        return VideoPlayerDefaults.isHardwareDecode(this);
    }

    default boolean isCompleted() {
        return false;
    }

    boolean isPaused();

    boolean isPlaying();

    default boolean isReleased() {
        return false;
    }

    default boolean isReuseSurface() {
        return VideoPlayerDefaults.isReuseSurface(this);
    }

    default boolean isTextureMode() {
        return VideoPlayerDefaults.isTextureMode(this);
    }

    default boolean isSurfaceMode() {
        return VideoPlayerDefaults.isSurfaceMode(this);
    }

    default boolean shouldSkipSurfaceView() {
        return false;
    }

    boolean isVideoRenderingStart();

    void putExtra(String key, Object value);

    void removeOnInfoListener(IMediaPlayer.OnInfoListener listener);

    void setKwaivppExtJson(int type, String json);

    void setStateListener(StateListener listener);

    void setSurface(Surface surface);

    void setSurfaceTexture(SurfaceTexture surfaceTexture);

    void setViewSize(int width, int height);

    void stepFrame();
}
