/*
 * Acts as the view model for a player's video frame. It publishes the current player, the cover
 * bitmap, the layout params and surface-type requests through the BehaviorSubjects in SubjectHub,
 * so late subscribers receive the most recent value. attachPlayer wraps a real IWaynePlayer in
 * PlayerWrapper and emits it, while resetPlayer emits a do-nothing placeholder instead. Layout
 * changes it receives as a View.OnLayoutChangeListener are passed on to a lazily created listener
 * set. One lazily built SurfaceChangeListener is shared by every wrapper this instance creates,
 * and it reports surface swaps to the perf scheduler, keyed by the surfaceIndex held in
 * SubjectHub.
 */
package app.player.frame;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.View.OnLayoutChangeListener;
import android.widget.FrameLayout;

import player.kit.KitGlobals;

import com.kwai.library.kwaiplayerkit.framework.schedulers.PerfWorkScheduleManager;
import com.kwai.library.kwaiplayerkit.framework.schedulers.TaskScheduleType;
import com.kwai.video.player.IMediaPlayer;
import com.kwai.video.wayne.player.main.IWaynePlayer;

import playback.VideoPlayer;
import playback.VideoPlayerDefaults;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import contentframe.EventLogger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;

import framework.FrameContext;
import framework.SubjectContainer;

import player.statistics.SessionStatistics;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.functions.Function0;

import viewmodel.FrameViewModel;

public final class DefaultFrameViewModel implements FrameViewModel, View.OnLayoutChangeListener {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Placeholder emitted by resetPlayer. It reports not released, not playing, not paused and not
     * buffering, and returns null for getSurface and getExtra. It ignores listeners, surfaces and
     * extras after checking them for null, and leaves hardware decode, surface reuse, kit name and
     * view size to VideoPlayerDefaults. The field is static, so one instance is shared by all view
     * models.
     */
    @NotNull
    public static VideoPlayer dummyPlayer = new VideoPlayer() {
        @Override
        public boolean isReleased() {
            return false;
        }

        @Override
        public void addOnInfoListener(@NotNull IMediaPlayer.OnInfoListener listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
        }

        @Override
        public void addTraceKV(@Nullable String key, @Nullable String value) {
        }

        @Override
        public boolean isHardwareDecode() {
            return VideoPlayerDefaults.isHardwareDecode(this);
        }

        @Override
        public boolean isReuseSurface() {
            return VideoPlayerDefaults.isReuseSurface(this);
        }

        @Override
        public String getPlayerKitName() {
            return VideoPlayerDefaults.getPlayerKitName(this);
        }

        @Override
        public void setStateListener(@NotNull VideoPlayer.StateListener listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
        }

        @Override
        public void enableMediacodecDummy(boolean enabled) {
        }

        @Override
        @Nullable
        public Object getExtra(@NotNull String key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return null;
        }

        @Override
        @Nullable
        public Surface getSurface() {
            return null;
        }

        @Override
        public boolean isBuffering() {
            return false;
        }

        @Override
        public boolean isPaused() {
            return false;
        }

        @Override
        public boolean isPlaying() {
            return false;
        }

        @Override
        public boolean isVideoRenderingStart() {
            return false;
        }

        @Override
        public void putExtra(@NotNull String key, @Nullable Object value) {
            Intrinsics.checkNotNullParameter(key, "key");
        }

        @Override
        public void removeOnInfoListener(@NotNull IMediaPlayer.OnInfoListener listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
        }

        @Override
        public void setKwaivppExtJson(int type, @Nullable String json) {
        }

        @Override
        public void setSurface(@NotNull Surface surface) {
            Intrinsics.checkNotNullParameter(surface, "surface");
        }

        @Override
        public void setSurfaceTexture(@NotNull SurfaceTexture surfaceTexture) {
            Intrinsics.checkNotNullParameter(surfaceTexture, "surfaceTexture");
        }

        @Override
        public void setViewSize(int width, int height) {
            VideoPlayerDefaults.setViewSize(this, width, height);
        }

        @Override
        public void stepFrame() {
        }
    };
    /**
     * Copied into the ExtraInfo of each player made by attachPlayer; changing it later does not
     * affect wrappers already emitted.
     */
    public boolean hardwareEnabled;
    /**
     * Same Lazy object as layoutListenerSet, assigned in the constructor; reads of the set go
     * through this reference.
     */
    public final Lazy<CopyOnWriteArraySet<View.OnLayoutChangeListener>> layoutListenerLazy;
    /**
     * onLayoutChange checks isInitialized on this holder, so a layout pass never creates the set
     * when no listener was ever added.
     */
    public final Lazy<CopyOnWriteArraySet<View.OnLayoutChangeListener>> layoutListenerSet;
    public final FrameContext mContext;
    /**
     * Copied into ExtraInfo.reuseSurface when attachPlayer runs, so it must be set before that
     * call to apply.
     */
    public boolean reuseSurfaceEnabled;
    /**
     * Built on the first attachPlayer and then reused, so every PlayerWrapper from this view model
     * shares one SurfaceChangeListener.
     */
    public final Lazy<SurfaceChangeListener> surfaceListenerLazy;

    @NotNull
    public final SubjectHub subjects = new SubjectHub();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Value pushed on playerSubject: the player to use and whether the push comes from a release.
     * resetPlayer passes the caller's flag; attachPlayer always passes false.
     */
    public static final class PlayerDataHolder {
        public final boolean isReleaseCall;
        @NotNull
        public final VideoPlayer player;

        public PlayerDataHolder(@NotNull VideoPlayer player, boolean isReleaseCall) {
            Intrinsics.checkNotNullParameter(player, "player");
            this.player = player;
            this.isReleaseCall = isReleaseCall;
        }

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (obj instanceof PlayerDataHolder) {
                    PlayerDataHolder playerDataHolder = (PlayerDataHolder) obj;
                    if (Intrinsics.areEqual(this.player, playerDataHolder.player)) {
                        if (this.isReleaseCall == playerDataHolder.isReleaseCall) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            VideoPlayer videoPlayer = this.player;
            // Example: a player whose hashCode is 10 with isReleaseCall true gives 10 * 31 + 1 =
            // 311; the same player with false gives 310.
            int hashCode = (videoPlayer != null ? videoPlayer.hashCode() : 0) * 31;
            int i = this.isReleaseCall ? 1 : 0;
            return hashCode + i;
        }

        @Override
        @NotNull
        public final String toString() {
            return "PlayerDataHolder(player=" + this.player + ", isReleaseCall=" + this.isReleaseCall + ')';
        }

        @NotNull
        public final VideoPlayer getPlayer() {
            return this.player;
        }

        public final boolean isReleaseCall() {
            return this.isReleaseCall;
        }
    }

    /**
     * State shared between this view model and its subscribers: four BehaviorSubjects, each
     * replaying its latest value to new subscribers, plus the surfaceIndex that the surface
     * listener reads.
     */
    public static final class SubjectHub implements SubjectContainer {
        @NotNull
        public BehaviorSubject<FrameLayout.LayoutParams> layoutParamsSubject;
        @NotNull
        public BehaviorSubject<PlayerDataHolder> playerSubject;
        /**
         * Index passed to the perf scheduler on surface changes; while it is null, surface changes
         * are not reported.
         */
        @Nullable
        public Integer surfaceIndex;
        /**
         * Bitmaps are held weakly, so a subscriber's get() may return null once the bitmap has
         * been garbage collected.
         */
        @NotNull
        public BehaviorSubject<WeakReference<Bitmap>> bitmapSubject;
        @NotNull
        public BehaviorSubject<EventLogger> surfaceTypeSubject;

        @NotNull
        public final BehaviorSubject<WeakReference<Bitmap>> getBitmapSubject() {
            return bitmapSubject;
        }

        @Nullable
        public final Integer getSurfaceIndex() {
            return surfaceIndex;
        }

        public final void setSurfaceIndex(@Nullable Integer surfaceIndex) {
            this.surfaceIndex = surfaceIndex;
        }

        @NotNull
        public final BehaviorSubject<FrameLayout.LayoutParams> getLayoutParamsSubject() {
            return layoutParamsSubject;
        }

        @NotNull
        public final BehaviorSubject<PlayerDataHolder> getPlayerSubject() {
            return playerSubject;
        }

        @NotNull
        public final BehaviorSubject<EventLogger> getSurfaceTypeSubject() {
            return surfaceTypeSubject;
        }

        /**
         * All subjects start empty, so getValue() returns null until the first onNext; updateSize
         * relies on this for layoutParamsSubject.
         */
        public SubjectHub() {
            playerSubject = BehaviorSubject.create();
            Intrinsics.checkNotNullExpressionValue(playerSubject, "BehaviorSubject.create<PlayerDataHolder>()");
            bitmapSubject = BehaviorSubject.create();
            Intrinsics.checkNotNullExpressionValue(bitmapSubject, "BehaviorSubject.create<WeakReference<Bitmap>>()");
            layoutParamsSubject = BehaviorSubject.create();
            Intrinsics.checkNotNullExpressionValue(layoutParamsSubject, "BehaviorSubject.create<FrameLayout.LayoutParams>()");
            surfaceTypeSubject = BehaviorSubject.create();
            Intrinsics.checkNotNullExpressionValue(surfaceTypeSubject, "BehaviorSubject.create<SurfaceTypeAndReason>()");
        }
    }

    public DefaultFrameViewModel(@NotNull FrameContext mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.mContext = mContext;
        // Kotlin's lazy defaults to synchronized mode, so concurrent first access creates only one
        // set.
        this.layoutListenerSet = LazyKt.lazy(LayoutListenerSetFactory.INSTANCE);
        this.layoutListenerLazy = this.layoutListenerSet;
        final class SurfaceListenerFactory extends Lambda<SurfaceChangeListener> implements Function0<SurfaceChangeListener> {
            public SurfaceListenerFactory() {
                super(0);
            }

            @Override
            @NotNull
            public final SurfaceChangeListener invoke() {
                // Reports surface changes of the current surface index to the perf scheduler.
                return new SurfaceChangeListener() {
                    @Override
                    public void beforeSurfaceChange() {
                        // The index is read on each callback rather than captured when the
                        // listener is built, so setSurfaceIndex applies to later surface changes.
                        Integer surfaceIndex = DefaultFrameViewModel.this.subjects.getSurfaceIndex();
                        if (surfaceIndex != null) {
                            int index = surfaceIndex.intValue();
                            // The matching finish is reported in afterSurfaceChange under the same
                            // TaskScheduleType.Surface.
                            PerfWorkScheduleManager.onTaskStart(PerfWorkScheduleManager.instance.get(), TaskScheduleType.Surface,
                                    index, false, 4, null);
                        }
                    }

                    @Override
                    public void afterSurfaceChange() {
                        Integer surfaceIndex = DefaultFrameViewModel.this.subjects.getSurfaceIndex();
                        if (surfaceIndex != null) {
                            int index = surfaceIndex.intValue();
                            PerfWorkScheduleManager.instance.get().onTaskFinish(TaskScheduleType.Surface, index);
                        }
                    }
                };
            }
        }
        this.surfaceListenerLazy = LazyKt.lazy(new SurfaceListenerFactory());
    }

    /**
     * Passes each layout change of the observed view, unchanged, to every registered listener.
     */
    @Override
    public final void onLayoutChange(@Nullable View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Skips the dispatch without initializing the lazy set, since nothing can have been added
        // if it was never created.
        if (!this.layoutListenerSet.isInitialized()) {
            return;
        }
        // CopyOnWriteArraySet iterates over a snapshot, so a listener may add or remove listeners
        // during dispatch without a ConcurrentModificationException; such changes apply from the
        // next layout change.
        Iterator<OnLayoutChangeListener> iterator = this.getLayoutChangeListeners().iterator();
        while (iterator.hasNext()) {
            iterator.next().onLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        }
    }

    /**
     * Creates the set on first use; both add and remove go through here, and the set ignores
     * duplicate listeners.
     */
    public final CopyOnWriteArraySet<OnLayoutChangeListener> getLayoutChangeListeners() {
        return this.layoutListenerLazy.getValue();
    }

    @Override
    @NotNull
    public final SubjectHub getSubjects() {
        return this.subjects;
    }

    @Override
    public final void pushBitmap(@NotNull Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        // Only a weak reference is pushed, so the subject does not keep the bitmap alive.
        this.subjects.getBitmapSubject().onNext(new WeakReference<Bitmap>(bitmap));
    }

    /**
     * Replaces the current player with the shared dummyPlayer so subscribers stop using the real
     * one; isReleaseCall tells them whether a release caused it.
     */
    public final void resetPlayer(boolean isReleaseCall) {
        this.subjects.getPlayerSubject().onNext(new PlayerDataHolder(dummyPlayer, isReleaseCall));
    }

    @Override
    public final void updateSize(int width, int height) {
        // Reads the last emitted params. When they exist, that same object is changed in place and
        // emitted again, so earlier holders of it also see the new size.
        FrameLayout.LayoutParams params = this.subjects.getLayoutParamsSubject().getValue();
        if (params == null) {
            // First call: MATCH_PARENT on both axes, centred, then overwritten with the given size.
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
        }
        params.width = width;
        params.height = height;
        // Example: a first call updateSize(640, 360) emits centred params of 640x360. A later
        // updateSize(320, 180) changes that same object to 320x180 and keeps its gravity.
        this.subjects.getLayoutParamsSubject().onNext(params);
    }

    /**
     * Replaces the params object outright; a later updateSize then modifies this object rather
     * than a fresh one.
     */
    @Override
    public final void updateLayoutParams(@NotNull FrameLayout.LayoutParams layoutParams) {
        Intrinsics.checkNotNullParameter(layoutParams, "params");
        this.subjects.getLayoutParamsSubject().onNext(layoutParams);
    }

    @Override
    public final void addLayoutChangeListener(@NotNull OnLayoutChangeListener onLayoutChangeListener) {
        Intrinsics.checkNotNullParameter(onLayoutChangeListener, "listener");
        this.getLayoutChangeListeners().add(onLayoutChangeListener);
    }

    @Override
    public final void removeLayoutChangeListener(@NotNull OnLayoutChangeListener onLayoutChangeListener) {
        Intrinsics.checkNotNullParameter(onLayoutChangeListener, "listener");
        this.getLayoutChangeListeners().remove(onLayoutChangeListener);
    }

    /**
     * Logs the request with the context description, then emits the requested type together with
     * the constant 2 on surfaceTypeSubject.
     */
    @Override
    public final void changeSurfaceType(int surfaceType) {
        KitGlobals.getDefaultService().i("DefaultFrameViewModel", this.mContext.getDescription() + ", changeSurfaceType manual");
        this.subjects.getSurfaceTypeSubject().onNext(new EventLogger(surfaceType, 2));
    }

    /**
     * Must run after hardwareEnabled and reuseSurfaceEnabled are set, because their values are
     * copied here into the new player's ExtraInfo.
     */
    public final void attachPlayer(@NotNull IWaynePlayer iWaynePlayer) {
        Intrinsics.checkNotNullParameter(iWaynePlayer, "player");
        PlayerWrapper.ExtraInfo extraInfo = new PlayerWrapper.ExtraInfo();
        extraInfo.hardwareDecode = this.hardwareEnabled;
        extraInfo.reuseSurface = this.reuseSurfaceEnabled;
        // The kit name becomes the session UUID only when both the statistics and the UUID are
        // present; otherwise ExtraInfo keeps its default name.
        SessionStatistics statistics = this.mContext.getSessionStatistics();
        if (statistics != null) {
            String kitName = statistics.getSessionUuid();
            if (kitName != null) {
                Intrinsics.checkNotNullParameter(kitName, "<set-?>");
                extraInfo.playerKitName = kitName;
            }
        }
        // Emits with isReleaseCall false; the first call here also creates the shared surface
        // listener.
        this.subjects.getPlayerSubject().onNext(new PlayerDataHolder(new PlayerWrapper(iWaynePlayer, extraInfo, this.surfaceListenerLazy.getValue()), false));
    }
}
