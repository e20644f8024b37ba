/*
 * Hosts a video player's output in a FrameLayout that stacks a render view (a SurfaceView or a
 * KwaiTextureView, picked from surface-type reasons) under a cover ImageView, and rebuilds the
 * render view when the effective type changes. A player is attached through setPlayerInternal,
 * which detaches the old player's surface and listeners; then bindSurfaceToPlayer hands the
 * current surface to the new player and records the type on it so a later frame can reuse it.
 * Cover visibility comes from a BitSet of show reasons, a BitSet of disable reasons and a global
 * disable switch, and it is applied on the main thread. snapshotFrame copies frames into
 * coverBitmap, which freezes the picture on pause, on stop and during surface swaps. Lifecycle
 * events from the nearest LifecycleOwner context, bound on attach and unbound on detach, trigger
 * those snapshots.
 */
package com.kwai.framework.player.ui.impl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.player.support.SurfaceTextureHandler;

import com.kwai.video.player.IMediaPlayer;

import java.util.Arrays;
import java.util.BitSet;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import contentframe.ContentFrameBitmapSetter;
import contentframe.ContentFrameCoverMetaSetter;
import contentframe.ContentFrameListener;
import contentframe.ContentFrameScaler;
import contentframe.ContentLayoutChangeListener;
import contentframe.EventLogger;
import contentframe.ImageDelegate;
import contentframe.InteractiveArea;
import contentframe.ScalerUpdateTask;

import androidx.annotation.NonNull;

import playerbase.BridgeModuleSpec;
import playerbase.FeatureFlags;

import playerkit.AppLogger;
import playerkit.CoverLabeler;
import playerkit.FrameListener;
import playerkit.KwaiTextureView;
import playerkit.PlayerFrame;
import playback.VideoPlayer;
import playerkit.ViewRemover;

import playerthread.MainThread;

public class PlayerKitContentFrame extends FrameLayout implements PlayerFrame {

  public Rect frameRect;

  /**
   * Methods copy this volatile field into a local before the null check, so a reassignment from
   * another thread cannot change it between the check and the use.
   */
  public volatile VideoPlayer player;

  /**
   * Loaded from config in createContentSurface. The value 2 selects a SurfaceView and any other
   * value a KwaiTextureView. A surfaceType of 0 means "use defaultSurfaceType".
   */
  public int defaultSurfaceType;
  public int surfaceType;
  /**
   * One requested surface type per reason slot. Slot 0 is filled from the player's recorded extra
   * and cleared when the player is removed; setSurfaceType writes slot 2. The first non-zero slot
   * wins, so a player's recorded type overrides an explicit setSurfaceType.
   */
  public final int[] mSurfaceReasonTypes = new int[3];

  public View contentView;
  public ImageView coverView;

  /**
   * When true, updateSurfaceOpacity makes the render view translucent instead of opaque.
   */
  public boolean alphaFrameEnabled;
  /**
   * Hides the cover whatever reasons are set in the flag BitSets.
   */
  public boolean coverDisabled;

  /**
   * A width-to-height ratio that onMeasure enforces. Zero or negative disables it, and setScaler
   * resets it to 0.
   */
  public float sizeRatio;
  public final View.OnLayoutChangeListener layoutChangeListener = new ContentLayoutChangeListener(this);

  public long renderStartTime = 0L;

  public LifecycleOwner lifecycleOwner;
  public BridgeModuleSpec frameLogger;
  public final Set<FrameListener> frameListeners = new HashSet<>();

  /**
   * Set after a snapshot taken while paused, so repeated snapshots of the same paused frame are
   * skipped until something clears it.
   */
  public boolean snapshotPending;
  /**
   * Volatile because it is the PixelCopy target and the bitmap handed to main-thread cover
   * setters. It is replaced, not resized, when the cover size changes.
   */
  public volatile Bitmap coverBitmap;
  /**
   * elapsedRealtime of the last snapshot attempt, used for the 100 ms debounce in snapshotIfStale.
   */
  public long lastSnapshotTime;
  /**
   * When true, snapshots are the full cover size; otherwise each side is halved.
   */
  public boolean snapshotOrigin;
  /**
   * True once a frame has rendered to the current surface. Cleared on invalidation, on a view swap
   * and when a new player is set.
   */
  public volatile boolean surfaceValid;
  /**
   * Kept so a SurfaceView created later by createContentSurface gets the same z-order setting.
   */
  public boolean surfaceMediaOverlay = false;

  public ContentFrameScaler scaler = ContentFrameScaler.getDefault();
  public boolean unusedFlag = false;

  /**
   * Reasons asking for the cover. Bit 0 comes from tryShowCover, surface invalidation and
   * paused-but-rendered players; bit 1 from tryShowCoverOnPause; bit 2 from a player that has not
   * started rendering.
   */
  public BitSet coverShowFlags = new BitSet();

  /**
   * Reasons that mute matching show bits. Bit 1 is set in the constructor, so the pause cover
   * stays off until setEnableUseCoverWhenPause(true). Bit 2 follows
   * setEnableReuseSurfaceBeforeRender.
   */
  public BitSet coverDisableFlags = new BitSet();

  public PlayerKitContentFrame(@NonNull Context context) {
    this(context, null);
  }

  /**
   * Kept so it can be removed from the old SurfaceView's holder when the render view is swapped.
   */
  public SurfaceHolder.Callback2 surfaceCallback;
  public SurfaceTextureHandler textureHolder;

  /**
   * Posted by setScaler during layout and cancelled by onScalerDataChanged, so only one scaler
   * update runs per change.
   */
  public Runnable scalerRunnable = new ScalerUpdateTask(this);
  /**
   * Root view width, cached on first use by getOrCreateCoverBitmap; stays 0 until the root has
   * been measured.
   */
  public int rootWidth;

  public final VideoPlayer.StateListener playerListener = new ContentFrameListener(this);

  public final IMediaPlayer.OnInfoListener infoListener = new InfoListener(this);

  /**
   * Registered with the LifecycleOwner found in onAttachedToWindow. Pause and stop freeze the
   * current frame onto the cover; destroy drops this frame's listeners from the player.
   */
  public final LifecycleObserver lifecycleObserver = new LifecycleObserver() {
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
      logInfo("onStop");
      // Stop snapshots are opt-in through config and debounced, so a snapshot just taken on pause
      // is reused rather than taken again.
      if (AppLogger.getConfig().enableSnapshotAtPageStop()) {
        if (coverView.getVisibility() == View.VISIBLE) {
          logInfo("updateAndTryShowCoverWhenStop. cover already show");
        } else {
          Bitmap snapshot = getDebouncedFrameBitmap();
          if (snapshot != null) {
            updateCover(snapshot);
          }
          tryShowCoverOnPause();
        }
      }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
      LifecycleOwner owner = lifecycleOwner;
      // Skips the pause work only when the owner is an Activity that is finishing; any other owner
      // always gets the snapshot and cover.
      if (owner == null || !(owner instanceof Activity) || !((Activity) owner).isFinishing()) {
        frameLogger.beginSection("frameLifeCyclePauseWork");
        VideoPlayer currentPlayer = player;
        // Snapshot only once rendering has started; before that the surface has no frame to copy.
        if (currentPlayer != null && currentPlayer.isVideoRenderingStart()) {
          Bitmap snapshot = getSnapshotBitmap();
          if (snapshot != null) {
            updateCover(snapshot);
          }
        }
        tryShowCoverOnPause();
        frameLogger.endSection();
      }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
      detachPlayer();
    }
  };

  /**
   * Safe to call repeatedly: removing an observer that is not registered does nothing.
   */
  public final void unbindLifecycle() {
    LifecycleOwner owner = lifecycleOwner;
    if (owner != null) {
      owner.getLifecycle().removeObserver(lifecycleObserver);
    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    Context context = getContext();
    LifecycleOwner owner = null;
    // Walks the ContextWrapper chain until it finds a LifecycleOwner, so views inflated with
    // wrapped contexts still bind to their Activity or owner.
    while (context instanceof ContextWrapper) {
      if (context instanceof LifecycleOwner) {
        owner = (LifecycleOwner) context;
        break;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    if (owner != null) {
      // Unbinds any previous owner first, so a reattach never leaves an observer registered on two
      // lifecycles.
      unbindLifecycle();
      lifecycleOwner = owner;
      lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
      logInfo("bind lifecycle owner");
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    unbindLifecycle();
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int oldWidth = getWidth(); // 上次的值
    int oldHeight = getHeight();

    // Fits the measured box to sizeRatio, treated as width/height. Example: width 1080, ratio
    // 0.5625 gives limitedHeight 1920. A height of 2000 is cut to 1920; a height of 1800 keeps its
    // value and the width becomes 1012.
    if (sizeRatio > 0) {
      int width = MeasureSpec.getSize(widthMeasureSpec);
      int height = MeasureSpec.getSize(heightMeasureSpec);
      int limitedHeight = (int) (width / sizeRatio);
      if (height > limitedHeight) {
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(limitedHeight, MeasureSpec.getMode(heightMeasureSpec));
      } else {
        widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (height * sizeRatio), MeasureSpec.getMode(widthMeasureSpec));
      }
    }

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int newWidth = getMeasuredWidth(); // 最新的 实际绘制的值
    int newHeight = getMeasuredHeight();

    // Only a real size change reaches the scaler, and only if its delegate wants updates from
    // measure rather than from layout.
    if (newWidth != oldWidth || newHeight != oldHeight) {
      ContentFrameScaler scaler = this.scaler;
      if (scaler != null ? scaler.delegate.shouldUpdateOnMeasure() : false) {
        if (AppLogger.getLogger().isVerbose()) {
          logInfo("onSizeChangedFromMeasure: " + newWidth + " " + newHeight + " oldw " + oldWidth + " oldh " + oldHeight);
        }
        onScalerDataChanged(newWidth, newHeight);

        // The children are measured again at exactly the new size, so the layout params just set
        // by onScalerDataChanged take effect in this pass rather than the next.
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY);
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY);
        if (coverView != null) {
          measureChild(coverView, childWidthMeasureSpec, childHeightMeasureSpec);
        }
        if (contentView != null) {
          measureChild(contentView, childWidthMeasureSpec, childHeightMeasureSpec);
        }
      }
    }
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    // Keeps the player's idea of the view size in step with the frame.
    if (w != oldw || h != oldh) {
      VideoPlayer player = this.player;
      if (player != null) {
        player.setViewSize(w, h);
      }
    }
  }

  /**
   * Passes leaving=false, so the old player gets its surface and surface texture cleared before
   * the new one is bound.
   */
  public void setPlayerInterface(VideoPlayer player) {
    setPlayerInternal(player, false);
  }

  /**
   * Wraps the type with reason slot 2, the lowest-priority slot, before recomputing the effective
   * type.
   */
  public void setSurfaceType(int surfaceType) {
    applySurfaceTypeReason(new EventLogger(surfaceType, 2));
  }

  @Override
  public void setFrameOption(boolean enable) {

  }

  /**
   * An equal scaler is ignored. null falls back to the default scaler. Clearing sizeRatio hands
   * sizing fully to the new scaler.
   */
  public void setScaler(ContentFrameScaler scaler) {
    logInfo("setScaler " + scaler);
    if (Objects.equals(this.scaler, scaler)) {
      return;
    }
    sizeRatio = 0;
    this.scaler = scaler == null ? ContentFrameScaler.getDefault() : scaler;

    // Changing child layout params while this view or an ancestor is mid-layout is deferred to the
    // next main-thread turn; otherwise it is applied at once.
    if (isInLayout() || isAnyParentLayoutRequested()) {
      MainThread.handler.post(scalerRunnable);
    } else {
      scalerRunnable.run();
    }
  }

  public ContentFrameScaler getScaler() {
    return scaler;
  }

  /**
   * Each call overwrites its slot, then recomputes the winner, which may rebuild the render view.
   */
  public void applySurfaceTypeReason(EventLogger reason) {
    mSurfaceReasonTypes[reason.b] = reason.a;
    logInfo("mSurfaceReasonTypes: " + Arrays.toString(mSurfaceReasonTypes));
    setContentSurfaceTypeInternal(getSurfaceTypeFromReasons());
  }

  public ImageView getCover() {
    return coverView;
  }

  public void setEnableCover(boolean enable) {
    if (enable) {
      logInfo("enableCover");
      coverDisabled = false;
    } else {
      logInfo("disableCover");
      coverDisabled = true;
    }
    updateCoverVisibility();
  }

  /**
   * Reason 0 is the same reason that surface invalidation sets, and markSurfaceRendered clears it.
   */
  public void tryShowCover() {
    frameLogger.beginSection("tryShowCover");
    logInfo("tryShowCover");
    addCoverShowReason(0);
    frameLogger.endSection();
  }

  public void setSurfaceZOrderMediaOverlay(boolean onTop) {
    logInfo("setSurfaceZOrderMediaOverlay " + onTop);
    surfaceMediaOverlay = onTop;
    if (contentView instanceof SurfaceView) {
      ((SurfaceView) contentView).setZOrderMediaOverlay(onTop);
    }
  }

  public void setDisableFrame(boolean disable) {
    logInfo("setDisableFrame " + disable);
    if (contentView != null) {
      if (disable) {
        contentView.setVisibility(GONE);
      } else {
        contentView.setVisibility(VISIBLE);
      }
    }
  }

  /**
   * Enabling removes disable bit 1, so a pause reason (show bit 1) can make the cover visible
   * again.
   */
  public void setEnableUseCoverWhenPause(boolean enable) {
    logInfo("setEnableUseCoverWhenPause " + enable);
    if (enable) {
      coverDisableFlags.clear(1);
    } else {
      coverDisableFlags.set(1);
    }
    updateCoverVisibility();
  }

  /**
   * Does not recompute visibility itself; the new disable bit 2 applies at the next
   * updateCoverVisibility call.
   */
  public void setEnableReuseSurfaceBeforeRender(boolean enable) {
    logInfo("setEnableReuseSurfaceBeforeRender " + enable);
    if (enable) {
      coverDisableFlags.set(2);
    } else {
      coverDisableFlags.clear(2);
    }
  }

  /**
   * A changed size setting replaces an existing coverBitmap with a new, blank bitmap at the new
   * size. That bitmap is null if the cover has no size yet.
   */
  public void setSnapshotBitmapOrigin(boolean origin) {
    logInfo("setSnapshotBitmapOrigin: o " + snapshotOrigin + ", " + origin);
    if (snapshotOrigin == origin) {
      return;
    }
    snapshotOrigin = origin;
    if (coverBitmap != null) {
      coverBitmap = createCoverBitmap();
    }
  }

  @Deprecated
  public void setHeightWidthHint(float heightWidth) {
    sizeRatio = heightWidth;
  }

  /**
   * The bitmap is applied to the cover on the main thread, so this may be called from any thread.
   */
  public void setBitmapInternal(Bitmap bitmap) {
    MainThread.execute(new ContentFrameBitmapSetter(this, bitmap));
  }

  /**
   * Idempotent while a render view exists. It throws if config reports 0 as the default type,
   * because 0 in surfaceType already means "default" and could not be resolved.
   */
  public final void createContentSurface() {
    if (contentView != null) {
      return;
    }

    defaultSurfaceType = AppLogger.getConfig().getDefaultSurfaceType();
    if (defaultSurfaceType == 0) {
      throw new IllegalArgumentException("default surface type can not be default again");
    }

    logInfo("surface type " + surfaceType + " " + defaultSurfaceType);

    logInfo("createContentSurface");
    ContentFrameScaler scaler = this.scaler;

    boolean isSurfaceView = isSurfaceViewType();
    // The scaler supplies the params when it can; otherwise the view fills the frame and is
    // centred.
    FrameLayout.LayoutParams lp = scaler != null ? scaler.createLayoutParams(getWidth(), getHeight(), isSurfaceReadyForPlayer()) : null;
    if (lp == null) {
      lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }

    if (isSurfaceView) {
      SurfaceView surfaceView = new SurfaceView(getContext());
      contentView = surfaceView;
      // Index 0 keeps the render view beneath the cover, which was added in the constructor.
      addView(surfaceView, 0, lp);
      if (surfaceMediaOverlay) {
        surfaceView.setZOrderMediaOverlay(true);
      }
    } else {
      contentView = new KwaiTextureView(getContext());
      addView(contentView, 0, lp);
    }
    contentView.addOnLayoutChangeListener(layoutChangeListener);
    updateSurfaceOpacity();

    // The view is wired to its surface source before bindSurfaceToPlayer, so a player set earlier
    // receives the new surface.
    View earlyView = contentView;
    logInfo("bindContentSurface " + earlyView);
    if (earlyView instanceof KwaiTextureView) {
      KwaiTextureView textureView = (KwaiTextureView) earlyView;
      textureHolder = new SurfaceTextureHandler(textureView);
      textureHolder.logId = getLogId();
      textureView.setSurfaceTextureHandler(textureHolder);
      textureView.addSurfaceListener(new TextureListener(this));
    } else if (earlyView instanceof SurfaceView) {
      surfaceCallback = new SurfaceCallback(this);
      ((SurfaceView) earlyView).getHolder().addCallback(surfaceCallback);
    }
    bindSurfaceToPlayer(player);

    setEnableAntiAliasing(true);
  }

  /**
   * Listeners hear about the surface before its texture is released, while the Surface can still
   * be identified. The texture is released only if the holder owns it, and the holder forgets both
   * player and texture.
   */
  public final void releaseTexture() {
    if (textureHolder != null) {
      for (FrameListener listener : frameListeners) {
        listener.onSurfaceDestroyed(textureHolder.getSurface());
      }
      SurfaceTextureHandler holder = textureHolder;
      synchronized (holder) {
        holder.player = null;
        synchronized (holder) {
          SurfaceTexture texture = holder.surfaceTexture;
          if (texture != null) {
            if (holder.ownsSurfaceTexture) {
              texture.release();
            }
            holder.surfaceTexture = null;
          }
        }
      }
    }
  }

  /**
   * Creates the render view on the main thread if it is missing, drops the old snapshot and
   * validity state, detaches the old player's listeners, then fully sets up the new one.
   */
  public void setPlayerWithoutCleanSurface(VideoPlayer player) {
    MainThread.execute(this::createContentSurface);

    coverBitmap = null;
    surfaceValid = false;

    detachPlayer();
    this.player = player;
    setupNewPlayer(this.player);
  }

  /**
   * An explicit surfaceType wins; 0 falls back to the configured default. Only the value 2 means
   * SurfaceView.
   */
  public boolean isSurfaceViewType() {
    if (surfaceType == 0) {
      return defaultSurfaceType == 2;
    } else {
      return surfaceType == 2;
    }
  }

  /**
   * Drops every show reason, so the cover hides unless coverDisabled logic says otherwise. Disable
   * bits are kept.
   */
  public final void clearCoverFlags() {
    coverShowFlags.clear();
    updateCoverVisibility();
  }

  /**
   * True only for the SurfaceView type when the player does not ask to skip SurfaceView handling;
   * passed to the scaler when it builds layout params.
   */
  public final boolean isSurfaceReadyForPlayer() {
    VideoPlayer player = this.player;
    boolean skipSurfaceView = player != null ? player.shouldSkipSurfaceView() : false;
    return isSurfaceViewType() && !skipSurfaceView;
  }

  public void setEnableAlphaFrame(boolean enable) {
    logInfo("setEnableAlphaFrame: o " + alphaFrameEnabled + ", " + enable);
    if (alphaFrameEnabled == enable) {
      return;
    }
    alphaFrameEnabled = enable;
    updateSurfaceOpacity();
  }

  public final void addCoverShowReason(@ShowCoverReason int reason) {
    coverShowFlags.set(reason);
    updateCoverVisibility();
  }

  /**
   * The cover shows when it is not disabled, at least one show bit is set, and at least one show
   * bit lies outside the disable set. Example: show {0,1} and disable {1} give the intersection
   * {1} ≠ {0,1}, so the cover is VISIBLE; show {1} and disable {1} give {1} = {1}, so it is GONE.
   */
  public final void updateCoverVisibility() {
    int targetVisibility = VISIBLE;
    if (!coverDisabled && coverShowFlags.cardinality() != 0) {
      if (coverDisableFlags.cardinality() != 0) {
        BitSet shownAndDisabled = (BitSet) coverShowFlags.clone();
        shownAndDisabled.and(coverDisableFlags);
        //如果请求show cover的清除都在disable列表里(即show上面不会显示)，则隐藏上面的cover
        if (shownAndDisabled.equals(coverShowFlags)) {
          targetVisibility = GONE;
        }
      }
    } else {
      targetVisibility = GONE;
    }

    // Work is posted only when the target differs from the visibility already applied.
    int current = coverView.getVisibility();

    if (targetVisibility != current) {
      logInfo("cover Visibility change " + targetVisibility + " framecover: " + coverView.hashCode() + " " + player + "show " + coverShowFlags + " disable " + coverDisableFlags);
      MainThread.execute(new ContentFrameCoverMetaSetter(this, targetVisibility));
    }
  }

  public String getCoverFlags() {
    return "show flags: " + coverShowFlags.toString() + ", disable flags: " + coverDisableFlags.toString();
  }

  /**
   * Translucent output needs a non-opaque TextureView, or a SurfaceView placed on top with a
   * translucent pixel format; the opaque branch undoes both.
   */
  public final void updateSurfaceOpacity() {
    if (alphaFrameEnabled) {
      if (contentView instanceof TextureView) {
        ((TextureView) contentView).setOpaque(false);
      } else if (contentView instanceof SurfaceView) {
        ((SurfaceView) contentView).setZOrderOnTop(true);
        ((SurfaceView) contentView).getHolder().setFormat(PixelFormat.TRANSLUCENT);
      }
    } else {
      if (contentView instanceof TextureView) {
        ((TextureView) contentView).setOpaque(true);
      } else if (contentView instanceof SurfaceView) {
        ((SurfaceView) contentView).setZOrderOnTop(false);
        ((SurfaceView) contentView).getHolder().setFormat(PixelFormat.OPAQUE);
      }
    }
  }

  public void setEnableAntiAliasing(boolean enable) {
    if (contentView instanceof KwaiTextureView) {
      if (enable) {
        contentView.setScaleX(1.00001f);
      } else {
        contentView.setScaleX(1.0f);
      }
    }
  }

  /**
   * Listeners are told only on the change from invalid to valid, so repeated render events notify
   * once per surface. Every call still clears the cover reasons.
   */
  public void markSurfaceRendered() {
    boolean wasInvalid = !surfaceValid;
    clearCoverFlags();
    surfaceValid = true;
    if (wasInvalid) {
      for (FrameListener listener : frameListeners) {
        listener.onSurfaceRendered();
      }
    }
  }

  /**
   * The cover is raised before the flag is cleared, so the stale surface is hidden from the next
   * frame on.
   */
  public void handleSurfaceInvalid() {
    logInfo("onSurfaceInvalid");
    addCoverShowReason(0);
    surfaceValid = false;
  }

  /**
   * When the view is being destroyed, a fresh snapshot is pushed to the cover first, so the last
   * frame stays on screen during the swap.
   */
  public final void resetSurfaceView(View view, boolean destroy) {
    if (view instanceof SurfaceView) {
      if (destroy) {
        refreshCoverIfStale();
      }
      addCoverShowReason(0);
      // shrink the old surface view while it is being replaced
      view.setScaleX(0.001f);
      view.setScaleY(0.001f);
    }
  }

  /**
   * Render info counts as "rendered" only for a SurfaceView whose surface is valid; the
   * TextureView path is handled elsewhere.
   */
  public final void onRenderInfo(int renderType) {
    if (contentView instanceof SurfaceView && isSurfaceValid()) {
      String info = "render info come " + renderType;
      logInfo(info);
      markSurfaceRendered();
    }
  }

  /**
   * Copies the current frame into coverBitmap. It needs a player that has started rendering and a
   * valid surface. A paused player is captured once, until snapshotPending is cleared.
   */
  public void snapshotFrame() {
    VideoPlayer player = this.player;
    if (player == null) {
      return;
    }
    if (!player.isVideoRenderingStart()) {
      return;
    }
    if (player.isPaused() && snapshotPending) {
      return;
    }
    snapshotPending = false;
    if (!surfaceValid) {
      return;
    }
    // TextureView copies synchronously. SurfaceView needs PixelCopy, which is asynchronous, and
    // its result is delivered to the InteractiveArea callback on the view's handler.
    if (contentView instanceof KwaiTextureView) {
      TextureView textureView = (KwaiTextureView) contentView;
      if (textureView.isAvailable()) {
        Bitmap bitmap = getOrCreateCoverBitmap();
        if (bitmap == null) {
          return;
        }
        textureView.getBitmap(bitmap);
        // rewrite one pixel so the bitmap is marked as modified
        int pixel = bitmap.getPixel(0, 0);
        bitmap.setPixel(0, 0, pixel);
      }
    } else if (contentView instanceof SurfaceView) {
      Bitmap bitmap = getOrCreateCoverBitmap();
      if (bitmap == null) {
        return;
      }
      Handler handler = getHandler();
      Surface surface = ((SurfaceView) contentView).getHolder().getSurface();

      // PixelCopy exists from API 24 (N) and needs an attached view, because getHandler is null
      // otherwise; in every other case only a warning is logged.
      if (surface.isValid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
              && handler != null) {
        PixelCopy.request(((SurfaceView) contentView).getHolder().getSurface(), bitmap, new InteractiveArea(this),
                handler);
      } else {
        logWarning("snap image surfaceview is not support", null);
      }
    }
    // Marks the paused frame as captured, so the next call returns early at the pause check.
    if (player.isPaused()) {
      snapshotPending = true;
    }
    // The time is stamped even when a copy was skipped or is still pending, which keeps
    // snapshotIfStale from retrying within 100 ms.
    lastSnapshotTime = SystemClock.elapsedRealtime();
  }

  /**
   * Reuses the bitmap unless it is missing or recycled, or far too small. Example: cover width
   * 1080 and bitmap width 200, which is below 1080>>2 = 270, renew it when rootWidth ≥ 1080. A
   * bitmap 300 wide is kept.
   */
  public final Bitmap getOrCreateCoverBitmap() {
    if (coverBitmap == null || coverBitmap.isRecycled()) {
      coverBitmap = createCoverBitmap();
      return coverBitmap;
    }

    int width = getCoverWidth();
    if (rootWidth <= 0) {
      View view = getRootView();
      if (view != null) {
        rootWidth = view.getWidth();
      }
    }

    boolean shouldRenewBitmap = (coverBitmap.getWidth() < (width >> 2)) && width <= rootWidth;

    if (shouldRenewBitmap) {
      coverBitmap = createCoverBitmap();
      return coverBitmap;
    }

    return coverBitmap;
  }

  /**
   * A caller's bitmap is copied into a mutable bitmap this frame owns, unless it is already
   * coverBitmap; recycled input is rejected.
   */
  public void updateCover(@NonNull Bitmap dest) {
    logInfo("updateCover " + dest);

    if (dest.isRecycled()) {
      logInfo("updateCover failed " + dest);
      return;
    }

    if (coverBitmap != dest) {
      coverBitmap = dest.copy(dest.getConfig(), true);
    }
    setBitmapInternal(coverBitmap);
  }

  /**
   * Takes the cover's own bitmap when it has one; otherwise it renders the cover into a
   * snapshot-sized bitmap scaled down from the view size. Either result is returned as an
   * immutable copy.
   */
  public final Bitmap getBitmapFromCover() {
    ImageView cover = getCover();
    Bitmap bmp;
    Drawable drawable = cover.getDrawable();
    if (drawable instanceof BitmapDrawable) {
      bmp = ((BitmapDrawable) drawable).getBitmap();
    } else {
      bmp = createCoverBitmap();
      if (bmp != null) {
        Canvas canvas = new Canvas(bmp);
        canvas.scale(bmp.getWidth() * 1f / cover.getWidth(), bmp.getHeight() * 1f / cover.getHeight());
        cover.draw(canvas);
      }
    }
    if (bmp != null) {
      bmp = bmp.copy(bmp.getConfig(), false);
    }
    return bmp;
  }

  /**
   * Resolves 0 ("default") to the configured default type.
   */
  public int getRealSurfaceType() {
    return surfaceType == 0 ? defaultSurfaceType : surfaceType;
  }

  /**
   * The SurfaceView's surface comes from its holder; a TextureView's comes from the texture
   * holder, and is null before the holder exists.
   */
  public Surface getSurface() {
    if (contentView instanceof SurfaceView) {
      return ((SurfaceView) contentView).getHolder().getSurface();
    }
    if (contentView instanceof KwaiTextureView) {
      if (textureHolder != null) {
        return textureHolder.getSurface();
      }
    }
    return null;
  }

  public boolean isSurfaceValid() {
    Surface s = getSurface();
    return s != null ? s.isValid() : false;

  }

  /**
   * For SurfaceView the cover is requested only when nothing is playing. For TextureView a config
   * switch decides. Either way the request goes through show reason 1, which disable bit 1 can
   * mute.
   */
  public void tryShowCoverOnPause() {
    boolean showCover;
    if (isSurfaceViewType()) {
      if (player != null && player.isPlaying()) {
        showCover = false;
      } else {
        showCover = true;
      }
    } else {
      showCover = !AppLogger.getConfig().skipCoverForTextureView();
    }

    if (showCover) {
      addCoverShowReason(1);
    }
  }

  /**
   * A foreground colour of 0 from config removes the foreground. A type the player recorded
   * earlier is adopted into reason slot 0, which may rebuild the render view before the surface is
   * bound.
   */
  public final void setupNewPlayer(VideoPlayer player) {
    frameLogger.beginSection("setupNewPlayer");
    int color = AppLogger.getConfig().getForegroundColor();
    if (color == 0) {
      setForeground(null);
    } else {
      setForeground(new ColorDrawable(color));
    }

    if (player != null) {
      Object realSurfaceType = player.getExtra("KEY_WAYNE_EXTRA_SURFACE_TYPE");
      int surfaceType = getSurfaceType();

      if (realSurfaceType != null && realSurfaceType instanceof Integer) {
        logInfo("surface type not match, now: " + surfaceType + ", input: " + realSurfaceType);
        applySurfaceTypeReason(new EventLogger((Integer) realSurfaceType, 0));
      }
    }

    bindSurfaceToPlayer(player);

    // A player that is not playing gets a cover: reason 2 if it never rendered, reason 0 if it has
    // a frame.
    if (player != null) {
      if (!player.isPlaying()) {
        if (!player.isVideoRenderingStart()) {
          addCoverShowReason(2);
        } else {
          addCoverShowReason(0);
        }
      }
      player.setViewSize(getWidth(), getHeight());
      player.setStateListener(playerListener);
      player.addOnInfoListener(infoListener);

      applyVppJson(player);
    }

    frameLogger.endSection();
  }

  /**
   * Hands whichever surface exists to the player. The texture holder is updated under its own
   * lock, because the texture may be created on another callback. The resolved type is stored on
   * the player so the next frame that gets it can match it.
   */
  public final void bindSurfaceToPlayer(VideoPlayer newPlayer) {
    logInfo("bindSurfaceToPlayer");
    String surfaceType = null;

    SurfaceTextureHandler holder = textureHolder;
    if (holder != null) {
      synchronized (holder) {
        holder.player = newPlayer;
        // Takes the view's current SurfaceTexture if the holder has none, such as after
        // releaseTexture.
        if (holder.surfaceTexture == null) {
          holder.surfaceTexture = holder.textureView.getSurfaceTexture();
        }
        holder.setPlayerIfCan();
        surfaceType = "TextureView";
      }
    }

    if (contentView instanceof SurfaceView && newPlayer != null) {
      Surface surface = ((SurfaceView) contentView).getHolder().getSurface();
      if (surface != null && surface.isValid()) {
        newPlayer.setSurface(surface);
      }
      surfaceType = "SurfaceView";
    }

    if (newPlayer != null) {
      newPlayer.addTraceKV("surfaceType", surfaceType);
      newPlayer.putExtra("KEY_WAYNE_EXTRA_SURFACE_TYPE", getRealSurfaceType());
    }
  }

  /**
   * Only listeners are removed; the player's surface is left as it is.
   */
  public void detachPlayer() {
    VideoPlayer player = this.player;
    if (player != null) {
      player.setStateListener(null);
      player.removeOnInfoListener(infoListener);
    }
  }

  public String getCurrentPlayerSessionUuid() {
    VideoPlayer player = this.player;
    if (player != null) {
      return player.getSessionUuid();
    }
    return "";
  }

  /**
   * Snapshots only if the last attempt is older than 100 ms, then pushes coverBitmap to the cover.
   * forceRefreshCover always snapshots.
   */
  public final void refreshCoverIfStale() {
    snapshotPending = false;
    snapshotIfStale();
    setBitmapInternal(coverBitmap);
  }

  public final void forceRefreshCover() {
    snapshotPending = false;
    snapshotFrame();
    setBitmapInternal(coverBitmap);
  }

  /**
   * Does nothing unless the feature flag is on and the player is not released.
   */
  public void setMediacodecDummy(@NonNull VideoPlayer targetPlayer, boolean dummy) {
    if (!FeatureFlags.mediacodecDummyFlag.getValue()) {
      return;
    }
    if (targetPlayer.isReleased()) {
      return;
    }

    targetPlayer.enableMediacodecDummy(dummy);
  }

  /**
   * Debounce: two calls within 100 ms produce at most one snapshot.
   */
  public final void snapshotIfStale() {
    if (SystemClock.elapsedRealtime() - lastSnapshotTime > 100L) {
      snapshotFrame();
    }
  }

  /**
   * The cover is added first, so render views inserted at index 0 sit beneath it. It starts with
   * show reason 0 and the pause cover disabled.
   */
  public PlayerKitContentFrame(@NonNull Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    coverView = AppLogger.getConfig().createCover(context, this);
    frameLogger = new ImageDelegate(this);

    addView(coverView);

    coverShowFlags.set(0);
    coverDisableFlags.set(1);

    setupCoverForeground();
  }

  /**
   * Debug only: labels the cover. View.setForeground on an ImageView requires API 23 (M).
   */
  public final void setupCoverForeground() {
    if (!AppLogger.getLogger().isDebugCoverEnabled()) {
      return;
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      ImageView cover = coverView;
      Resources res = getResources();
      Resources wrapper = getResources();
      Bitmap bmp = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888);
      CoverLabeler.drawLabel(wrapper, bmp, "This is Cover view");
      cover.setForeground(new BitmapDrawable(res, bmp));
    }
  }

  /**
   * Applies the scaler to both the cover and the render view for the new size, cancels any posted
   * update it supersedes, then refreshes the player's VPP JSON for the new geometry.
   */
  public final void onScalerDataChanged(int newWidth, int newHeight) {
    if (AppLogger.getLogger().isVerbose()) {
      logInfo("doScalerDataChanged " + newWidth + " " + newHeight);
    }
    MainThread.handler.removeCallbacks(scalerRunnable);

    ContentFrameScaler coverScaler = this.scaler;
    if (coverScaler != null) {
      LayoutParams targetParam = coverScaler.delegate.createCoverLayoutParams(newWidth, newHeight);
      if (targetParam != null) {
        getCover().setLayoutParams(targetParam);
      }
    }

    ContentFrameScaler scaler = this.scaler;
    View contentView = this.contentView;
    if (scaler != null && contentView != null) {
      LayoutParams lp = scaler.createLayoutParams(newWidth, newHeight, isSurfaceReadyForPlayer());
      if (lp != null) {
        contentView.setLayoutParams(lp);
      }
    }

    VideoPlayer player = this.player;
    if (player != null) {
      applyVppJson(player);
    }
  }

  /**
   * The two short-circuits avoid a rebuild when the effective type will not change. Example with
   * default 2: switching from 0 to 2, or from 2 to 0, only records the new value, because both
   * resolve to SurfaceView.
   */
  public final void setContentSurfaceTypeInternal(int targetSurfaceType) {
    logInfo("setSurfaceType " + targetSurfaceType);
    View oldView = contentView;
    if (oldView != null) {
      if (targetSurfaceType == surfaceType) {
        logInfo("Abort init, has init same type: " + targetSurfaceType);
        return;
      } else if ((targetSurfaceType == defaultSurfaceType
              && (surfaceType == 0 && targetSurfaceType != 0))
              || (targetSurfaceType == 0 && surfaceType == defaultSurfaceType)) {
        logInfo("Abort init, default type is use this: " + targetSurfaceType + " default " + defaultSurfaceType + " now " + surfaceType);
        surfaceType = targetSurfaceType;
        return;
      }
    }

    // Teardown order matters: raise the cover and snapshot first, then detach the old surface from
    // the player and the listeners, then remove the view.
    surfaceType = targetSurfaceType;
    if (oldView != null) {
      handleSurfaceInvalid();
      resetSurfaceView(oldView, true);

      // The texture view's listeners are cleared so its callbacks cannot reach this frame after
      // the view is replaced.
      if (oldView instanceof KwaiTextureView) {
        ((KwaiTextureView) oldView).listenerHub.listeners.clear();
        releaseTexture();
      } else if (oldView instanceof SurfaceView) {
        SurfaceView surfaceView = (SurfaceView) oldView;
        surfaceView.getHolder().removeCallback(surfaceCallback);
        // The player gets the dummy flag before its surface is cleared.
        VideoPlayer player = this.player;
        if (player != null) {
          setMediacodecDummy(player, true);
          player.setSurface(null);
        }
        for (FrameListener listener : frameListeners) {
          listener.onSurfaceDestroyed(surfaceView.getHolder().getSurface());
        }
      }
    }

    // Removed at once unless the view is mid-layout; a ViewRemover task is also queued on the main
    // thread.
    View replacedView = contentView;
    if (replacedView != null) {
      if (!replacedView.isInLayout()) {
        ViewParent parent = replacedView.getParent();
        if (parent instanceof ViewGroup) {
          ((ViewGroup) parent).removeView(replacedView);
        }
      }
      MainThread.execute(new ViewRemover(replacedView));
      contentView = null;
      surfaceValid = false;
    }
    createContentSurface();
  }

  /**
   * True if any ancestor has a pending layout request; setScaler uses this to decide whether to
   * defer.
   */
  private boolean isAnyParentLayoutRequested() {
    boolean request = false;
    ViewParent parent = getParent();
    while (parent != null) {
      if (parent.isLayoutRequested()) {
        request = true;
        break;
      }
      parent = parent.getParent();
    }
    return request;
  }

  public void logInfo(String msg) {
    AppLogger.getLogger().i("PlayerKitContentFrame", getLogId() + " " + player + " " + msg);
  }

  public final void logWarning(String msg, Throwable t) {
    msg = hashCode() + " " + player + " " + msg;
    if (t == null) {
      AppLogger.getLogger().w("PlayerKitContentFrame", msg);
    } else {
      AppLogger.getLogger().w("PlayerKitContentFrame", msg, t);
    }
  }

  /**
   * The hash code doubles as the ID in log lines and in setKwaivppExtJson.
   */
  public final int getLogId() {
    return this.hashCode();
  }

  /**
   * The extra marks that a VPP JSON was already set on this player, and it is passed to the
   * delegate so it can choose what to send. The mark is written once, on the first non-empty JSON.
   */
  public final void applyVppJson(@NonNull VideoPlayer player) {
    ContentFrameScaler scaler = this.scaler;
    if (scaler != null) {
      Object isSetVppJson = player.getExtra("KEY_WAYNE_EXTRA_VPP_JSON_SET");
      boolean isSet = isSetVppJson != null;
      String targetMsg = scaler.delegate.getVppJson(isSet);

      if (!TextUtils.isEmpty(targetMsg)) {
        if (isSetVppJson == null) {
          player.putExtra("KEY_WAYNE_EXTRA_VPP_JSON_SET", Boolean.TRUE);
        }
        player.setKwaivppExtJson(getLogId(), targetMsg);
      }
    }
  }

  public Bitmap getSnapshotBitmap() {
    snapshotFrame();
    return coverBitmap;
  }

  /**
   * A visible cover already shows the frozen picture, so it is copied instead of snapshotting a
   * surface that may be stale.
   */
  public Bitmap getCoverOrSnapshotBitmap() {
    Bitmap bitmap;
    if (getCover().getVisibility() == View.VISIBLE) {
      bitmap = getBitmapFromCover();
    } else {
      snapshotFrame();
      bitmap = coverBitmap;
    }
    return bitmap;
  }

  /**
   * Same as getCoverOrSnapshotBitmap, except the snapshot is debounced to 100 ms.
   */
  public Bitmap getDebouncedFrameBitmap() {
    Bitmap bitmap;
    if (getCover().getVisibility() == View.VISIBLE) {
      bitmap = getBitmapFromCover();
    } else {
      frameLogger.beginSection("tryGetFrameBitmapDebounce");
      snapshotIfStale();
      frameLogger.endSection();
      bitmap = coverBitmap;
    }
    return bitmap;
  }

  /**
   * Maps a rect in frame coordinates onto the snapshot. Example: a 540-wide snapshot of a
   * 1080-wide frame gives ratio 0.5, and rect (100,200,500,600) becomes x 50, y 100, 200×200. A
   * frame width of 0 falls back to ratio 0.5.
   */
  public Bitmap cropSnapshot(Rect rect) {
    Bitmap src = getCoverOrSnapshotBitmap();
    Bitmap snapshot = null;
    if (src != null) {
      int snapshotWidth = src.getWidth();
      int frameWidth = getWidth();
      float scaledRatio = frameWidth <= 0 ? 0.5f : (snapshotWidth * 1f / frameWidth);

      int leftForSnapshot = (int) (rect.left * scaledRatio);
      int topForSnapshot = (int) (rect.top * scaledRatio);
      int widthForSnapshot = (int) (Math.abs(rect.right - rect.left) * scaledRatio);
      int heightForSnapshot = (int) (Math.abs(rect.bottom - rect.top) * scaledRatio);
      // Size is clamped so the crop cannot run past the snapshot's right or bottom edge.
      widthForSnapshot = Math.min(widthForSnapshot, src.getWidth() - leftForSnapshot);
      heightForSnapshot = Math.min(heightForSnapshot, src.getHeight() - topForSnapshot);

      try {
        // Any failure from createBitmap, such as a non-positive size, is logged, and null is
        // returned.
        snapshot = Bitmap.createBitmap(src.copy(src.getConfig(), false), leftForSnapshot, topForSnapshot,
                widthForSnapshot, heightForSnapshot);
      } catch (Exception e) {
        logWarning("bitmap: w "
                + snapshotWidth
                + " h " + src.getHeight() + ", x=" + leftForSnapshot + ",y=" + topForSnapshot
                + "new width=" + widthForSnapshot + "new height=" + heightForSnapshot, e);
      }
    }
    return snapshot;
  }

  /**
   * Half size unless snapshotOrigin is set. Example: a 1080×1920 cover gives 540×960. It returns
   * null if either side is 0 after halving, such as a cover 1 pixel wide.
   */
  public final Bitmap createCoverBitmap() {
    int width = snapshotOrigin ? getCoverWidth() : getCoverWidth() >> 1;
    int height = snapshotOrigin ? getCoverHeight() : getCoverHeight() >> 1;
    return width > 0 && height > 0 ? Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888) : null;
  }

  public final int getCoverHeight() {
    return coverView == null ? getHeight() : coverView.getHeight();
  }

  public final int getCoverWidth() {
    return coverView == null ? getWidth() : coverView.getWidth();
  }

  /**
   * With leaving=true the old player keeps its surface, except that a SurfaceView frame clears it
   * when the leave flag is on. Otherwise its surface and texture are cleared.
   */
  public void setPlayerInternal(VideoPlayer newPlayer, boolean leaving) {
    VideoPlayer player = this.player;
    if (player != null) {
      if (player.getSurface() == null && !player.isReleased()) {
        logInfo("not set surface until leave: " + contentView);
      }
      if (leaving) {
        setMediacodecDummy(player, false);
        if (isSurfaceViewType() && FeatureFlags.leaveSurfaceFlag.getValue()) {
          player.setSurface(null);
        }
      }
    }
    if (player != null && !leaving) {
      setMediacodecDummy(player, true);
      player.setSurface(null);
      player.setSurfaceTexture(null);
    }

    // Clearing the player also drops slot 0's surface type, refreshes the cover on the main thread
    // and releases the texture.
    if (newPlayer == null) {
      mSurfaceReasonTypes[0] = 0;
      MainThread.execute(this::refreshCoverIfStale);
      logInfo("releaseTextureForReuse");
      releaseTexture();
    }
    setPlayerWithoutCleanSurface(newPlayer);
  }

  // the first non-default reason decides the surface type
  private int getSurfaceTypeFromReasons() {
    for (int i = 0; i < mSurfaceReasonTypes.length; ++i) {
      if (mSurfaceReasonTypes[i] != 0) {
        return mSurfaceReasonTypes[i];
      }
    }
    return 0;
  }

  public int getSurfaceType() {
    return surfaceType;
  }

  public @interface ShowCoverReason {
  }
}
