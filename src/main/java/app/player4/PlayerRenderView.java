package app.player4;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;

import com.kwai.kds.player.PlayerWrapper;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.Nullable;

/**
 * TextureView the player draws into. It sizes itself to the video by the aspect-ratio mode and
 * reports its surface to the render callbacks through SurfaceTextureHolder.
 */
public class PlayerRenderView extends TextureView implements VideoRenderView {
    public boolean surfaceDestroyed;
    public final SurfaceTextureHolder surfaceHolder;
    public int videoWidth;
    public int videoHeight;
    public int videoSarNum;
    public int videoSarDen;
    public int videoRotation;
    public int aspectRatio;

    public PlayerRenderView(Context context) {
        super(context);
        surfaceHolder = new SurfaceTextureHolder(this);
        surfaceHolder.hostRef = new WeakReference<>(this);
        setSurfaceTextureListener(surfaceHolder);
    }

    @Override
    public void addRenderCallback(RenderCallback renderCallback) {
        surfaceHolder.attachedCallbacks.put(renderCallback, renderCallback);
        SurfaceTexture texture = surfaceHolder.surfaceTexture;
        if (texture != null) {
            SurfaceHostContext context = new SurfaceHostContext(this, texture);
            renderCallback.onSurfaceCreated(context, surfaceHolder.surfaceWidth, surfaceHolder.surfaceHeight);
            if (surfaceHolder.surfaceReady) {
                renderCallback.onSurfaceSizeChanged(context, 0, surfaceHolder.surfaceWidth, surfaceHolder.surfaceHeight);
            }
        }
    }

    @Override
    public void removeRenderCallback(RenderCallback renderCallback) {
        surfaceHolder.attachedCallbacks.remove(renderCallback);
        surfaceHolder.detachedCallbacks.remove(renderCallback);
    }

    @Override
    public boolean hasSurface() {
        return surfaceHolder.surfaceTexture != null && !surfaceDestroyed;
    }

    @Override
    public boolean isReady() {
        return surfaceHolder.surfaceReady;
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        if (videoWidth > 0 && videoHeight > 0) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            requestLayout();
        }
    }

    @Override
    public void setSurfaceSize(int sarNum, int sarDen) {
        if (sarNum > 0 && sarDen > 0) {
            videoSarNum = sarNum;
            videoSarDen = sarDen;
            requestLayout();
        }
    }

    @Override
    public void setVideoRotation(int videoRotationDegree) {
        videoRotation = videoRotationDegree;
        setRotation(videoRotationDegree);
    }

    @Nullable
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        surfaceHolder.willDetachFromWindow = false;
        surfaceHolder.didDetachFromWindow = false;
    }

    @Override
    public void onDetachedFromWindow() {
        surfaceHolder.willDetachFromWindow = true;
        super.onDetachedFromWindow();
        surfaceHolder.didDetachFromWindow = true;
    }

    /**
     * Modes: 0 fit inside, 1 fill (crop), 2 video's own size, 3 stretch to the parent, 4 fit 16:9,
     * 5 fit 4:3.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(videoWidth, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);
        if (aspectRatio == 3 || videoWidth <= 0 || videoHeight <= 0) {
            setMeasuredDimension(width, height);
            return;
        }
        boolean rotated = videoRotation == 90 || videoRotation == 270;
        float videoRatio;
        if (aspectRatio == 4) {
            videoRatio = 16f / 9f;
        } else if (aspectRatio == 5) {
            videoRatio = 4f / 3f;
        } else {
            videoRatio = (float) videoWidth / videoHeight;
            if (videoSarNum > 0 && videoSarDen > 0) {
                videoRatio = videoRatio * videoSarNum / videoSarDen;
            }
        }
        if (rotated) {
            videoRatio = 1f / videoRatio;
        }
        if (aspectRatio == 2) {
            width = Math.min(width, rotated ? videoHeight : videoWidth);
            height = Math.min(height, rotated ? videoWidth : videoHeight);
        }
        boolean wider = (float) width / height > videoRatio;
        if (aspectRatio == 1 ? !wider : wider) {
            width = (int) (height * videoRatio);
        } else {
            height = (int) (width / videoRatio);
        }
        setMeasuredDimension(width, height);
    }

    /**
     * The surface as the render callbacks see it; binds a player to this view's texture.
     */
    public static class SurfaceHostContext implements RenderHost {
        public final PlayerRenderView owner;
        public final SurfaceTexture surfaceTexture;

        public SurfaceHostContext(@Nullable PlayerRenderView owner, @Nullable SurfaceTexture surfaceTexture) {
            this.owner = owner;
            this.surfaceTexture = surfaceTexture;
        }

        @Override
        public VideoRenderView getOwner() {
            return owner;
        }

        @Nullable
        @Override
        public Surface getSurface() {
            return surfaceTexture == null ? null : new Surface(surfaceTexture);
        }

        @Nullable
        @Override
        public SurfaceHolder getSurfaceHolder() {
            return null;
        }

        @Nullable
        @Override
        public SurfaceTexture getSurfaceTexture() {
            return surfaceTexture;
        }

        @Override
        public void setMediaPlayer(@Nullable PlayerWrapper playerWrapper) {
            if (playerWrapper != null) {
                playerWrapper.setSurface(getSurface());
            }
        }
    }
}
