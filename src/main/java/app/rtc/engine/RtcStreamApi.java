package app.rtc.engine;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.kuaishou.rtc.model.SnowRtcConstants;

import media.MediaOptions;
import observer.ChannelObserver;
import observer.LayoutObserver;

public interface RtcStreamApi {
    void setLocalVideoMuted(boolean localVideoMuted);

    void setMediaOptions(MediaOptions options);

    void updateMediaOptions(boolean preview, MediaOptions options);

    void setPublishing(boolean published);

    void setChannelObserver(ChannelObserver observer);

    void setStreamMuted(@NonNull String index, boolean mute);

    int enableStream(@NonNull String streamIndex, boolean enable);

    void sendMetadata(byte[] data, SnowRtcConstants.MetadataType type);

    void setSyncTime(long syncTime);

    void setVideoSize(int width, int height);

    void setVideoRange(int min, int max);

    int setWatermark(String watermarkPath, Bitmap bitmap);

    int getVideoWidth();

    int getVideoHeight();

    int getFrameRate();

    int getStreamIndex(String streamIndex);

    void addLayoutObserver(@NonNull LayoutObserver layoutObserver);

    void removeLayoutObserver(@NonNull LayoutObserver layoutObserver);

    int getSessionState();
}
