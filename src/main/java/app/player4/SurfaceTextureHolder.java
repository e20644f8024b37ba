/*
 * Listens to a TextureView's surface lifecycle, records the current SurfaceTexture and its size,
 * and forwards each event to registered render callbacks with a SurfaceHostContext built from the
 * weakly held host view. On destruction, attached callbacks are notified and copied into
 * detachedCallbacks, and the host's surfaceDestroyed flag is set. On the next availability those
 * recorded callbacks are notified again, put back into attachedCallbacks, and the flag is cleared.
 * textureViewOwnsSurface is both what onSurfaceTextureDestroyed returns to the TextureView and the
 * input that releaseSurfaceTexture combines with the detach flags. From these it decides whether
 * to release a texture itself, hand ownership back, or leave release to the TextureView.
 */
package app.player4;

import android.annotation.SuppressLint;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.player.ISurfaceTextureHost;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.NullChecks;
import log.Logger2;

/**
 * 持有 TextureView 的 SurfaceTexture，并把其生命周期转发给渲染回调
 */
public final class SurfaceTextureHolder implements TextureView.SurfaceTextureListener, ISurfaceTextureHost {
    /**
     * Host view whose surfaceDestroyed flag is written on destruction and read on availability to
     * choose which callback map gets replayed.
     */
    public final PlayerRenderView host;
    /**
     * 当前的引用
     */
    @Nullable
    public SurfaceTexture surfaceTexture;
    /**
     * 宿主 View 的弱引用
     */
    public WeakReference<PlayerRenderView> hostRef;
    /**
     * 是否已收到尺寸变化
     */
    public boolean surfaceReady;
    /**
     * SurfaceTexture 尺寸
     */
    public int surfaceWidth;
    /**
     * SurfaceTexture 尺寸
     */
    public int surfaceHeight;
    /**
     * WillDetachFromWindow
     */
    public boolean willDetachFromWindow;
    /**
     * DidDetachFromWindow
     */
    public boolean didDetachFromWindow;
    /**
     * Owns SurfaceTexture
     */
    public boolean textureViewOwnsSurface;
    /**
     * Surface 渲染回调
     */
    public final Map<VideoRenderView.RenderCallback, Object> attachedCallbacks;
    /**
     * Surface 销毁时记录的回调
     */
    public Map<VideoRenderView.RenderCallback, Object> detachedCallbacks;

    /**
     * Ownership starts as true, so until changed the TextureView is told to release the texture
     * itself on destruction. Both maps are concurrent and store each callback as its own value,
     * acting as sets that can be changed while being iterated.
     */
    public SurfaceTextureHolder(PlayerRenderView host) {
        this.host = host;
        this.textureViewOwnsSurface = true;
        this.attachedCallbacks = new ConcurrentHashMap<>();
        this.detachedCallbacks = new ConcurrentHashMap<>();
    }

    /**
     * The value set here is what onSurfaceTextureDestroyed returns and what releaseSurfaceTexture
     * checks when it is given the current texture.
     */
    public final void setTextureViewOwnsSurface(boolean owns) {
        this.textureViewOwnsSurface = owns;
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NotNull SurfaceTexture surfaceTexture, int width, int height) {
        // When PatchProxy reports that it handled the call, the body is skipped and no field or
        // callback changes.
        if (PatchProxy.applyVoidObjectIntInt(SurfaceTextureHolder.class, "5", this, surfaceTexture, width, height)) {
            return;
        }
        NullChecks.checkNotNullParameter(surfaceTexture, "surface");
        this.surfaceTexture = surfaceTexture;
        // surfaceReady becomes true only here; availability and destruction reset it, so true
        // means a size has arrived since the last of those events.
        this.surfaceReady = true;
        this.surfaceWidth = width;
        this.surfaceHeight = height;
        WeakReference<PlayerRenderView> ref = this.hostRef;
        // The context carries the host view when the weak reference is set and still alive,
        // otherwise null, so callbacks must handle a null view.
        PlayerRenderView.SurfaceHostContext surfaceHostContext = new PlayerRenderView.SurfaceHostContext(ref != null ? ref.get() : null, surfaceTexture);
        Iterator<VideoRenderView.RenderCallback> iterator = this.attachedCallbacks.keySet().iterator();
        while (iterator.hasNext()) {
            iterator.next().onSurfaceSizeChanged(surfaceHostContext, 0, width, height);
        }
    }

    @Override
    @SuppressLint({"LongLogTag"})
    public void onSurfaceTextureAvailable(@NotNull SurfaceTexture surfaceTexture, int width, int height) {
        if (PatchProxy.applyVoidObjectIntInt(SurfaceTextureHolder.class, "4", this, surfaceTexture, width, height)) {
            return;
        }
        NullChecks.checkNotNullParameter(surfaceTexture, "surface");
        this.surfaceTexture = surfaceTexture;
        // Size is cleared to 0x0 here and the width and height parameters are not stored, so
        // stored dimensions come only from a later size change.
        this.surfaceReady = false;
        this.surfaceWidth = 0;
        this.surfaceHeight = 0;
        WeakReference<PlayerRenderView> ref = this.hostRef;
        PlayerRenderView.SurfaceHostContext surfaceHostContext = new PlayerRenderView.SurfaceHostContext(ref != null ? ref.get() : null, surfaceTexture);
        // After a destruction, each callback recorded in detachedCallbacks gets onSurfaceCreated
        // and is put back into attachedCallbacks; putting a key that is already present changes
        // nothing. The record is then cleared and the flag reset, so the next availability takes
        // the else branch. Example: A and B were attached at destruction, so both are notified and
        // both remain attached.
        if (this.host.surfaceDestroyed) {
            Iterator<VideoRenderView.RenderCallback> iterator = this.detachedCallbacks.keySet().iterator();
            while (iterator.hasNext()) {
                VideoRenderView.RenderCallback next = iterator.next();
                next.onSurfaceCreated(surfaceHostContext, 0, 0);
                this.attachedCallbacks.put(next, next);
            }
            this.detachedCallbacks.clear();
            this.host.surfaceDestroyed = false;
        } else {
            // With no prior destruction, every attached callback is told of the surface, with 0
            // for both size arguments.
            Iterator<VideoRenderView.RenderCallback> iterator = this.attachedCallbacks.keySet().iterator();
            while (iterator.hasNext()) {
                iterator.next().onSurfaceCreated(surfaceHostContext, 0, 0);
            }
        }
        Logger2.info("react-native-kwai-player", "onSurfaceTextureAvailable");
    }

    @Override
    @SuppressLint({"LongLogTag"})
    public boolean onSurfaceTextureDestroyed(@NotNull SurfaceTexture surfaceTexture) {
        Object applyOneRefs = PatchProxy.applyOneRefs(surfaceTexture, this, SurfaceTextureHolder.class, "6");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        NullChecks.checkNotNullParameter(surfaceTexture, "surface");
        // The flag is set before any callback runs, so the next onSurfaceTextureAvailable replays
        // the recorded set.
        this.host.surfaceDestroyed = true;
        this.surfaceTexture = surfaceTexture;
        this.surfaceReady = false;
        this.surfaceWidth = 0;
        this.surfaceHeight = 0;
        WeakReference<PlayerRenderView> ref = this.hostRef;
        PlayerRenderView.SurfaceHostContext surfaceHostContext = new PlayerRenderView.SurfaceHostContext(ref != null ? ref.get() : null, surfaceTexture);
        // Callbacks remain in attachedCallbacks while also being copied to detachedCallbacks, so
        // they still receive size changes that arrive before re-creation.
        Iterator<VideoRenderView.RenderCallback> iterator = this.attachedCallbacks.keySet().iterator();
        while (iterator.hasNext()) {
            VideoRenderView.RenderCallback next = iterator.next();
            next.onSurfaceDestroyed(surfaceHostContext);
            this.detachedCallbacks.put(next, next);
        }
        Logger2.info("react-native-kwai-player", "onSurfaceTextureDestroyed: destroy: " + this.textureViewOwnsSurface);
        // Returning true lets the TextureView release the texture; false leaves it alive for
        // releaseSurfaceTexture or re-attachment.
        return this.textureViewOwnsSurface;
    }

    @Override
    public void onSurfaceTextureUpdated(@NotNull SurfaceTexture surfaceTexture) {
        if (PatchProxy.applyVoidOneRefs(surfaceTexture, this, SurfaceTextureHolder.class, "7")) {
            return;
        }
        NullChecks.checkNotNullParameter(surfaceTexture, "surface");
    }

    @Override
    @SuppressLint({"LongLogTag"})
    public void releaseSurfaceTexture(@Nullable SurfaceTexture surfaceTexture) {
        if (PatchProxy.applyVoidOneRefs(surfaceTexture, this, SurfaceTextureHolder.class, "8")) {
            return;
        }
        // For a non-null texture that is not the current one, every state releases it at once. For
        // the current one, after detach it is released here only when the TextureView does not own
        // it; otherwise ownership is set back to true instead. Example: willDetachFromWindow true,
        // same texture, ownership false: nothing is released, and ownership becomes true so the
        // TextureView releases it on destruction.
        if (surfaceTexture == null) {
            Logger2.warning("react-native-kwai-player", "releaseSurfaceTexture: null");
        } else if (this.didDetachFromWindow) {
            if (surfaceTexture != this.surfaceTexture) {
                Logger2.warning("react-native-kwai-player", "releaseSurfaceTexture: didDetachFromWindow(): release different SurfaceTexture");
                surfaceTexture.release();
            } else if (!this.textureViewOwnsSurface) {
                Logger2.warning("react-native-kwai-player", "releaseSurfaceTexture: didDetachFromWindow(): release detached SurfaceTexture");
                surfaceTexture.release();
            } else {
                Logger2.warning("react-native-kwai-player", "releaseSurfaceTexture: didDetachFromWindow(): already released by TextureView");
            }
        } else if (this.willDetachFromWindow) {
            if (surfaceTexture != this.surfaceTexture) {
                Logger2.warning("react-native-kwai-player", "releaseSurfaceTexture: willDetachFromWindow(): release different SurfaceTexture");
                surfaceTexture.release();
            } else if (!this.textureViewOwnsSurface) {
                Logger2.warning("react-native-kwai-player", "releaseSurfaceTexture: willDetachFromWindow(): re-attach SurfaceTexture to TextureView");
                setTextureViewOwnsSurface(true);
            } else {
                Logger2.warning("react-native-kwai-player", "releaseSurfaceTexture: willDetachFromWindow(): will released by TextureView");
            }
        } else if (surfaceTexture != this.surfaceTexture) {
            Logger2.warning("react-native-kwai-player", "releaseSurfaceTexture: alive: release different SurfaceTexture");
            surfaceTexture.release();
        } else if (!this.textureViewOwnsSurface) {
            Logger2.warning("react-native-kwai-player", "releaseSurfaceTexture: alive: re-attach SurfaceTexture to TextureView");
            setTextureViewOwnsSurface(true);
        } else {
            Logger2.warning("react-native-kwai-player", "releaseSurfaceTexture: alive: will released by TextureView");
        }
    }
}
