// Stand-in for the Kwai media player SDK's player interface (an ijkplayer-style API).
package com.kwai.video.player;

public interface IMediaPlayer {
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    int MEDIA_INFO_BUFFERING_START = 701;
    int MEDIA_INFO_BUFFERING_END = 702;
    int MEDIA_INFO_VIDEO_ROTATION_CHANGED = 10001;
    int MEDIA_INFO_AUDIO_RENDERING_START = 10002;

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer mp);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnFftDataCaptureListener {
    }

    interface OnDecodeFirstFrameListener {
    }

    interface OnABLoopEndOfCounterListener {
        void onABLoopEndOfCounter(IMediaPlayer mp);
    }

    long getDuration();

    int getPlayerId();

    float getAudioRawLatencySeconds();

    int getVideoWidth();

    int getVideoHeight();

    void setOnErrorListener(OnErrorListener listener);
}
