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

    String getPlayerKitName();

    Surface getSurface();

    boolean isBuffering();

    boolean isHardwareDecode();

    boolean isPaused();

    boolean isPlaying();

    boolean isReleased();

    boolean isReuseSurface();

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
