/*
 * Hosts a live video output view that can switch between a TextureView-backed provider and a
 * surface-view-backed provider, behind the shared SurfaceProvider interface. Public calls on the
 * outer view go to currentProvider, which is chosen by switchSurfaceProvider. Each provider's
 * onAttach clears the frame's children and adds its own view. Both paths report surface lifecycle
 * events through the outer SurfaceTextureListener methods, which pass them on to every registered
 * listener. The surface-view path keeps its view hidden until the first frame has rendered and the
 * view and video aspect ratios match, then notifies ShowListeners. Most methods start with a
 * PatchProxy check and return its result instead of running the body when it supplies one.
 */
package com.velbeno.gifshow.live.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.kwai.player.KwaiPlayerConfig;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;
import logging.Logger2;
import app.live.snapshot.LivePlaySurfaceView;
import app.live.snapshot.LivePlayTextureCallbacks;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * surfaceView包了一层
 */
public class LivePlayTextureView extends FrameLayout implements TextureView.SurfaceTextureListener {

    /**
     * Starts at -1 until setWaynePlayerId is called. It forms the bracketed prefix of getLogTag
     * and is given to the surface view when SurfaceViewProvider creates it.
     */
    public int waynePlayerId = -1;
    /**
     * Appended as-is to the end of getLogTag, so an empty value leaves the tag unchanged.
     */
    public String logTail = "";
    /**
     * Holds the value last passed to setViewShowIgnoreRatio. tryShowSurfaceView reads the
     * SurfaceViewProvider's own copy, not this field.
     */
    public boolean viewShowIgnoreRatio = false;

    public void setLogTail(String logTail) {
        this.logTail = logTail;
    }

    /**
     * getLastSnapshotBitmap relies on this check before it casts currentProvider.
     */
    public boolean isSurfaceViewProvider() {
        return currentProvider instanceof SurfaceViewProvider;
    }

    public SurfaceProvider getSurfaceViewProvider() {
        return surfaceViewProvider;
    }

    public SurfaceProvider getTextureViewProvider() {
        return textureViewProvider;
    }

    /**
     * Does nothing while the texture provider is current, because only the surface-view provider
     * has a hide step.
     */
    public void hideSurfaceView() {
        if (PatchProxy.applyVoid(this, LivePlayTextureView.class, "26")) {
            return;
        }
        if (currentProvider instanceof SurfaceViewProvider) {
            SurfaceViewProvider provider = (SurfaceViewProvider) currentProvider;
            provider.hideSurfaceView();
        }
    }

    /**
     * Called from notifyShowListeners, which runs only when tryShowSurfaceView has just made the
     * surface view visible.
     */
    public interface ShowListener {
        void onShow();
    }

    /**
     * Every rendering call on the outer view goes through this interface to currentProvider, so
     * both implementations must accept the same call order.
     */
    public interface SurfaceProvider {
        void onAttach();
        Bitmap getBitmap2();
        Surface getSurface3(boolean cached);
        void setTransform2(Matrix matrix);

        void setLayerType(int layerType, Paint paint);

        void setEnableHideInTrans2(boolean enable);
        void release5();
        void onVideoSizeChanged(int width, int height);

        @NonNull
        Bitmap filterBitmap(@NonNull Bitmap bitmap);
        Surface renderSurface(boolean cached, boolean fastMode);
        void setRemainSnapshot(boolean remainSnapshot);

        void onFirstFrame();
        void prepareForStartAnim();
        void prepareForStopAnim();

        void setOpaque2(boolean opaque);
    }

    /**
     * Renders into a TextureView and caches the SurfaceTexture it hands out, so later requests can
     * reuse the same Surface.
     */
    public class TextureViewProvider implements SurfaceProvider {
        public TextureView textureView;
        /**
         * Pairs a texture with the Surface built on it. renderSurface fills it, release5 clears
         * it, and the cached path reuses it while it is set.
         */
        public Pair<SurfaceTexture, Surface> surfaceTexturePair;

        @Override
        public void onAttach() {
            if (PatchProxy.applyVoid(this, TextureViewProvider.class, "1")) {
                return;
            }
            // The TextureView is created once and kept across provider switches. Its texture
            // events go to the outer view, which passes them to the registered listeners.
            if (textureView == null) {
                textureView = new TextureView(getContext());
                textureView.setSurfaceTextureListener(LivePlayTextureView.this);
            }
            // Removing all children first leaves only this provider's view in the frame when
            // switching away from the surface-view provider.
            removeAllViews();
            addView(textureView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }

        @Override
        public Bitmap getBitmap2() {
            Object apply = PatchProxy.apply(this, TextureViewProvider.class, "2");
            if (apply != PatchProxyResult.class) {
                return (Bitmap) apply;
            }
            // Returns a new copy of the current frame. TextureView returns null if its texture is
            // not yet available.
            return textureView.getBitmap();
        }

        @Override
        @NonNull
        public Bitmap filterBitmap(@NonNull Bitmap bitmap) {
            Object apply = PatchProxy.applyOneRefs(bitmap, this, TextureViewProvider.class, "3");
            if (apply != PatchProxyResult.class) {
                return (Bitmap) apply;
            }
            // TextureView draws the current frame into the given bitmap and returns it, so callers
            // can reuse one buffer.
            return textureView.getBitmap(bitmap);
        }

        @Override
        public Surface getSurface3(boolean cached) {
            Object apply = PatchProxy.applyBoolean(TextureViewProvider.class, "5", this, cached);
            if (apply != PatchProxyResult.class) {
                return (Surface) apply;
            }
            // Passing false for fastMode skips the validity check, so a cached Surface that is no
            // longer valid can still be returned here.
            return renderSurface(cached, false);
        }

        @Override
        public Surface renderSurface(boolean cached, boolean fastMode) {
            Object apply = PatchProxy.applyBooleanBoolean(TextureViewProvider.class, "4", this, cached, fastMode);
            if (apply != PatchProxyResult.class) {
                return (Surface) apply;
            }
            Surface surface = null;

            // In fast mode, a cached Surface that is no longer valid is dropped through release5.
            // The pair then becomes null, so the cached branch below is skipped and a fresh
            // Surface is built.
            if (fastMode && surfaceTexturePair != null && !surfaceTexturePair.second.isValid()) {
                Logger2.log(getLogTag(), "render needCheckSurface and surface is invalid! should be new surface ");
                release5();
            }

            // When the TextureView now holds a different texture than the cached one, the cached
            // texture is put back into the view so the existing Surface stays usable. Below API
            // 23, or if setSurfaceTexture throws, surface stays null and the fallback below runs.
            if (cached && surfaceTexturePair != null) {
                if (surfaceTexturePair.first != textureView.getSurfaceTexture()) {
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            textureView.setSurfaceTexture(surfaceTexturePair.first);
                            surface = surfaceTexturePair.second;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    surface = surfaceTexturePair.second;
                }
            }
            // Fallback: wrap the view's current texture in a new Surface and cache the pair. If
            // the view has no texture yet, this returns null. With cached set to false, every call
            // builds a new Surface.
            if (surface == null) {
                SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
                if (surfaceTexture != null) {
                    surface = new Surface(surfaceTexture);
                    surfaceTexturePair = new Pair<>(surfaceTexture, surface);
                }
            }
            return surface;
        }

        @Override
        public void setRemainSnapshot(boolean remainSnapshot) {
            LivePlayTextureCallbacks.setFlipped(this, remainSnapshot);
        }

        @Override
        public void onFirstFrame() {
            LivePlayTextureCallbacks.onTextureDetached(this);
        }

        @Override
        public void setEnableHideInTrans2(boolean enable) {
            LivePlayTextureCallbacks.setVisible(this, enable);
        }

        /**
         * After this runs, the next renderSurface call cannot reuse anything and builds a new pair
         * from the view's texture.
         */
        @Override
        public void release5() {
            if (PatchProxy.applyVoid(this, TextureViewProvider.class, "6")) {
                return;
            }
            if (surfaceTexturePair != null) {
                surfaceTexturePair.first.release();
            }
            surfaceTexturePair = null;
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            LivePlayTextureCallbacks.onTextureSizeChanged(this, width, height);
        }

        @Override
        public void prepareForStartAnim() {
            LivePlayTextureCallbacks.onTextureReleased(this);
        }

        @Override
        public void prepareForStopAnim() {
            LivePlayTextureCallbacks.onTextureAttached(this);
        }

        @Override
        public void setOpaque2(boolean opaque) {
            if (PatchProxy.applyVoidBoolean(TextureViewProvider.class, "7", this, opaque)) {
                return;
            }
            textureView.setOpaque(opaque);
        }

        @Override
        public void setLayerType(int layerType, Paint paint) {
            if (PatchProxy.applyVoidIntObject(TextureViewProvider.class, "8", this, layerType, paint)) {
                return;
            }
            textureView.setLayerType(layerType, paint);
        }

        @Override
        public void setTransform2(Matrix matrix) {
            if (PatchProxy.applyVoidOneRefs(matrix, this, TextureViewProvider.class, "9")) {
                return;
            }
            textureView.setTransform(matrix);
        }
    }

    /**
     * Renders into a surface view and reports its SurfaceHolder callbacks through the outer
     * listener methods, passing its own surfaceTexture field each time. The view stays hidden
     * until tryShowSurfaceView finds the sizes acceptable.
     */
    public class SurfaceViewProvider implements SurfaceProvider, SurfaceHolder.Callback  {
        public LivePlaySurfaceView surfaceView;
        /**
         * Set from the holder callbacks and reset to 0 when the surface is destroyed. These two
         * fields give the view side of the ratio check.
         */
        public int viewWidth;
        public int viewHeight;
        /**
         * Set by onVideoSizeChanged. These two fields give the video side of the ratio check.
         */
        public int videoWidth;
        public int videoHeight;
        public SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        /**
         * Set to true in onFirstFrame. Nothing in this class resets it, so once it is set, later
         * size changes keep retrying the show.
         */
        public boolean firstFrameRendered = false;
        public boolean viewShowIgnoreRatio = false;
        /**
         * Applies to one hide only: hideSurfaceView clears it after using translation, so the next
         * hide uses scale unless it is enabled again.
         */
        public boolean enableHideInTrans = false;
        /**
         * Read once when the provider is constructed. When true, every hide uses translation.
         */
        public boolean forceHideInTrans = KwaiPlayerConfig.m().getBoolean("forceHideInTrans", false);
        /**
         * At 0 (or NaN), tryShowSurfaceView compares ratios rounded to one decimal. Any other
         * value switches it to a difference check.
         */
        public float viewShowRatioTolerance = 0.0f;

        @Override
        public void onAttach() {
            if (PatchProxy.applyVoid(this, SurfaceViewProvider.class, "1")) {
                return;
            }
            // The view is created once, registered for holder callbacks, and given the current
            // waynePlayerId. An id set before this point still takes effect through the outer
            // field.
            if (surfaceView == null) {
                surfaceView = new LivePlaySurfaceView(getContext(), LivePlayTextureView.this);
                surfaceView.getHolder().addCallback(this);
                surfaceView.setWaynePlayerId(waynePlayerId);
            }

            removeAllViews();
            // Hiding before addView means the view appears only after tryShowSurfaceView decides
            // the sizes match.
            hideSurfaceView();
            addView(surfaceView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            surfaceView.prepareSnapshotView();
        }

        public Bitmap getLastSnapshotBitmap() {
            Object apply = PatchProxy.apply(this, SurfaceViewProvider.class, "2");
            if (apply != PatchProxyResult.class) {
                return (Bitmap) apply;
            }
            // Requires onAttach to have created surfaceView first.
            return surfaceView.getLastSnapshotBitmap();
        }

        public void setWaynePlayerId(int waynePlayerId) {
            if (PatchProxy.applyVoidInt(SurfaceViewProvider.class, "8", this, waynePlayerId)) {
                return;
            }
            // Before the view exists, only the outer field keeps the id. onAttach copies it when
            // it creates the view.
            if (surfaceView != null) {
                surfaceView.setWaynePlayerId(waynePlayerId);
            }
        }

        public void setViewShowIgnoreRatio(boolean viewShowIgnoreRatio) {
            if (PatchProxy.applyVoidBoolean(SurfaceViewProvider.class, "9", this, viewShowIgnoreRatio)) {
                return;
            }
            // The value is stored even when the view does not exist yet. It takes effect on the
            // next tryShowSurfaceView call, because setting it does not re-run the check.
            this.viewShowIgnoreRatio = viewShowIgnoreRatio;
            if (surfaceView == null) {
                return;
            }
            Logger2.log(getLogTag(), String.format("setViewShowIgnoreRatio %b", this.viewShowIgnoreRatio));
        }

        public void setViewShowRatioTolerance(float rt) {
            if (PatchProxy.applyVoidFloat(SurfaceViewProvider.class, "10", this, rt)) {
                return;
            }
            // Like the ratio flag, this is stored immediately and used only on the next
            // tryShowSurfaceView call.
            viewShowRatioTolerance = rt;
            if (surfaceView == null) {
                return;
            }
            Logger2.log(getLogTag(), String.format("setViewShowRatioTolerance %f", viewShowRatioTolerance));
        }

        public void hideSurfaceView() {
            if (PatchProxy.applyVoid(this, SurfaceViewProvider.class, "13")) {
                return;
            }
            // surfaceView must already exist here, so calling this before onAttach would fail.
            Logger2.log(getLogTag(), "hideSurfaceView ForceHideInTrans: " + forceHideInTrans + " EnableHideInTrans: " + enableHideInTrans);
            // Priority is forced translation, then one-time translation, then scale.
            if (forceHideInTrans) {
                // 移出屏幕隐藏
                surfaceView.setTranslationX(10000);
                surfaceView.setTranslationY(10000);
            } else if (enableHideInTrans) {
                // 移出屏幕隐藏，只生效一次
                surfaceView.setTranslationX(10000);
                surfaceView.setTranslationY(10000);
                enableHideInTrans = false;
            } else {
                // 用scale实现隐藏
                surfaceView.setScaleX(0);
                surfaceView.setScaleY(0);
            }
        }

        public void showSurfaceView() {
            if (PatchProxy.applyVoid(this, SurfaceViewProvider.class, "14")) {
                return;
            }
            Logger2.log(getLogTag(), "showSurfaceView");
            // Resets both translation and scale, so it undoes whichever hide mode was used last.
            surfaceView.setTranslationX(0);
            surfaceView.setTranslationY(0);
            surfaceView.setScaleX(1);
            surfaceView.setScaleY(1);
        }

        @Override
        public Bitmap getBitmap2() {
            return LivePlayTextureCallbacks.getSnapshotBitmap(this);
        }

        @Override
        public Bitmap filterBitmap(Bitmap bitmap) {
            return LivePlayTextureCallbacks.filterBitmap(this, bitmap);
        }

        @Override
        public Surface getSurface3(boolean cached) {
            Object apply = PatchProxy.applyBoolean(SurfaceViewProvider.class, "3", this, cached);
            if (apply != PatchProxyResult.class) {
                return (Surface) apply;
            }
            // cached is ignored here. The holder's Surface is returned only while it is valid,
            // otherwise null.
            Surface surface = surfaceView.getHolder().getSurface();
            return !surface.isValid() ? null : surface;
        }

        public Surface renderSurface(boolean cached, boolean fastMode) {
            return LivePlayTextureCallbacks.createSurface(this, cached, fastMode);
        }

        @Override
        public void setTransform2(Matrix matrix) {
            LivePlayTextureCallbacks.setTransform(this, matrix);
        }

        @Override
        public void setLayerType(int layerType, Paint paint) {
            LivePlayTextureCallbacks.drawOverlay(this, layerType, paint);
        }

        @Override public void setRemainSnapshot(boolean remainSnapshot) {
            if (PatchProxy.applyVoidBoolean(SurfaceViewProvider.class, "18", this, remainSnapshot)) {
                return;
            }
            surfaceView.setRemainSnapshot(remainSnapshot);
        }

        @Override
        public void onFirstFrame() {
            if (PatchProxy.applyVoid(this, SurfaceViewProvider.class, "15")) {
                return;
            }
            // Set before tryShowSurfaceView so that later holder and video-size callbacks also
            // retry the show.
            firstFrameRendered = true;
            surfaceView.onFirstFramedRender();
            tryShowSurfaceView();
        }

        @Override
        public void setEnableHideInTrans2(boolean enable) {
            enableHideInTrans = enable;
        }

        @Override
        public void release5() {
            LivePlayTextureCallbacks.onTextureReady(this);
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            if (PatchProxy.applyVoidIntInt(SurfaceViewProvider.class, "7", this, width, height)) {
                return;
            }
            // Before the first frame, the sizes are only stored and the view stays hidden.
            videoWidth = width;
            videoHeight = height;
            if (firstFrameRendered) {
                tryShowSurfaceView();
            }
        }

        @Override
        public void prepareForStartAnim() {
            if (PatchProxy.applyVoid(this, SurfaceViewProvider.class, "16")) {
                return;
            }
            // Hides first, then lets the view prepare, so the surface is not visible while the
            // start animation runs.
            hideSurfaceView();
            surfaceView.prepareForStartAnim();
        }

        @Override
        public void prepareForStopAnim() {
            if (PatchProxy.applyVoid(this, SurfaceViewProvider.class, "17")) {
                return;
            }
            // The reverse of prepareForStartAnim: shows unconditionally, without the ratio check.
            showSurfaceView();
            surfaceView.prepareForStopAnim();
        }

        @Override
        public void setOpaque2(boolean opaque) {
            LivePlayTextureCallbacks.setOpaque(this, opaque);
        }

        @Override
        public void surfaceCreated(@NonNull SurfaceHolder holder) {
            if (PatchProxy.applyVoidOneRefs(holder, this, SurfaceViewProvider.class, "4")) {
                return;
            }
            // Uses the view's current layout size as the initial size reported to the listeners.
            viewWidth = surfaceView.getWidth();
            viewHeight = surfaceView.getHeight();
            onSurfaceTextureAvailable(surfaceTexture, viewWidth, viewHeight);
        }

        @Override
        public void surfaceChanged(@NonNull final SurfaceHolder holder, int format, int w, int h) {
            if (PatchProxy.isSupport(SurfaceViewProvider.class)
                    && PatchProxy.applyVoidFourRefs(holder, format, w, h, this, SurfaceViewProvider.class, "5")) {
                return;
            }
            // Size-changed is reported only when the size actually differs. Updated is reported on
            // every change callback.
            if (w != viewWidth || h != viewHeight) {
                viewWidth = w;
                viewHeight = h;
                onSurfaceTextureSizeChanged(surfaceTexture, viewWidth, viewHeight);
            }
            onSurfaceTextureUpdated(surfaceTexture);
            if (firstFrameRendered) {
                tryShowSurfaceView();
            }
        }

        @Override
        public void surfaceDestroyed(@NonNull final SurfaceHolder holder) {
            if (PatchProxy.applyVoidOneRefs(holder, this, SurfaceViewProvider.class, "6")) {
                return;
            }
            // Zero sizes make viewRatio -1 in tryShowSurfaceView until a new surface reports its
            // size.
            viewWidth = 0;
            viewHeight = 0;
            onSurfaceTextureDestroyed(surfaceTexture);
        }

        /**
         * Shows the view only when the ratios agree or ratio checking is off. It never hides the
         * view.
         */
        public final void tryShowSurfaceView() {
            if (PatchProxy.applyVoid(this, SurfaceViewProvider.class, "11")) {
                return;
            }
            // -1 marks a height that is not known yet. With a nonzero tolerance, the viewRatio > 0
            // test then blocks showing.
            float viewRatio = -1.0f;
            if (viewHeight > 0) {
                viewRatio = viewWidth * 1.0f / viewHeight;
            }
            float videoRatio = -1.0f;
            if (videoHeight > 0) {
                videoRatio = videoWidth * 1.0f / videoHeight;
            }

            boolean sameRatio = false;
            if (Float.isNaN(viewShowRatioTolerance) || Math.abs(viewShowRatioTolerance) < 0.000001f) {
                // 未设置容差时按一位小数比较比例
                sameRatio = Math.round(viewRatio * 10) / 10f == Math.round(videoRatio * 10) / 10f;
            } else {
                // 使用差值限定视频比例与视图比例一致
                sameRatio = Math.abs(viewRatio - videoRatio) < viewShowRatioTolerance && (viewRatio > 0);
            }
            Logger2.log(getLogTag(), String.format("tryShowSurfaceView viewWidth:%d viewHeight:%d videoWidth:%d videoHeight:%d viewShowIgnoreRatio:%b sameRatio:%b, tolerance: %.3f",
                    viewWidth, viewHeight, videoWidth, videoHeight, viewShowIgnoreRatio, sameRatio, viewShowRatioTolerance));
            // notifyShowListeners runs on every call that passes this test, so listeners may get
            // onShow more than once.
            if (sameRatio || viewShowIgnoreRatio) {
                showSurfaceView();
                notifyShowListeners();
            }
        }

        @Override
        public String toString() {
            Object apply = PatchProxy.apply(this, SurfaceViewProvider.class, "19");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            return "SurfaceViewProvider{" +
                    "mViewWidth=" + viewWidth +
                    ", mViewHeight=" + viewHeight +
                    ", mVideoWidth=" + videoWidth +
                    ", mVideoHeight=" + videoHeight +
                    '}';
        }
    }

    /**
     * Points at one of the two providers below. init sets it to the texture provider.
     */
    public SurfaceProvider currentProvider;
    public SurfaceProvider textureViewProvider;
    public SurfaceProvider surfaceViewProvider;
    /**
     * Copy-on-write sets let listeners add or remove themselves during a notification without
     * breaking the loop. Adding the same listener twice has no effect.
     */
    public Set<TextureView.SurfaceTextureListener> surfaceTextureListeners = new CopyOnWriteArraySet<>();
    public Set<ShowListener> showListeners = new CopyOnWriteArraySet<>();

    public LivePlayTextureView(Context context) {
        this(context, null);
    }

    public LivePlayTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LivePlayTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // If this check returns early, init does not run and the providers stay null.
        if (PatchProxy.applyVoidObjectObjectInt(LivePlayTextureView.class, "3", this, context, attrs, defStyleAttr)) {
            return;
        }
        init();
    }

    private void init() {
        if (PatchProxy.applyVoid(this, LivePlayTextureView.class, "5")) {
            return;
        }
        // Both providers must exist before the switch, because switchSurfaceProvider compares
        // currentProvider against them.
        textureViewProvider = createTextureViewProvider();
        surfaceViewProvider = createSurfaceViewProvider();
        switchSurfaceProvider(TextureViewProvider.class);
    }

    private SurfaceProvider createTextureViewProvider() {
        Object apply = PatchProxy.apply(this, LivePlayTextureView.class, "1");
        if (apply != PatchProxyResult.class) {
            return (SurfaceProvider) apply;
        }
        return new TextureViewProvider();
    }

    private SurfaceProvider createSurfaceViewProvider() {
        Object apply = PatchProxy.apply(this, LivePlayTextureView.class, "2");
        if (apply != PatchProxyResult.class) {
            return (SurfaceProvider) apply;
        }
        return new SurfaceViewProvider();
    }

    public void setWaynePlayerId(int waynePlayerId) {
        if (PatchProxy.applyVoidInt(LivePlayTextureView.class, "33", this, waynePlayerId)) {
            return;
        }
        // Stored so that a surface view created later picks it up in onAttach. It is also
        // forwarded now for a view that already exists.
        this.waynePlayerId = waynePlayerId;
        if (surfaceViewProvider instanceof SurfaceViewProvider) {
            SurfaceViewProvider provider = (SurfaceViewProvider) surfaceViewProvider;
            provider.setWaynePlayerId(waynePlayerId);
        }
    }

    /**
     * Selects by isAssignableFrom on the given class. Passing SurfaceProvider.class matches the
     * texture branch first, because the texture provider implements it. Any class unrelated to
     * both providers throws.
     */
    public <T extends Class<? extends SurfaceProvider>> void switchSurfaceProvider(T clazz) {
        if (PatchProxy.applyVoidOneRefs(clazz, this, LivePlayTextureView.class, "24")) {
            return;
        }
        if (clazz.isAssignableFrom(TextureViewProvider.class)) {
            // Switching to the provider already in use does nothing. Otherwise onAttach swaps the
            // child view. The old provider is not released here.
            if (currentProvider != textureViewProvider){
                currentProvider = textureViewProvider;
                currentProvider.onAttach();
            }
        } else if (clazz.isAssignableFrom(SurfaceViewProvider.class)) {
            if (currentProvider != surfaceViewProvider){
                currentProvider = surfaceViewProvider;
                currentProvider.onAttach();
            }
        } else {
            throw new RuntimeException("LivePlayTextureView.switchSurfaceProvider, not a support type");
        }
    }

    public void setOpaque(boolean opaque) {
        if (PatchProxy.applyVoidBoolean(LivePlayTextureView.class, "20", this, opaque)) {
            return;
        }
        // This setter and the ones below reach only the provider current at the time of the call.
        // Nothing replays them after switchSurfaceProvider.
        currentProvider.setOpaque2(opaque);
    }

    @Override
    public void setLayerType(int layerType, Paint paint) {
        if (PatchProxy.applyVoidIntObject(LivePlayTextureView.class, "21", this, layerType, paint)) {
            return;
        }
        currentProvider.setLayerType(layerType, paint);
    }

    public void setTransform(Matrix matrix) {
        if (PatchProxy.applyVoidOneRefs(matrix, this, LivePlayTextureView.class, "22")) {
            return;
        }
        currentProvider.setTransform2(matrix);
    }

    public void setEnableHideInTrans(boolean enableHideInTrans) {
        if (PatchProxy.applyVoidBoolean(LivePlayTextureView.class, "13", this, enableHideInTrans)) {
            return;
        }
        currentProvider.setEnableHideInTrans2(enableHideInTrans);
    }

    public void releaseSurface() {
        if (PatchProxy.applyVoid(this, LivePlayTextureView.class, "19")) {
            return;
        }
        currentProvider.release5();
    }

    public void notifyVideoSizeChanged(int width, int height) {
        if (PatchProxy.applyVoidIntInt(LivePlayTextureView.class, "23", this, width, height)) {
            return;
        }
        currentProvider.onVideoSizeChanged(width, height);
    }

    public void setRemainSnapShot(boolean remainSnapshot) {
        if (PatchProxy.applyVoidBoolean(LivePlayTextureView.class, "12", this, remainSnapshot)) {
            return;
        }
        currentProvider.setRemainSnapshot(remainSnapshot);
    }

    public void onFirstFrameRender() {
        if (PatchProxy.applyVoid(this, LivePlayTextureView.class, "25")) {
            return;
        }
        Logger2.log(getLogTag(), "onFirstFrameRender");
        currentProvider.onFirstFrame();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (PatchProxy.applyVoidObjectIntInt(LivePlayTextureView.class, "8", this, surface, width, height)) {
            return;
        }
        for(TextureView.SurfaceTextureListener listener  : surfaceTextureListeners) {
            if (listener != null) {
                listener.onSurfaceTextureAvailable(surface, width, height);
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (PatchProxy.applyVoidObjectIntInt(LivePlayTextureView.class, "9", this, surface, width, height)) {
            return;
        }
        for(TextureView.SurfaceTextureListener listener  : surfaceTextureListeners) {
            if (listener != null) {
                listener.onSurfaceTextureSizeChanged(surface, width, height);
            }
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Object apply = PatchProxy.applyOneRefs(surface, this, LivePlayTextureView.class, "10");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        boolean ret = true;
        // With no listeners this returns true. &= does not short-circuit, so every listener is
        // called. Example: listeners returning true, then false, give false.
        for(TextureView.SurfaceTextureListener listener  : surfaceTextureListeners) {
            if (listener != null) {
                ret &= listener.onSurfaceTextureDestroyed(surface);
            }
        }
        return ret;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        if (PatchProxy.applyVoidOneRefs(surface, this, LivePlayTextureView.class, "11")) {
            return;
        }
        for(TextureView.SurfaceTextureListener listener  : surfaceTextureListeners) {
            if (listener != null) {
                listener.onSurfaceTextureUpdated(surface);
            }
        }
    }

    /**
     * Unlike getSurface2, lets the caller request fastMode, which the texture provider uses to
     * drop a cached Surface that is no longer valid.
     */
    public Surface renderSurface(boolean cached, boolean fastMode) {
        Object apply = PatchProxy.applyBooleanBoolean(LivePlayTextureView.class, "18", this, cached, fastMode);
        if (apply != PatchProxyResult.class) {
            return (Surface) apply;
        }
        return currentProvider.renderSurface(cached, fastMode);
    }

    public Surface getSurface2(boolean cache) {
        Object apply = PatchProxy.applyBoolean(LivePlayTextureView.class, "17", this, cache);
        if (apply != PatchProxyResult.class) {
            return (Surface) apply;
        }
        // For the texture provider this is renderSurface with fastMode off. For the surface-view
        // provider it is the holder's Surface, or null if that is not valid.
        return currentProvider.getSurface3(cache);
    }

    public Bitmap getBitmap() {
        Object apply = PatchProxy.apply(this, LivePlayTextureView.class, "14");
        if (apply != PatchProxyResult.class) {
            return (Bitmap) apply;
        }
        return currentProvider.getBitmap2();
    }

    public Bitmap getLastSnapshotBitmap() {
        Object apply = PatchProxy.apply(this, LivePlayTextureView.class, "16");
        if (apply != PatchProxyResult.class) {
            return (Bitmap) apply;
        }
        // Stays null while the texture provider is current.
        Bitmap ret = null;
        if (isSurfaceViewProvider()) {
            SurfaceViewProvider provider = (SurfaceViewProvider) currentProvider;
            ret = provider.getLastSnapshotBitmap();
        }
        return ret;
    }

    public void prepareStartAnim() {
        if (PatchProxy.applyVoid(this, LivePlayTextureView.class, "31")) {
            return;
        }
        currentProvider.prepareForStartAnim();
    }

    public void prepareStopAnim() {
        if (PatchProxy.applyVoid(this, LivePlayTextureView.class, "32")) {
            return;
        }
        currentProvider.prepareForStopAnim();
    }

    public void addSurfaceTextureListener(TextureView.SurfaceTextureListener surfaceTextureListener) {
        if (PatchProxy.applyVoidOneRefs(surfaceTextureListener, this, LivePlayTextureView.class, "6")) {
            return;
        }
        surfaceTextureListeners.add(surfaceTextureListener);
    }

    public void removeSurfaceTextureListener(TextureView.SurfaceTextureListener surfaceTextureListener) {
        if (PatchProxy.applyVoidOneRefs(surfaceTextureListener, this, LivePlayTextureView.class, "7")) {
            return;
        }
        surfaceTextureListeners.remove(surfaceTextureListener);
    }

    private void notifyShowListeners() {
        if (PatchProxy.applyVoid(this, LivePlayTextureView.class, "30")) {
            return;
        }
        // Only tryShowSurfaceView calls this, so the texture path never notifies ShowListeners.
        for (ShowListener listener  : showListeners) {
            if (listener != null) {
                listener.onShow();
            }
        }
    }

    public String getLogTag() {
        Object apply = PatchProxy.apply(this, LivePlayTextureView.class, "34");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Example: id 3 with an empty logTail gives "[3] LivePlayTextureView".
        return "[" + waynePlayerId + "] LivePlayTextureView" + logTail;
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(this, LivePlayTextureView.class, "35");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "LivePlayTextureView{" +
                "mCurrentSurfaceProvider=" + currentProvider +
                '}';
    }

    public void setViewShowIgnoreRatio(boolean viewShowIgnoreRatio) {
        if (PatchProxy.applyVoidBoolean(LivePlayTextureView.class, "36", this, viewShowIgnoreRatio)) {
            return;
        }
        // Kept in the outer field and also pushed to the surface-view provider, whose copy drives
        // tryShowSurfaceView.
        this.viewShowIgnoreRatio = viewShowIgnoreRatio;
        if (surfaceViewProvider instanceof SurfaceViewProvider) {
            SurfaceViewProvider provider = (SurfaceViewProvider) surfaceViewProvider;
            provider.setViewShowIgnoreRatio(viewShowIgnoreRatio);
        }
    }

    public void setViewShowRatioTolerance(float rt) {
        if (PatchProxy.applyVoidFloat(LivePlayTextureView.class, "37", this, rt)) {
            return;
        }
        // Unlike the ignore-ratio flag, the tolerance is stored only in the surface-view provider.
        if (surfaceViewProvider instanceof SurfaceViewProvider) {
            SurfaceViewProvider provider = (SurfaceViewProvider) surfaceViewProvider;
            provider.setViewShowRatioTolerance(rt);
        }
    }
}
