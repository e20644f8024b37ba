/*
 * Defines what a video rendering view must offer the player. It provides a host that exposes a
 * Surface, SurfaceHolder or SurfaceTexture, callbacks for the surface lifecycle, and setters for
 * aspect ratio, video size, rotation and surface size. The player registers a RenderCallback,
 * receives RenderHost objects as surfaces are created, resized or destroyed, and can attach a
 * PlayerWrapper to a host.
 */
package app.player4;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import org.jetbrains.annotations.Nullable;

import androidx.annotation.NonNull;
import com.kwai.kds.player.PlayerWrapper;

/**
 * 视频渲染View接口, 供播放器核心显示画面
 */
public interface VideoRenderView {
    /**
     * An interface constant that points at a singleton Companion with no members.
     */
    Companion companion = Companion.instance;

    final class Companion {
        public static final Companion instance = new Companion();

        private Companion() {
        }
    }

    //需要接入的API

    /**
     * VideoRenderView中封装的渲染对象， 可能是SurfaceHolder或者Surface
     */
    interface RenderHost {
        @NonNull
        @Nullable
        VideoRenderView getOwner();

        @Nullable
        Surface getSurface();

        @Nullable
        SurfaceHolder getSurfaceHolder();

        void setMediaPlayer(@Nullable PlayerWrapper playerWrapper);

        @Nullable
        SurfaceTexture getSurfaceTexture();
    }

    /**
     * VideoRenderView回调接口， 由播放器核心内部实现Surface的生命周期管理
     */
    interface RenderCallback {
        void onSurfaceDestroyed(@NonNull @Nullable RenderHost renderHost);

        /**
         * Creation passes the initial width and height, and size changes also pass a format value.
         */
        void onSurfaceCreated(@NonNull @Nullable RenderHost renderHost, int width, int height);

        void onSurfaceSizeChanged(@NonNull @Nullable RenderHost renderHost, int format, int width, int height);
    }

    /**
     * 播放器核心添加Surface生命周期管理回调
     * {@link RenderCallback}
     */
    void addRenderCallback(@NonNull @Nullable RenderCallback renderCallback);
    boolean hasSurface();

    /**
     * 设置视频横纵比
     */
    void setAspectRatio(int aspectRatio);

    /**
     * 设置画面宽高
     */
    void setVideoSize(int videoWidth, int videoHeight);

    /**
     * 旋转画面
     */
    void setVideoRotation(int videoRotationDegree);

    boolean isReady();

    /**
     * 移除VideoRenderView回调
     */
    void removeRenderCallback(@NonNull @Nullable RenderCallback renderCallback);

    void setSurfaceSize(int width, int height);

    @Nullable
    View getView();
}
