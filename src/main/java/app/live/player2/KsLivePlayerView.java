/*
 * Hosts a live stream inside a React Native view: a texture view is filled by a
 * LivePlayerController, and the player callbacks are turned into JS events. Props arrive through
 * setLivePlayerInfo, setPaused, setMuted and setResizeMode. setLivePlayerInfo stores the info and
 * rebuilds the controller via createAndStartPlayer, which calls destroy, asks the
 * LivePlayerFactory for a controller and a session, registers the listeners and applies the stored
 * mute and pause flags. Video size and view size feed applyVideoScale, which fits the picture with
 * a transform matrix. Each emitted event carries the view id as "target".
 */
package app.live.player2;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.widget.FrameLayout;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.google.gson.Gson;
import com.kwai.kds.ksliveplayer.KSRNLivePlayerConsts;
import com.kwai.kds.ksliveplayer.KSRNLivePlayerConsts.ResizeMode;
import com.kwai.kds.ksliveplayer.KSRNLivePlayerModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.player.IMediaPlayer;
import com.kwai.video.waynelive.LivePlayerController;
import com.kwai.video.waynelive.LivePlayerParam;
import com.kwai.video.waynelive.LivePlayerState;
import com.kwai.video.waynelive.datasource.LiveDataSource;
import com.kwai.video.waynelive.listeners.LiveLoadingListener;
import com.kwai.video.waynelive.listeners.LivePlayerBufferListener;
import com.kwai.video.waynelive.listeners.LivePlayerErrorListener;
import com.kwai.video.waynelive.listeners.LivePlayerRenderListener;
import com.kwai.video.waynelive.listeners.LivePlayerStateChangeListener;
import com.velbeno.gifshow.live.widget.LivePlayTextureView;

import com.facebook.react.uimanager.ThemedReactContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import bundle.BusinessBundleInfo;

import app.live.render.RenderListenerDefaults;

import com.google.gson.GsonBuilder;

import logging.Logger2;

@SuppressLint("ViewConstructor")
public final class KsLivePlayerView extends FrameLayout {
  public static final Companion Companion = new Companion(null);

  @NotNull
  public final LivePlayerFactory livePlayerHost;

  @NotNull
  public final BusinessBundleInfo businessInfo;

  /**
   * Last info passed to setLivePlayerInfo; createAndStartPlayer does nothing while it is null.
   */
  @Nullable
  public LivePlayerInfo playerInfo;

  @NotNull
  public final RCTEventEmitter eventEmitter;

  @NotNull
  public final KSRNLivePlayerModule playerModule;

  /**
   * Current controller. It is null before the first info arrives and after destroy, and in that
   * state the setters only store their flag.
   */
  @Nullable
  public LivePlayerController player;

  /**
   * Session built for the current controller. createAndStartPlayer replaces it, and destroy starts
   * and then releases it.
   */
  @Nullable
  public LivePlayerSession session;

  @NotNull
  public final LivePlayTextureView textureView;
  /**
   * Paused and muted are remembered so that a controller created later gets the same state. Both
   * start false, so a new player plays with sound unless told otherwise.
   */
  public boolean paused;
  public boolean muted;

  /**
   * Defaults to CONTAIN, so the whole picture is visible until JS asks for COVER.
   */
  @NotNull
  public ResizeMode resizeMode;
  /**
   * Native video size from the size callback. It stays zero until the first report, which keeps
   * applyVideoScale idle.
   */
  public int videoWidth;
  public int videoHeight;

  @NotNull
  public final IMediaPlayer.OnVideoSizeChangedListener videoSizeListener;

  @NotNull
  public final LivePlayerRenderListener renderListener;

  @NotNull
  public final LivePlayerStateChangeListener stateListener;

  @NotNull
  public final LivePlayerBufferListener bufferListener;

  @NotNull
  public final LivePlayerErrorListener errorListener;

  @NotNull
  public final LiveLoadingListener loadingListener;

  /**
   * Shared serializer for the bundle info and the bizExtra map, with HTML escaping off and null
   * fields written out.
   */
  @NotNull
  public final Gson gson;

  public KsLivePlayerView(@NotNull ThemedReactContext themedReactContext, @NotNull LivePlayerFactory livePlayerHost,
      @NotNull BusinessBundleInfo businessInfo) {
    super(themedReactContext);
    Intrinsics.checkParameterIsNotNull(themedReactContext, "themedReactContext");
    Intrinsics.checkParameterIsNotNull(livePlayerHost, "livePlayerHost");
    Intrinsics.checkParameterIsNotNull(businessInfo, "businessInfo");
    this.livePlayerHost = livePlayerHost;
    this.businessInfo = businessInfo;

    // The JS event emitter and the player native module both come from the React context, and
    // every event below goes out through this emitter.
    JavaScriptModule jsModule = themedReactContext.getJSModule(RCTEventEmitter.class);
    Intrinsics.checkExpressionValueIsNotNull(jsModule, "themedReactContext.getJS…EventEmitter::class.java)");
    this.eventEmitter = (RCTEventEmitter) jsModule;

    NativeModule nativeModule = themedReactContext.getNativeModule(KSRNLivePlayerModule.class);
    Intrinsics.checkExpressionValueIsNotNull(nativeModule, "themedReactContext.getNa…PlayerModule::class.java)");
    this.playerModule = (KSRNLivePlayerModule) nativeModule;

    LivePlayTextureView livePlayTextureView = new LivePlayTextureView(getContext());

    this.textureView = livePlayTextureView;
    this.resizeMode = ResizeMode.CONTAIN;

    // Disabling HTML escaping keeps characters such as < and = literal in the JSON, which matters
    // for URLs inside the bundle info.
    GsonBuilder builder = new GsonBuilder();
    builder.disableHtmlEscaping();
    builder.serializeNulls();
    Gson gson = builder.create();
    Intrinsics.checkExpressionValueIsNotNull(gson, "GsonBuilder()\n    .disab…intValues()\n    .create()");
    this.gson = gson;

    // Records the decoded size and reapplies the current resize mode, because the fit depends on
    // it; the sample aspect ratio arguments are ignored.
    this.videoSizeListener = new IMediaPlayer.OnVideoSizeChangedListener() {
      @Override
      public final void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int sar_num,
          int sar_den) {
        // When PatchProxy reports that it handled the call, the method returns without running its
        // own body; the same guard opens most methods below.
        if (PatchProxy.isSupport(getClass()) &&
            PatchProxy.applyVoid(
                new Object[] {iMediaPlayer, Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(sar_num),
                    Integer.valueOf(sar_den)},
                this, getClass(),
                "1")) {
          return;
        }

        KsLivePlayerView.this.videoWidth = width;
        KsLivePlayerView.this.videoHeight = height;

        KsLivePlayerView.this.applyVideoScale(KsLivePlayerView.this.resizeMode);
      }
    };

    // Every callback except onVideoRenderingStart is passed to RenderListenerDefaults, so only the
    // start of video rendering reaches JS, as the ready-for-display event.
    this.renderListener = new LivePlayerRenderListener() {
      @Override
      public void onVideoRenderingBufferingStart() {
        RenderListenerDefaults.onVideoRenderingBufferingStart(this);
      }

      @Override
      public void onVideoRenderingBufferingEnd() {
        RenderListenerDefaults.onVideoRenderingBufferingEnd(this);
      }

      @Override
      public void onVideoRenderingStart() {
        if (PatchProxy.applyVoid(this, getClass(), "1")) {
          return;
        }

        Logger2.log("KsLivePlayer", "onVideoRenderingStart");
        KsLivePlayerView.this.eventEmitter.receiveEvent(KsLivePlayerView.this.getId(),
            KSRNLivePlayerConsts.KSRNLivePlayerEvent.EVENT_ON_READY_FOR_DISPLAY.toString(),
            KsLivePlayerView.this.createEventMap());
      }

      @Override
      public void onAudioRenderingStart() {
        RenderListenerDefaults.onAudioRenderingStart(this);
      }

      @Override
      public void onSwitchToAudioStreamFromVideoStream() {
        RenderListenerDefaults.onSwitchToAudioStreamFromVideoStream(this);
      }

      @Override
      public void onSwitchToVideoStreamFromAudioStream() {
        RenderListenerDefaults.onSwitchToVideoStreamFromAudioStream(this);
      }

      @Override
      public void onLivePlayViewShow() {
        RenderListenerDefaults.onLivePlayViewShow(this);
      }

      @Override
      public void onRenderingStartAfterResume() {
        RenderListenerDefaults.onRenderingStartAfterResume(this);
      }
    };

    // Only two states reach JS: PLAYING emits onPlay and STOP emits onPause. Any other state is
    // just logged.
    this.stateListener = new LivePlayerStateChangeListener() {
      @Override
      public final void onStateChange(@NotNull LivePlayerState it) {
        if (PatchProxy.applyVoidOneRefs(it, this, getClass(), "1")) {
          return;
        }

        Intrinsics.checkParameterIsNotNull(it, "it");
        Logger2.log("KsLivePlayer", "onStateChang: state " + it);

        if (it == LivePlayerState.PLAYING) {

          WritableMap eventMap = KsLivePlayerView.this.createEventMap();
          KsLivePlayerView.this.eventEmitter.receiveEvent(KsLivePlayerView.this.getId(),
              KSRNLivePlayerConsts.KSRNLivePlayerEvent.EVENT_ON_PLAY.toString(), eventMap);
          return;
        }

        if (it == LivePlayerState.STOP) {
          WritableMap eventMap2 = KsLivePlayerView.this.createEventMap();
          KsLivePlayerView.this.eventEmitter.receiveEvent(KsLivePlayerView.this.getId(),
              KSRNLivePlayerConsts.KSRNLivePlayerEvent.EVENT_ON_PAUSE.toString(), eventMap2);
        }
      }
    };

    // Both callbacks emit the same buffer event and differ only in isBuffering, true at start and
    // false at end.
    this.bufferListener = new LivePlayerBufferListener() {
      @Override
      public void onBufferStart() {
        if (PatchProxy.applyVoid(this, getClass(), "1")) {
          return;
        }

        Logger2.log("KsLivePlayer", "onBufferStart");
        WritableMap eventMap = KsLivePlayerView.this.createEventMap();
        eventMap.putBoolean("isBuffering", true);
        KsLivePlayerView.this.eventEmitter.receiveEvent(KsLivePlayerView.this.getId(),
            KSRNLivePlayerConsts.KSRNLivePlayerEvent.EVENT_ON_BUFFER.toString(), eventMap);
      }

      @Override
      public void onBufferEnd() {
        if (PatchProxy.applyVoid(
            this, getClass(), "2")) {
          return;
        }

        Logger2.log("KsLivePlayer", "onBufferEnd");
        WritableMap eventMap2 = KsLivePlayerView.this.createEventMap();
        eventMap2.putBoolean("isBuffering", false);
        KsLivePlayerView.this.eventEmitter.receiveEvent(KsLivePlayerView.this.getId(),
            KSRNLivePlayerConsts.KSRNLivePlayerEvent.EVENT_ON_BUFFER.toString(),
            eventMap2);
      }
    };

    // Error codes are nested under "error", for example
    // {"target":"12","error":{"what":-1,"extra":0}}, and true is returned after emitting.
    this.errorListener = new LivePlayerErrorListener() {
      @Override
      public final boolean onError(int what, int extra) {
        // A result other than the PatchProxyResult marker is taken as the Boolean answer.
        Object applyIntInt = PatchProxy.applyIntInt(getClass(), "1", this, what, extra);
        if (applyIntInt != PatchProxyResult.class) {
          return ((Boolean) applyIntInt).booleanValue();
        }

        Logger2.log("KsLivePlayer", "onError: what:" + what + " extra:" + extra);

        WritableMap errorMap = Arguments.createMap();
        errorMap.putInt("what", what);
        errorMap.putInt("extra", extra);
        WritableMap eventMap = KsLivePlayerView.this.createEventMap();
        eventMap.putMap("error", errorMap);

        KsLivePlayerView.this.eventEmitter.receiveEvent(KsLivePlayerView.this.getId(),
            KSRNLivePlayerConsts.KSRNLivePlayerEvent.EVENT_ON_ERROR.toString(), eventMap);
        return true;
      }
    };

    // Loading start and stop are forwarded to sendLoadingEvent as true and false.
    this.loadingListener = new LiveLoadingListener() {
      @Override
      public void beginLoading() {
        if (PatchProxy.applyVoid(this, getClass(), "1")) {
          return;
        }
        KsLivePlayerView.this.sendLoadingEvent(true);
      }

      @Override
      public void stopLoading() {
        if (PatchProxy.applyVoid(this, getClass(), "2")) {
          return;
        }
        KsLivePlayerView.this.sendLoadingEvent(false);
      }
    };

    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT);
    // The module's bundle info is stamped with this view's bundle id and component name and then
    // serialized; createAndStartPlayer later sends that JSON as commonInfo. With no bundle info,
    // Gson writes the string null.
    LivePlayerBundleInfo bundleInfo = this.playerModule.getBundleInfo();

    if (bundleInfo != null) {
      bundleInfo.bundleId = businessInfo.mCurrentBundleId;
      bundleInfo.moduleName = businessInfo.mCurrentComponentName;
    }

    this.playerModule.setBundleInfoJson(gson.toJson(this.playerModule.getBundleInfo()));

    // The texture view is added last and fills the frame, so the view size and the texture size
    // match, which applyVideoScale relies on.
    addView(livePlayTextureView, layoutParams);
  }

  /**
   * Stores the flag even with no controller, so the next controller picks it up; otherwise it is
   * applied at once.
   */
  public final void setMuted(boolean newMuted) {
    if (PatchProxy.applyVoidBoolean(KsLivePlayerView.class, "4", this, newMuted)) {
      return;
    }

    Logger2.log("KsLivePlayer", "setMuted：" + newMuted);
    this.muted = newMuted;

    LivePlayerController livePlayerController = this.player;
    if (livePlayerController != null) {
      if (this.muted) {
        livePlayerController.mute();
      } else {
        livePlayerController.unMute();
      }
    }
  }

  /**
   * Pausing maps to stopPlay and resuming to startPlay on the current controller, if any.
   */
  public final void setPaused(boolean newPaused) {
    if (PatchProxy.applyVoidBoolean(KsLivePlayerView.class, "3", this, newPaused)) {
      return;
    }

    Logger2.log("KsLivePlayer", "setPaused：" + newPaused);
    this.paused = newPaused;

    LivePlayerController livePlayerController = this.player;
    if (livePlayerController != null) {
      if (this.paused) {
        livePlayerController.stopPlay();
      } else {
        livePlayerController.startPlay();
      }
    }
  }

  /**
   * Only a real change triggers applyVideoScale; setting the same mode again only logs.
   */
  public final void setResizeMode(@NotNull ResizeMode resizeMode) {
    if (PatchProxy.applyVoidOneRefs(resizeMode, this, KsLivePlayerView.class, "6")) {
      return;
    }

    Intrinsics.checkParameterIsNotNull(resizeMode, "resizeMode");
    Logger2.log("KsLivePlayer", "setResizeMode：" + resizeMode);

    if (this.resizeMode != resizeMode) {
      this.resizeMode = resizeMode;
      applyVideoScale(resizeMode);
    }
  }

  /**
   * Every call rebuilds the player, even when the info equals the previous one.
   */
  public final void setLivePlayerInfo(@NotNull LivePlayerInfo livePlayerInfo) {
    if (PatchProxy.applyVoidOneRefs(livePlayerInfo, this, KsLivePlayerView.class, "2")) {
      return;
    }

    Intrinsics.checkParameterIsNotNull(livePlayerInfo, "livePlayerInfo");
    Logger2.log("KsLivePlayer", "setLivePlayerInfo：" + livePlayerInfo);
    this.playerInfo = livePlayerInfo;
    createAndStartPlayer();
  }

  /**
   * Builds params and a data source from playerInfo, drops the old controller, then creates, wires
   * and starts a new one. The player field is set last, after the flags have been applied.
   */
  private final void createAndStartPlayer() {
    if (PatchProxy.applyVoid(this, KsLivePlayerView.class, "8")) {
      return;
    }

    LivePlayerInfo livePlayerInfo = this.playerInfo;
    if (livePlayerInfo != null) {
      Logger2.log("KsLivePlayer", "createAndStartPlayer");

      // bizExtra becomes a JSON string such as
      // {"sub_solution":"KRN","bundle_id":"b1","component_name":"c1"} inside the player params.
      HashMap bizExtraMap = new HashMap();
      bizExtraMap.put("sub_solution", "KRN");
      String bundleId = this.businessInfo.mCurrentBundleId;
      Intrinsics.checkExpressionValueIsNotNull(bundleId, "businessInfo.mCurrentBundleId");
      bizExtraMap.put("bundle_id", bundleId);
      String componentName = this.businessInfo.mCurrentComponentName;
      Intrinsics.checkExpressionValueIsNotNull(componentName, "businessInfo.mCurrentComponentName");
      bizExtraMap.put("component_name", componentName);

      LivePlayerParam livePlayerParam = new LivePlayerParam.Builder()
          .forceUseLowestQuality(livePlayerInfo.forceUseMinResolution)
          .shouldUseHardwareDecoding(livePlayerInfo.shouldUseHardwareDecoding)
          .setBizFt("com.kwai.kds.liveplayer")
          .setBizType("LIVE_PLAYER_KRN")
          .setBizExtra(gson.toJson(bizExtraMap))
          .build();

      // Each list is copied only when it is non-null, so a null list leaves the LiveDataSource
      // value as it was.
      LiveDataSource liveDataSource = new LiveDataSource();
      List playUrls = livePlayerInfo.playUrls;
      if (playUrls != null) {
        liveDataSource.mPlayUrls = playUrls;
      }
      List liveAdaptiveManifests = livePlayerInfo.liveAdaptiveManifests;
      if (liveAdaptiveManifests != null) {
        liveDataSource.mLiveAdaptiveManifests = liveAdaptiveManifests;
      }
      List multiResolutionPlayUrls = livePlayerInfo.multiResolutionPlayUrls;
      if (multiResolutionPlayUrls != null) {
        liveDataSource.mMultiResolutionPlayUrls = multiResolutionPlayUrls;
      }
      List webRTCAdaptiveManifests = livePlayerInfo.webRTCAdaptiveManifests;
      if (webRTCAdaptiveManifests != null) {
        liveDataSource.mWebRTCAdaptiveManifests = webRTCAdaptiveManifests;
      }

      // The previous session and controller are released before the new ones replace them, so two
      // controllers never feed the same texture view.
      destroy();

      LivePlayerFactory livePlayerFactory = this.livePlayerHost;
      Intrinsics.checkExpressionValueIsNotNull(livePlayerParam, "livePlayerParam");
      LivePlayerController livePlayer = livePlayerFactory.createController(liveDataSource,
          livePlayerParam);
      // Session creation is skipped as a whole when PatchProxy handles it, in which case session
      // keeps its previous value.
      if (!PatchProxy.applyVoidTwoRefs(livePlayer, livePlayerInfo, this, KsLivePlayerView.class, "9")) {
        // playData ends up as {"RN": {"source":"live","commonInfo":"<bundle JSON
        // string>","url":"<page URL>"}, "stream_id": "<id>"}, with each optional key present only
        // when its value is non-null.
        Map playDataMap = MapsKt.mutableMapOf(TuplesKt.to("source", "live"));
        String bundleInfoJson = this.playerModule.getBundleInfoJson();
        if (bundleInfoJson != null) {
          playDataMap.put("commonInfo", bundleInfoJson);
        }

        LivePlayerBundleInfo bundleInfo = this.playerModule.getBundleInfo();
        if (bundleInfo != null) {
          String pageUrl = bundleInfo.pageURL;
          if (pageUrl != null) {
            playDataMap.put("url", pageUrl);
          }
        }

        Map playData = MapsKt.mutableMapOf(TuplesKt.to("RN", new JSONObject(playDataMap)));
        String streamId = livePlayerInfo.getStreamId();
        if (streamId != null) {
          playData.put("stream_id", streamId);
        }

        // createSession is declared non-null, and the explicit null check turns a null return into
        // an NPE before init is called.
        this.session = this.livePlayerHost.createSession(livePlayer, livePlayerInfo, playData);
        LivePlayerSession livePlayerSession = this.session;
        if (livePlayerSession == null) {
          Intrinsics.throwNpe();
        }
        livePlayerSession.init();
      }

      // All six listeners are added to the new controller, so its callbacks reach this view's
      // handlers.
      if (!PatchProxy.applyVoidOneRefs(livePlayer, this, KsLivePlayerView.class, "10")) {
        livePlayer.addOnVideoSizeChangedListener(this.videoSizeListener);
        livePlayer.addRenderListener(this.renderListener);
        livePlayer.addStateChangeListener(this.stateListener);
        livePlayer.addLivePlayerErrorListener(this.errorListener);
        livePlayer.addBufferListener(this.bufferListener);
        livePlayer.addLoadingListener(this.loadingListener);
      }

      // The stored mute and pause flags are applied here, because a setter called before the
      // player existed only saved its flag.
      livePlayer.setTextureView(this.textureView, false);
      if (this.muted) {
        livePlayer.mute();
      } else {
        livePlayer.unMute();
      }

      if (!this.paused) {
        livePlayer.startPlay();
      } else {
        livePlayer.stopPlay();
      }
      this.player = livePlayer;
    }
  }

  /**
   * Fresh map holding the view id as a string under "target"; every emitted event starts from it.
   */
  public final WritableMap createEventMap() {
    Object apply = PatchProxy.apply(this, KsLivePlayerView.class, "12");
    if (apply != PatchProxyResult.class) {
      return (WritableMap) apply;
    }

    WritableMap createMap = Arguments.createMap();
    createMap.putString("target", String.valueOf(getId()));
    return createMap;
  }

  /**
   * Scales the texture so the video keeps its aspect ratio inside the view. Mode CONTAIN fits the
   * picture inside the view; COVER fills the view and crops the overflow.
   */
  public final void applyVideoScale(ResizeMode scaleType) {
    if (PatchProxy.applyVoidOneRefs(scaleType, this, KsLivePlayerView.class, "11")) {
      return;
    }

    // Nothing is done until a positive video size has arrived and the view has been laid out,
    // which also avoids dividing by zero.
    if (this.videoWidth <= 0 || this.videoHeight <= 0 || getWidth() <= 0 || getHeight() <= 0) {
      return;
    }

    // Scale factors from native video size to view size; for a 1000x1000 view and a 2000x1000
    // video they are 0.5 and 1.0.
    float scaleX = (float) getWidth() / this.videoWidth;
    float scaleY = (float) getHeight() / this.videoHeight;

    Logger2.log("KsLivePlayer",
        "VideoSize: width:" + getWidth() + ", height:" + getHeight() + ", videoWidth:" + this.videoWidth
            + ", videoHeight:" + this.videoHeight + ", scaleWidth:" + scaleX + ", scaleHeight:" + scaleY + ", mode:"
            + scaleType);

    float wtf;
    // CONTAIN takes the smaller factor, so both sides fit; COVER takes the larger, so both sides
    // fill. Any other mode throws NoWhenBranchMatchedException.
    switch (scaleType) {
      case CONTAIN:
        wtf = Math.min(scaleX, scaleY);
        break;

      case COVER:
        wtf = Math.max(scaleX, scaleY);
        break;

      default:
        throw new NoWhenBranchMatchedException();
    }

    // The texture view stretches the frame to the view size. preScale undoes that, giving native
    // size, preTranslate centres it, and postScale applies the chosen factor about the centre. For
    // a 1000x1000 view, a 2000x1000 video and CONTAIN, x runs from -500 to 1500 and becomes 0 to
    // 1000, while y becomes 250 to 750, giving a centred 1000x500 picture.
    Matrix matrix = new Matrix();
    matrix.preTranslate((getWidth() - this.videoWidth) / 2f, (getHeight() - this.videoHeight) / 2f);
    matrix.preScale((float) this.videoWidth / getWidth(), (float) this.videoHeight / getHeight());
    matrix.postScale(wtf, wtf, getWidth() / 2f, getHeight() / 2f);

    this.textureView.setTransform(matrix);
  }

  /**
   * The view size is an input to the fit, so a relayout must recompute the transform.
   */
  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    applyVideoScale(this.resizeMode);
  }

  /**
   * Emits the loading event with isLoading; "target" is already set by createEventMap, and putting
   * it again keeps the same value.
   */
  public final void sendLoadingEvent(boolean isLoading) {
    if (PatchProxy.applyVoidBoolean(KsLivePlayerView.class, "1", this, isLoading)) {
      return;
    }

    Logger2.log("KsLivePlayer", "handleLoading: isLoading:" + isLoading);
    WritableMap eventMap = createEventMap();
    eventMap.putString("target", String.valueOf(getId()));
    eventMap.putBoolean("isLoading", isLoading);

    this.eventEmitter.receiveEvent(getId(),
        KSRNLivePlayerConsts.KSRNLivePlayerEvent.EVENT_ON_LOADING.toString(), eventMap);
  }

  /**
   * Calls start and then release on the current session, destroys the controller and clears
   * player, so the setters stop reaching it.
   */
  public final void destroy() {
    if (PatchProxy.applyVoid(this, KsLivePlayerView.class, "7")) {
      return;
    }

    Logger2.log("KsLivePlayer", "destroy: ");
    LivePlayerSession livePlayerSession = this.session;
    if (livePlayerSession != null) {
      livePlayerSession.start();
    }

    LivePlayerSession session = this.session;
    if (session != null) {
      session.release();
    }

    LivePlayerController livePlayer = this.player;
    if (livePlayer != null) {
      livePlayer.destroy();
    }

    this.player = null;
  }

  /**
   * Holds no state; the constructor that takes a DefaultConstructorMarker ignores its argument.
   */
  public static final class Companion {
    public Companion() {}

    public Companion(DefaultConstructorMarker marker) {}
  }
}
