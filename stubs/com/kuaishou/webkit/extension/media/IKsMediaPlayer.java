// Stands in for the WebView kernel's media player interface: the player that the host hands the kernel for a media element.
package com.kuaishou.webkit.extension.media;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import java.io.FileDescriptor;

public interface IKsMediaPlayer {
    boolean setDataSource(Context context, Uri uri);

    boolean setDataSource(FileDescriptor fd, long offset, long length);

    boolean setDataSource(String path, String cookie, String userAgent, boolean z);

    boolean prepareAsync();

    void start();

    void pause();

    void seekTo(int msec);

    void release();

    boolean isPlaying();

    int getCurrentPosition();

    int getDuration();

    boolean canSeekBackward();

    boolean canSeekForward();

    void setSurface(Surface surface);

    void setVolume(double volume);

    void setPlaybackRate(double rate);

    void abPlay(int startTime, int endTime, int loopCount);

    void updateLiveSrc(String liveSrc);

    void setStateChangedListener(OnStateChangedListener listener);

    /** What the player tells the kernel about its state. */
    interface OnStateChangedListener {
        void onPrepared();

        void onCompletion();

        void onVideoSizeChanged(int width, int height);

        void onError(int what, int extra);

        void onNetworkError(int code);

        void onNotifyDownloading(boolean isDownloading);

        void onAbEnded();
    }
}
