// Stand-in for the Stargate egg component's video player view (com.kwai.component.stargateegg): a plain
// FrameLayout that keeps the flags it is given; it holds no video engine, so nothing plays.
package com.kwai.component.stargateegg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.kwai.video.player.IMediaPlayer;

public class StargateEggPlayerView extends FrameLayout {
    /** The view the video renders into, while one is attached. */
    private View renderView;
    private boolean renderViewAttached;
    private boolean popupShowing;
    private boolean pausedModifier;

    public StargateEggPlayerView(Context context) {
        super(context);
    }

    public StargateEggPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getRenderView() {
        return renderView;
    }

    public void setRenderView(View renderView) {
        this.renderView = renderView;
    }

    public boolean isRenderViewAttached() {
        return renderViewAttached;
    }

    public void setRenderViewAttached(boolean renderViewAttached) {
        this.renderViewAttached = renderViewAttached;
    }

    public void setPopupShowing(boolean popupShowing) {
        this.popupShowing = popupShowing;
    }

    public void setPausedModifier(boolean pausedModifier) {
        this.pausedModifier = pausedModifier;
    }

    /** The last video source set; no engine plays it. */
    private String videoUrl;
    private String bizType;
    private String logInfo;
    private int aspectRatio;
    private boolean playInBackground;
    private boolean tapForDismiss;
    private float volume = 1F;
    private boolean repeat;
    private IMediaPlayer.OnInfoListener onInfoListener;
    private IMediaPlayer.OnErrorListener onErrorListener;
    private PrepareListener onEndListener;

    public void setVideo(String url, boolean autoPlay, boolean useCache, boolean loop, boolean muteOnStart) {
        this.videoUrl = url;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setLogInfo(String logInfo) {
        this.logInfo = logInfo;
    }

    public void setCurrentAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setPlayInBackground(boolean playInBackground) {
        this.playInBackground = playInBackground;
    }

    public void setTapForDismiss(boolean tapForDismiss) {
        this.tapForDismiss = tapForDismiss;
    }

    public void setVolumeModifier(float volume) {
        this.volume = volume;
    }

    public void setRepeatModifier(boolean repeat) {
        this.repeat = repeat;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        this.onInfoListener = listener;
    }

    public void setOnPlayerError(IMediaPlayer.OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    public void setOnEndListener(PrepareListener listener) {
        this.onEndListener = listener;
    }

    public void release() {
        videoUrl = null;
    }
}
