/*
 * Hosts a video player inside a React Native view. Props from JS arrive through the setter
 * methods. loadSource records the source and installs a fresh render view, and the player is built
 * only when that view reports a surface in renderCallback.onSurfaceCreated. Setters store their
 * value and reach the player only while isMediaPlayerValid is true, so applyModifiers and the
 * prepared listener replay the stored values onto each new player. Player callbacks become events
 * sent through eventEmitter, each with the view id as target. Surface loss and host lifecycle
 * changes save state, release the player or pause and resume it, and releasePlayer also sends
 * playback statistics when the switch config allows.
 */
package com.kwai.kds.player

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.kwai.kds.player.KwaiPlayerConsts.Events.EVENT_BUFFER
import com.kwai.kds.player.KwaiPlayerConsts.Events.EVENT_END
import com.kwai.kds.player.KwaiPlayerConsts.Events.EVENT_ERROR
import com.kwai.kds.player.KwaiPlayerConsts.Events.EVENT_LOAD
import com.kwai.kds.player.KwaiPlayerConsts.Events.EVENT_LOADING
import com.kwai.kds.player.KwaiPlayerConsts.Events.EVENT_LOAD_START
import com.kwai.kds.player.KwaiPlayerConsts.Events.EVENT_PROGRESS
import com.kwai.kds.player.KwaiPlayerConsts.Events.EVENT_READY_FOR_DISPLAY
import com.kwai.kds.player.KwaiPlayerConsts.Events.EVENT_SEEK
import com.kwai.kds.player.KwaiPlayerConsts.Events.EVENT_STALLED
import com.kwai.kds.player.KwaiPlayerViewManager.Companion.enableCacheForHodor
import com.kwai.kds.player.KwaiPlayerViewManager.Companion.enableOptimizePropsUpdate
import com.kwai.kds.player.KwaiPlayerViewManager.Companion.enableReortVideoFinishPlayer
import com.kwai.kds.player.KwaiPlayerViewManager.Companion.enableSupportPlaySpeed
import com.kwai.kds.player.KwaiPlayerViewManager.Companion.enableUseWayneProgress
import com.kwai.plugin.dva.split.SplitAssetHelper
import com.kwai.video.player.IKwaiMediaPlayer
import com.kwai.video.player.IMediaPlayer
import com.kwai.video.player.IMediaPlayer.OnBufferingUpdateListener
import com.kwai.video.player.IMediaPlayer.OnCompletionListener
import com.kwai.video.player.IMediaPlayer.OnErrorListener
import com.kwai.video.player.IMediaPlayer.OnInfoListener
import com.kwai.video.player.IMediaPlayer.OnPreparedListener
import com.kwai.video.player.IMediaPlayer.OnSeekCompleteListener
import com.kwai.video.player.IMediaPlayer.OnVideoSizeChangedListener
import com.kwai.video.player.misc.IMediaDataSource
import com.kwai.video.wayne.player.builder.WayneBuildData
import com.kwai.video.wayne.player.datasource.CDNListDatasource
import com.kwai.video.wayne.player.datasource.KwaiManifestDatasource
import com.kwai.video.wayne.player.datasource.NormalUrlDatasource
import com.kwai.video.wayne.player.listeners.OnPlayerLoadingChangedListener
import com.kwai.video.wayne.player.listeners.OnProgressChangeListener
import com.kwai.video.wayne.player.main.PlayerState
import logging.Logger2
import app.player4.CdnStatCallback
import app.player4.PlaybackTimer
import app.player4.PlayerRenderView
import app.player4.VideoRenderView
import app.player4.VideoRenderView.RenderCallback
import app.player4.VideoRenderView.RenderHost
import app.player4.WaynePlayerWrapper
import kds.switches.SwitchManager
import com.facebook.react.uimanager.ThemedReactContext as ReactContext2
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.roundToLong

private const val TAG = "KRNPlayer"

/**
 * Internal playback states kept in playbackState; only ERROR, IDLE and PREPARING stop
 * setPausedModifier from calling start, and the other states are only recorded.
 */
private const val STATE_ERROR = -1
private const val STATE_IDLE = 0
private const val STATE_PREPARING = 1
private const val STATE_PREPARED = 2
private const val STATE_PLAYING = 3
private const val STATE_PAUSED = 4
private const val STATE_PLAYBACK_COMPLETED = 5

@SuppressLint("ViewConstructor")
class KwaiPlayerView(private val reactContext: ReactContext2, params: HashMap<String, String>?) : FrameLayout(reactContext), LifecycleEventListener {
  /**
   * When true, onHostPause and onHostResume leave the player alone.
   */
  private var playInBackground = false
  /**
   * Set when a host pause, not the paused prop, stopped the player; while set, progressRunnable
   * stops rescheduling itself until onHostResume clears it.
   */
  private var pausedByHost = false
  /**
   * Gate for the modifier setters: true from player creation in onSurfaceCreated until loadSource
   * or detach; while false, setters only store their values.
   */
  private var isMediaPlayerValid = false
  /**
   * Duration in milliseconds, set by the prepared listener and reset to 0 by loadSource; 0 also
   * turns off the un-complete check in seekTo.
   */
  private var durationMs: Long = 0
  /**
   * Buffered length in milliseconds, derived from the buffering percentage.
   */
  private var playableDuration = 0

  /**
   * True after completion or release; it stops progress events and makes tap-to-dismiss do
   * nothing.
   */
  private var completed = false
  private var tapForDismiss = false
  /**
   * When set, the prepared listener advances one frame with stepFrame.
   */
  private var showNextFrameInPause = false
  /**
   * The surface host matched to the current renderView; cleared on surface destruction.
   */
  private var surfaceHost: RenderHost? = null
  private var player: PlayerWrapper? = null
  private var renderView: VideoRenderView? = null
  private var videoWidth = 0
  private var videoHeight = 0
  private var surfaceWidth = 0
  private var surfaceHeight = 0
  private var videoRotation = 0
  private var bufferingPercent = 0
  /**
   * Assigned only in releasePlayer when enableReortVideoFinishPlayer is on; as a lateinit
   * property, reading it before that throws.
   */
  private lateinit var garveTixEvent: PlayerReportInfo
  private var playbackState = STATE_IDLE
  private lateinit var appContext: Context
  /**
   * Set by onSurfaceDestroyed so the next onSurfaceCreated reads savedState back before it
   * attaches or builds a player.
   */
  private var restoreState = false
  /**
   * Used by createPlayer only when no stream, manifest or normal-url source applies; a non-null
   * list then replaces the single uri.
   */
  private var cdnUrls: ArrayList<String>? = null
  private var isNetwork = false
  private var useMediaDataSource = false
  private var isRawResource = false
  private var isManifest = false
  private var useNormalUrl = false
  /**
   * Non-zero forces a non-opaque render view and scaling mode 0 on each resize call; it is also
   * passed into the build data.
   */
  private var alphaType = 0

  private var repeat = false
  private var paused = false
  private var muted = false
  private var stereoPan = 0f
  /**
   * Pending seek target in seconds; the prepared listener applies it if it is positive, and a
   * completed seek clears it.
   */
  private var seekTime = 0f
  private var volume = 1.0f
  /**
   * Milliseconds between progress events from progressRunnable; the default of 250 gives four
   * events per second.
   */
  private var progressUpdateInterval = 250.0f
  private var useHardDecode = true
  private var viewOpaque = true
  private var speed = 1.0f
  /**
   * Snapshot written on surface destruction and read back on recreation; both callbacks use the
   * same fixed key strings, and the casts on read rely on the types written.
   */
  private var savedState: MutableMap<String, Any> = ConcurrentHashMap()
  private val vseReportData = PlayerReportInfo.StatEventConfig()
  private val bundleInfoHolder: BundleInfoHolder
  /**
   * Marks prepare, first frame and play start; its lastEventTime and elapsedTime decide whether
   * releasePlayer reports.
   */
  private val playbackTimer = PlaybackTimer()
  /**
   * Default only; init overwrites it from a switch.
   */
  private var setBizExtraEnabled = true


  private var uri = ""
  private var type = "mp4"
  /**
   * Applied to every new render view in setRenderView.
   */
  private var aspectRatio: Int = KwaiPlayerConsts.allAspectRatios[0]
  private var autoPlay = true
  private var resizeMode = "contain"
  private var preventsDisplaySleep = true
  /**
   * Read from a switch in init; when true, seekTo records the target even while the player is
   * invalid, so the prepared listener can apply it later.
   */
  private var optimizeSeek = false
  /**
   * The no-argument Handler binds to the looper of the constructing thread; progressRunnable runs
   * on it.
   */
  private val mainHandler = Handler()
  lateinit var eventEmitter: RCTEventEmitter
  /**
   * Only one of these two is set in init, chosen by enableUseWayneProgress; releasePlayer and
   * setPausedModifier check the same flag to pick the matching one.
   */
  private var progressRunnable: Runnable? = null
  private var onProgressChangeListener: OnProgressChangeListener? = null

  /**
   * The sizes come from mp, but the render view gets the wrapper's own width, height and sample
   * aspect ratio; a zero width or height skips both the render update and the relayout.
   */
  private val onVideoSizeChangedListener = OnVideoSizeChangedListener { mp, _, _, _, _ ->
    videoWidth = mp.videoWidth
    videoHeight = mp.videoHeight
    if (videoWidth != 0 && videoHeight != 0) {
      val renderView = renderView
      val playerWrapper = player
      if (renderView != null) {
        if (playerWrapper != null) {
          renderView.setVideoSize(playerWrapper.getVideoWidth(), playerWrapper.getVideoHeight())
          renderView.setSurfaceSize(playerWrapper.videoSarNum, playerWrapper.videoSarDen)
        }
      }

      // The relayout lets the render view measure itself to the new video size.
      requestLayout()
    }
  }

  /**
   * Runs after each prepareAsync. It records size and duration and sends the load event, then
   * replays pending work in order: a frame step, the pending seek, and the stored props when
   * enableOptimizePropsUpdate is on.
   */
  private val onPreparedListener = OnPreparedListener { mp ->
    playbackState = STATE_PREPARED
    videoWidth = mp.videoWidth
    videoHeight = mp.videoHeight
    if (videoWidth != 0 && videoHeight != 0) {
      val renderView = renderView
      val playerWrapper = player
      if (renderView != null) {
        if (playerWrapper != null) {
          renderView.setVideoSize(playerWrapper.getVideoWidth(), playerWrapper.getVideoHeight())
          renderView.setSurfaceSize(playerWrapper.videoSarNum, playerWrapper.videoSarDen)
          // A non-zero buffering percent at prepare time forces a non-opaque view, otherwise the
          // viewOpaque prop decides; the cast holds because setRenderView only accepts
          // PlayerRenderView.
          if (playerWrapper.bufferingPercent != 0) {
            (renderView as PlayerRenderView).setOpaque(false)
          } else {
            (renderView as PlayerRenderView).setOpaque(viewOpaque)
          }
        }
      }
    }
    val duration = mp.duration
    val width = videoWidth
    val height = videoHeight
    Logger2.info("react-native-kwai-player", "onPrepare")
    durationMs = duration
    vseReportData.firstFrameTime = duration
    playbackTimer.markPrepared()
    val naturalSize = Arguments.createMap()
    naturalSize.putInt("width", width)
    naturalSize.putInt("height", height)
    // Equal width and height, including an unknown 0x0, count as portrait.
    naturalSize.putString("orientation", if (width > height) "landscape" else "portrait")

    val event = Arguments.createMap()
    // durationMs is in milliseconds and the event uses seconds, so 90500 is sent as 90.5.
    event.putDouble("duration", durationMs / 1000.0)
    if (player != null) {
      event.putDouble("currentTime", player!!.getCurrentPosition() / 1000.0)
    }
    event.putMap("naturalSize", naturalSize)
    event.putString("target", getId().toString())
    //回调给js层
    eventEmitter.receiveEvent(this@KwaiPlayerView.getId(), EVENT_LOAD.toString(), event)
    if (showNextFrameInPause) {
      player?.stepFrame()
    }
    // seekTime is in seconds and seekTo scales it by 1000 for the player; because seek completion
    // clears it, this runs once per target.
    if (seekTime > 0) {
      seekTo(seekTime)
    }
    if (enableOptimizePropsUpdate) {
      setRepeatModifier(repeat)
      setVolumeModifier(volume)
      setMutedModifier(muted)
      setPausedModifier(paused)
      setResizeModeModifier(resizeMode)
      setPreventsDisplaySleepDuringVideoPlaybackModifier(preventsDisplaySleep)
    }
  }

  /**
   * Marks completion, which also stops the progress chain; with repeat on the screen stays awake,
   * otherwise keep-screen-on is dropped.
   */
  private val onCompletionListener = OnCompletionListener {
    playbackState = STATE_PLAYBACK_COMPLETED
    completed = true
    val event = Arguments.createMap()
    event.putString("target", getId().toString())
    //回调给js层
    eventEmitter.receiveEvent(this@KwaiPlayerView.getId(), EVENT_END.toString(), event)
    if (!repeat) {
      setKeepScreenOn(false)
    }
  }

  /**
   * The first pass handles rotation and audio-start logging; the second maps buffering start and
   * end to stalled events with isStall true or false, and video render start to ready-for-display
   * after marking the first frame.
   */
  private val onInfoListener = OnInfoListener { mp, what, extra ->
    when (what) {
      IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED -> {
        // Kept so that a later render view from setRenderView gets the same rotation.
        videoRotation = extra
        renderView?.setVideoRotation(extra)
      }

      IMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START ->
        if (mp is IKwaiMediaPlayer) {
          Logger2.info(TAG, "playerId:" + mp.playerId + ", after MEDIA_INFO_AUDIO_RENDERING_START, player.getAudioRawLatencySeconds(): " + mp.audioRawLatencySeconds + "s\n")
        }
    }
    val event = Arguments.createMap()
    event.putString("target", getId().toString())
    when (what) {
      IMediaPlayer.MEDIA_INFO_BUFFERING_START -> {
        event.putBoolean("isStall", true)
        //回调给js层
        eventEmitter.receiveEvent(this@KwaiPlayerView.getId(), EVENT_STALLED.toString(), event)
      }

      IMediaPlayer.MEDIA_INFO_BUFFERING_END -> {
        event.putBoolean("isStall", false)
        //回调给js层
        eventEmitter.receiveEvent(this@KwaiPlayerView.getId(), EVENT_STALLED.toString(), event)
      }

      IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
        playbackTimer.markFirstFrame()
        //回调给js层
        eventEmitter.receiveEvent(this@KwaiPlayerView.getId(), EVENT_READY_FOR_DISPLAY.toString(), event)
      }
    }
    // Returning true reports the info as handled.
    true
  }

  /**
   * Reports the target still held in seekTime, then clears it so the prepared listener does not
   * repeat the seek.
   */
  private val onSeekCompleteListener = OnSeekCompleteListener {
    val event = Arguments.createMap()
    event.putString("target", getId().toString())
    if (player != null) {
      event.putDouble("currentTime", player!!.getCurrentPosition() / 1000.0)
    }
    event.putDouble("seekTime", seekTime.toDouble())
    //回调给js层
    eventEmitter.receiveEvent(this@KwaiPlayerView.getId(), EVENT_SEEK.toString(), event)
    seekTime = 0f
  }

  /**
   * STATE_ERROR stops setPausedModifier from calling start until a new player is built; what and
   * extra go to JS unchanged.
   */
  private val onErrorListener = OnErrorListener { mp, what, extra ->
    playbackState = STATE_ERROR
    val error = Arguments.createMap()
    error.putInt("what", what)
    error.putInt("extra", extra)
    val event = Arguments.createMap()
    event.putString("target", getId().toString())
    event.putMap("error", error)
    //回调给js层
    eventEmitter.receiveEvent(this@KwaiPlayerView.getId(), EVENT_ERROR.toString(), event)
    true
  }

  private val onBufferingUpdateListener = OnBufferingUpdateListener { mp, percent ->
    bufferingPercent = percent
    // Example: durationMs 60000 and percent 25 give 15000 ms; before prepare durationMs is 0, so
    // the result is 0.
    playableDuration = (durationMs * percent / 100.0).roundToInt()
    val event = Arguments.createMap()
    event.putString("target", getId().toString())
    // Any value below 100 counts as still buffering.
    event.putBoolean("isBuffering", percent < 100)
    eventEmitter.receiveEvent(getId(), EVENT_BUFFER.toString(), event)
  }

  private val onLoadingChangedListener = OnPlayerLoadingChangedListener { isLoading, _ ->
    val event = Arguments.createMap()
    event.putString("target", getId().toString())
    event.putBoolean("isLoading", isLoading)
    eventEmitter.receiveEvent(getId(), EVENT_LOADING.toString(), event)
  }
  /**
   * 创建KwaiPlayer实例
   * @return KwaiPlayer实例
   * @throws IOException
   */
  @Throws(IOException::class)
  private fun createPlayer(): PlayerWrapper {
    //构建播放业务相关数据信息，业务ID 和 自定义信息
    val wayneBuildData = WayneBuildData("KRNPlayerShortVideoNormalUrl").setBizFt("com.kwai.kds.player").setVideoAlphaType(alphaType)

    // bizExtra is built fresh as JSON of bundleId and componentName; it is skipped when the switch
    // read in init is off.
    if (setBizExtraEnabled) {
      wayneBuildData.setBizExtra(bizExtra)
    }

    // With this switch on, the cache is disabled exactly when autoPlay is false, and
    // onSurfaceCreated then skips setAutoPlay.
    if (enableCacheForHodor) {
      wayneBuildData.setDisableHodorCache(!autoPlay)
    }

    // Only an unpaused view sets a start play type on the builder.
    if (!paused) {
      wayneBuildData.setStartPlayType(2)
    }
    // Source priority: a raw resource or asset stream first, then the manifest, then the
    // normal-url data source, then the CDN list, and last the plain uri.
    if (useMediaDataSource || isRawResource) {
      var inputStream: InputStream? = null
      try {
        if (isRawResource) {
          val resuri: String = "android.resource://" + appContext.packageName + "/raw/" + uri
          inputStream = context.contentResolver.openInputStream(Uri.parse(resuri))
        } else {
          // The asset name takes the type as its extension: uri intro with type mp4 opens
          // intro.mp4.
          val uriNew: String = "$uri.$type"
          inputStream = SplitAssetHelper.open(context.assets, uriNew)
        }
      } catch (ex: Exception) {
        // A failed open leaves inputStream null; the data source then returns -1 from readAt and
        // getSize instead of throwing.
        ex.printStackTrace()
      }
      // Byte offset within the open stream, shared by readAt across calls.
      var position = 0L
      // Feeds the raw resource or asset stream to the player; a read behind the stream reopens it
      val mediaDataSource = object : IMediaDataSource {
        override fun readAt(pos: Long, buffer: ByteArray, offset: Int, size: Int): Int {
          var stream = inputStream ?: return -1
          // A pos behind the current position reopens the stream from its start. A pos ahead of
          // the stream is reached with skip, which may skip fewer bytes, so position counts the
          // bytes actually skipped.
          if (pos < position) {
            stream.close()
            inputStream = openSourceStream()
            stream = inputStream ?: return -1
            position = 0L
          }
          if (pos > position) {
            position += stream.skip(pos - position)
          }
          // At end of stream read returns -1 and position stays unchanged.
          val read = stream.read(buffer, offset, size)
          if (read > 0) {
            position += read
          }
          return read
        }

        override fun getSize(): Long {
          // Uses available() of the current stream, or -1 when no stream is open.
          return inputStream?.available()?.toLong() ?: -1L
        }

        override fun close() {
          inputStream?.close()
        }
      }
      wayneBuildData.setMediaDataSource(mediaDataSource)
    } else {
      if (isManifest) {
        wayneBuildData.setDatasourceModule(KwaiManifestDatasource(uri))
      } else {
        if (useNormalUrl) {
          val normalUrlDataSource: NormalUrlDatasource = NormalUrlDatasource(uri, 2, true)
          wayneBuildData.setDatasourceModule(normalUrlDataSource)
        } else {
          val localcdnUrls = cdnUrls

          if (localcdnUrls != null) {
            val cdnUrlDataSource: CDNListDatasource = CDNListDatasource(localcdnUrls, 1)
            wayneBuildData.setDatasourceModule(cdnUrlDataSource)
          } else {
            //设置播放链接
            wayneBuildData.setNormalUrl(uri, 1)
          }
        }
      }
    }

    // The decode policy depends only on useHardDecode as read at build time, so changing that prop
    // later affects only the next player.
    if (useHardDecode) {
      wayneBuildData.setMediaCodecPolicy(1)
    } else {
      wayneBuildData.setMediaCodecPolicy(2)
    }

    // The wrapper is returned unprepared; onSurfaceCreated attaches the listeners and calls
    // prepareAsync.
    val player = WaynePlayerWrapper(wayneBuildData)
    return player
  }

  /**
   * Reopens, from its start, the same raw resource or asset that createPlayer chose; readAt calls
   * it when asked for bytes behind its position.
   */
  private fun openSourceStream(): InputStream? {
    // As in createPlayer, a failed open gives a null stream, so the read returns -1.
    return try {
      if (isRawResource) {
        context.contentResolver.openInputStream(Uri.parse("android.resource://" + appContext.packageName + "/raw/" + uri))
      } else {
        SplitAssetHelper.open(context.assets, "$uri.$type")
      }
    } catch (ex: Exception) {
      ex.printStackTrace()
      null
    }
  }

  /**
   * Null when no player exists.
   */
  fun getVodStatJson(): String? = player?.getVodStatJson()

  @SuppressLint("LongLogTag")
  fun releasePlayer() {
    // The order is: detach the surfaces, remove every listener and stop progress updates so the
    // released player's callbacks no longer update this view, report stats, then release
    // asynchronously and drop the reference.
    if (player != null) {
      player?.setSurface(null)
      player?.setSurfaceTexture(null)
      player?.removeOnPreparedListener(onPreparedListener)
      player?.removeOnVideoSizeChangedListener(onVideoSizeChangedListener)
      player?.removeOnCompletionListener(onCompletionListener)
      player?.removeOnErrorListener(onErrorListener)
      player?.removeOnInfoListener(onInfoListener)
      player?.removeOnSeekCompleteListener(onSeekCompleteListener)
      player?.removeOnBufferingUpdateListener(onBufferingUpdateListener)
      player?.removeOnPlayerLoadingChangedListener(onLoadingChangedListener)
      if (enableUseWayneProgress) {
        player?.removeOnProgressChangeListener(onProgressChangeListener)
      } else {
        progressRunnable?.let { mainHandler.removeCallbacks(it) }
      }

      renderView?.let {
        it.removeRenderCallback(renderCallback)
      }

      // completed stops progressRunnable; IDLE keeps setPausedModifier from calling start on the
      // next player before it is prepared.
      completed = true
      playbackState = STATE_IDLE
      Logger2.info("react-native-kwai-player", "wayner report video event.\n")
      val vseReportGap = playbackTimer.elapsedTime
      // Reports only when the timer recorded an event and the gap is positive.
      if (playbackTimer.lastEventTime > 0 && vseReportGap > 0) {
        val bundleId = vseReportData.sourceType
        val vseConfig = SwitchManager.getInstance().getValue("KwaiPlayerReportVseConfig", PlayerReportInfo.BundleConfigList::class.java, null)
        var hit = false
        if (vseConfig != null) {
          val bundleMap = vseConfig.mBundleConfigs
          // A config list containing All matches every bundle; otherwise a non-empty bundleId must
          // itself be listed.
          hit = bundleMap != null && (bundleMap.contains("All") || !TextUtils.isEmpty(bundleId) && bundleMap.contains(bundleId))
        }
        if (hit) {
          vseReportData.timeEnd = SystemClock.elapsedRealtime()
          vseReportData.errorMessage = player?.getVodStatJson()
          // Falls back to timeEnd minus timeStart only when there is no player or the duration
          // call gives null.
          vseReportData.loadTime = player?.getDuration() ?: (vseReportData.timeEnd - vseReportData.timeStart)
          KwaiPlayerStatLogger.reportVseEvent(vseReportData)
        }
        if (enableReortVideoFinishPlayer) {
          garveTixEvent = bundleInfoHolder.createGarveTixEvent(player?.getVodStatJson(), vseReportGap)
          KwaiPlayerStatLogger.reportGarveTixEvent(garveTixEvent)
        }
      }
      // After this, player is null, and setters that use player?. become no-ops until a new player
      // is built.
      player?.releaseAsync()
      player = null
    }
    Logger2.info("react-native-kwai-player", "releasePlayer")
  }
  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent): Boolean {
    return super.onTouchEvent(event)
  }
  /**
   * Unmuting first reapplies the stored volume, then clears the mute flag on the player.
   */
  fun setMutedModifier(muted: Boolean) {
    this.muted = muted
    if (!isMediaPlayerValid) {
      return
    }
    if (!this.muted) {
      setVolumeModifier(volume)
    }
    player?.setPlayerMute(this.muted)
  }
  fun setPlayInBackground(playInBackground: Boolean) {
    this.playInBackground = playInBackground
  }
  /**
   * Sets both the player's screen-on-while-playing flag and this view's own keepScreenOn.
   */
  fun setPreventsDisplaySleepDuringVideoPlaybackModifier(preventsDisplaySleep: Boolean) {
    this.preventsDisplaySleep = preventsDisplaySleep
    if (!isMediaPlayerValid) {
      return
    }
    player?.setScreenOnWhilePlaying(this.preventsDisplaySleep)
    setKeepScreenOn(this.preventsDisplaySleep)
  }
  fun setProgressUpdateInterval(progressUpdateInterval: Float) {
    this.progressUpdateInterval = progressUpdateInterval
  }
  fun setRepeatModifier(repeat: Boolean) {
    this.repeat = repeat
    if (isMediaPlayerValid) {
      player?.setLooping(this.repeat)
    }
  }
  /**
   * Only true acts, by resetting the current player; false is ignored.
   */
  fun setRetryPlayback(retryPlayback: Boolean) {
    if (retryPlayback) {
      player?.reset()
    }
  }
  fun setShowNextFrameInPause(showNextFrameInPause: Boolean) {
    if (this.showNextFrameInPause != showNextFrameInPause) {
      this.showNextFrameInPause = showNextFrameInPause
    }
  }

  /**
   * With enableSupportPlaySpeed off, the value is not stored, so applyModifiers cannot apply it
   * later.
   */
  fun setSpeed(speed: Float) {
    if (enableSupportPlaySpeed) {
      this.speed = speed
      if (isMediaPlayerValid) {
        player?.setSpeed(speed)
      }
    }
  }
  /**
   * Stores the pan, then reapplies the mute state, which also reapplies the volume when unmuted.
   */
  fun setStereoPan(stereoPan: Float) {
    this.stereoPan = stereoPan
    setMutedModifier(muted)
  }
  fun setTapForDismiss(tapForDismiss: Boolean) {
    this.tapForDismiss = tapForDismiss
  }
  /**
   * Read only by createPlayer, so it takes effect on the next player.
   */
  fun setUseHardDecode(useHardDecode: Boolean) {
    if (this.useHardDecode != useHardDecode) {
      this.useHardDecode = useHardDecode
    }
  }
  /**
   * Read when a render view is created and at prepare time; it does not change the current view
   * before then.
   */
  fun setViewOpaque(opaque: Boolean) {
    if (viewOpaque != opaque) {
      viewOpaque = opaque
    }
  }
  /**
   * Checks only muted and the player reference, not isMediaPlayerValid; values above 1.0 are
   * capped, so 1.5 becomes 1.0 on both channels.
   */
  fun setVolumeModifier(volume: Float) {
    this.volume = volume
    if (muted) {
      return
    }
    player?.setVolume(min(this.volume, 1.0f), min(this.volume, 1.0f))
  }
  /**
   * The argument is in seconds: seekTo(2.5f) calls player.seekTo(2500). With optimizeSeek on, the
   * target is kept even while the player is invalid, so the prepared listener can use it.
   */
  fun seekTo(msec: Float) {
    if (optimizeSeek) {
      seekTime = msec
    }
    if (isMediaPlayerValid) {
      if (!optimizeSeek) {
        seekTime = msec
      }
      player?.seekTo((seekTime * 1000.0f).toLong())
      // Seeking before the end of a finished video clears completed, so progress events resume:
      // with durationMs 10000, msec 4 scales to 4000, which is below 10000.
      if (completed && durationMs != 0L && msec * 1000.0f < durationMs) {
        completed = false
      }
    }
  }
  /**
   * null counts as false. The stored value always updates; start runs only from a state past
   * PREPARING and not ERROR, yet playbackState becomes PLAYING either way.
   */
  fun setPausedModifier(paused: Boolean?) {
    Logger2.info("react-native-kwai-player", "paused: " + paused + "mPaused: " + this.paused + "mMediaPlayerValid: " + isMediaPlayerValid)
    this.paused = paused ?: false
    if (!isMediaPlayerValid) {
      return
    }
    if (this.paused) {
      player?.pause()
      playbackState = STATE_PAUSED
    } else {
      // Play start is marked only while the timer has no recorded event.
      if (playbackTimer.lastEventTime == 0L) {
        playbackTimer.markPlayStart()
      }
      val currentPlayer = player
      val currentState = playbackState
      if (currentPlayer != null && currentState != STATE_ERROR && currentState != STATE_IDLE && currentState != STATE_PREPARING) {
        currentPlayer.start()
      }
      playbackState = STATE_PLAYING
      if (!enableUseWayneProgress) {
        // Removing before posting leaves a single progress chain running when play is requested
        // repeatedly.
        mainHandler.removeCallbacks(progressRunnable!!)
        mainHandler.post(progressRunnable!!)
      }
    }
    // Keeps the screen awake only while playing with preventsDisplaySleep on.
    setKeepScreenOn(!this.paused && preventsDisplaySleep)
  }
  /**
   * Replaces any current render view: it detaches the player display, unregisters the callback and
   * removes the old view first, so surface callbacks from the old view no longer match renderView.
   */
  fun setRenderView(renderView: PlayerRenderView) {
    if (this.renderView != null && this.renderView?.getView() != null) {
      player?.setDisplay(null)
      val oldView = this.renderView?.getView()
      this.renderView?.removeRenderCallback(renderCallback)
      removeView(oldView)
      this.renderView = null
    }
    this.renderView = renderView
    renderView.setAspectRatio(aspectRatio)
    // The size is known only if a player already reported it.
    if (videoWidth > 0 && videoHeight > 0) {
      renderView.setVideoSize(videoWidth, videoHeight)
    }
    val fillGravity = Gravity.CENTER
    val lp =
      FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, fillGravity)
    val renderUIView = renderView.getView()!!
    renderUIView.setLayoutParams(lp)
    // Index -1 appends the view at the end of the child list.
    addView(renderUIView, -1)
    renderView.addRenderCallback(renderCallback)
    renderView.setVideoRotation(videoRotation)
    this.renderView!!.getView()?.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        // Tapping dismisses only when tapForDismiss is set and playback has not completed; it
        // removes the view and releases the player.
        if (tapForDismiss && !completed) {
          removeView(this@KwaiPlayerView.renderView as PlayerRenderView)
          this@KwaiPlayerView.renderView = null
          releasePlayer()
        }
      }
    })
  }

  /**
   * Built fresh on each read from the stat config, so it carries the bundleId and componentName
   * set in init.
   */
  val bizExtra: String
    get() {
      val params: MutableMap<String, Any> = HashMap()
      val bundleId: String = vseReportData.sourceType
      params["bundleId"] = bundleId
      val componentName: String = vseReportData.source
      params["componentName"] = componentName
      return KwaiPlayerStatLogger.jsonStringFromMap(params)
    }

  @SuppressLint("WrongConstant")
  fun setResizeModeModifier(resizeMode: String) {
    this.resizeMode = resizeMode
    if (!isMediaPlayerValid) {
      return
    }
    // Unknown mode strings leave the aspect ratio unchanged; an empty string is treated like
    // contain.
    when (resizeMode) {
      "contain" -> this.renderView?.setAspectRatio(0)
      "cover" -> this.renderView?.setAspectRatio(1)
      "stretch" -> this.renderView?.setAspectRatio(3)
      "sixteenToNine" -> this.renderView?.setAspectRatio(4)
      "fourToThree" -> this.renderView?.setAspectRatio(5)
      "" -> this.renderView?.setAspectRatio(0)
    }
    // For alpha video the scaling mode is also set again on each resize call.
    if (alphaType != 0) {
      this.player?.setVideoScalingMode(0)
    }
    invalidate()
  }

  @SuppressLint("ObsoleteSdkInt")
  fun loadSource(uriString: String, cdnUrls: ArrayList<String>?, autoPlay: Boolean, type: String, isNetwork: Boolean, useMediaDataSource: Boolean, alphaType: Int, isRawResource: Boolean, isManifest: Boolean, useNormalUrl: Boolean) {
    // The whole source is recorded before the release, because onAttachedToWindow and
    // onSurfaceCreated read these fields later.
    this.uri = uriString
    this.cdnUrls = cdnUrls
    this.autoPlay = autoPlay
    this.type = type
    this.isNetwork = isNetwork
    this.useMediaDataSource = useMediaDataSource
    this.alphaType = alphaType
    this.isRawResource = isRawResource
    // Invalid until the new surface builds a player, so props set in the meantime are only stored.
    isMediaPlayerValid = false
    durationMs = 0
    playableDuration = 0
    this.isManifest = isManifest
    this.useNormalUrl = useNormalUrl
    // The old player goes before the new render view is installed; the new player is built only
    // when that view's surface arrives.
    releasePlayer()

    //设置渲染视频内容的View组件
    val renderView: PlayerRenderView = PlayerRenderView(context)
    // Alpha video always gets a non-opaque view.
    if (alphaType == 0) {
      renderView.setOpaque(viewOpaque)
    } else {
      renderView.setOpaque(false)
    }
    setRenderView(renderView)

    val source = Arguments.createMap()
    source.putString("uri", uriString)
    source.putString("type", type)
    source.putBoolean("isNetwork", isNetwork)

    val event = Arguments.createMap()
    event.putString("target", getId().toString())
    event.putMap("source", source)
    //回调给js层
    eventEmitter.receiveEvent(this@KwaiPlayerView.getId(), EVENT_LOAD_START.toString(), event)

    // Reset after the event so progress can run for the new source.
    completed = false
  }

  /**
   * The surface lifecycle drives the player: destruction saves state and releases it, creation
   * restores state and attaches or builds a player, and a size change records the surface size.
   * Each callback ignores holders owned by another render view.
   */
  private val renderCallback: RenderCallback = object : RenderCallback {
    @SuppressLint("LongLogTag")
    override fun onSurfaceDestroyed(holder: RenderHost?) {
      restoreState = true

      // With enableOptimizePropsUpdate on, the props are not snapshotted, since the prepared
      // listener reapplies the live fields.
      if (!enableOptimizePropsUpdate) {
        savedState["mRepeat"] = repeat
        savedState["mPaused"] = paused
        savedState["mVolume"] = volume
        savedState["mMuted"] = muted
        savedState["mResizeMode"] = resizeMode
        savedState["mOnTouchDismiss"] = tapForDismiss
        savedState["mPlayInBackground"] = playInBackground
        savedState["mPreventsDisplaySleepDuringVideoPlayback"] = preventsDisplaySleep
        savedState["mProgressUpdateInterval"] = progressUpdateInterval
        savedState["mUseHardDecode"] = useHardDecode
        savedState["mShowNextFrameInPause"] = showNextFrameInPause
        savedState["mOpaque"] = viewOpaque
      }
      // The position is always saved, divided by 1000 into the seconds unit that seekTo uses; with
      // no player 0 is saved, which skips the seek later.
      savedState["mSeekTime"] = if (player != null) (player!!.getCurrentPosition() / 1000).toFloat() else 0f

      // The snapshot and restoreState above are set even for an unmatched holder; only the release
      // is skipped.
      if (holder?.owner != renderView) {
        Logger2.warn(TAG, "onSurfaceDestroyed: unmatched render callback\n")
        return
      }
      //安全地释放播放器资源，并更新用于跟踪渲染表面的变量surfaceHost为null
      if (player != null) {
        Logger2.info(TAG, "onSurfaceDestroyed: calling setSurface null\n")
      }
      surfaceHost = null
      releasePlayer()
      Logger2.info("react-native-kwai-player", "onSurfaceDestroyed")
    }

    @SuppressLint("LongLogTag")
    override fun onSurfaceCreated(holder: RenderHost?, width: Int, height: Int) {
      if (holder?.owner != renderView) {
        Logger2.warn(TAG, "onSurfaceCreated: unmatched render callback\n")
        return
      }
      //接受一个RenderHost对象，并根据其所属的renderView是否匹配来设置surfaceHost，如果surfaceHost有效，则继续执行设置媒体播放器的逻辑
      surfaceHost = holder
      // Restoring runs once per destruction, and the casts expect the keys and types written by
      // onSurfaceDestroyed.
      if (restoreState) {

        if (!enableOptimizePropsUpdate) {
          repeat = savedState["mRepeat"] as Boolean
          paused = savedState["mPaused"] as Boolean
          volume = savedState["mVolume"] as Float
          muted = savedState["mMuted"] as Boolean
          resizeMode = savedState["mResizeMode"] as String
          tapForDismiss = savedState["mOnTouchDismiss"] as Boolean
          playInBackground = savedState["mPlayInBackground"] as Boolean
          preventsDisplaySleep = savedState["mPreventsDisplaySleepDuringVideoPlayback"] as Boolean
          progressUpdateInterval = savedState["mProgressUpdateInterval"] as Float
          useHardDecode = savedState["mUseHardDecode"] as Boolean
          showNextFrameInPause = savedState["mShowNextFrameInPause"] as Boolean
          viewOpaque = savedState["mOpaque"] as Boolean
        }

        seekTime = savedState["mSeekTime"] as Float
        restoreState = false
      }

      // A surviving player is attached to the new surface and stepped one frame; no new player is
      // built.
      if (player != null) {
        holder!!.setMediaPlayer(player)
        player?.stepFrame()
      } else {
        // With no uri and no CDN list there is nothing to play.
        if (uri.isEmpty() && (cdnUrls == null || cdnUrls!!.isEmpty())) {
          releasePlayer()
        } else {
          if (surfaceHost != null) {
            releasePlayer()
            try {
              // appContext must be set before createPlayer, which reads its package name for raw
              // resources.
              appContext = context.applicationContext
              player = createPlayer()
              // Set to valid before applyModifiers so the stored props reach the new player
              // instead of only being stored.
              isMediaPlayerValid = true
              completed = false
              applyModifiers()
              player?.apply {
                setOnPreparedListener(onPreparedListener)
                setOnVideoSizeChangedListener(onVideoSizeChangedListener)
                setOnCompletionListener(onCompletionListener)
                setOnErrorListener(onErrorListener)
                setOnInfoListener(onInfoListener)
                setOnSeekCompleteListener(onSeekCompleteListener)
                setOnBufferingUpdateListener(onBufferingUpdateListener)
                addOnPlayerLoadingChangedListener(onLoadingChangedListener)
              }
              if (enableUseWayneProgress) {
                player?.addOnProgressChangeListener(onProgressChangeListener)
              }
              // Reset so the next prepare decides opacity from this player's buffering.
              bufferingPercent = 0
              surfaceHost?.setMediaPlayer(player)
              player?.setAudioStreamType(AudioManager.STREAM_MUSIC)
              player?.setScreenOnWhilePlaying(true)
              if (!enableCacheForHodor) {
                player?.setAutoPlay(autoPlay)
              }

              player?.setAwesomeCacheCallback(CdnStatCallback(this@KwaiPlayerView))
              // prepareAsync returns at once; the prepared listener later sets STATE_PREPARED and
              // replays the pending work.
              player?.prepareAsync()

              // PREPARING replaces the PLAYING that applyModifiers may have set, so a later
              // unpause does not call start before prepare.
              playbackState = STATE_PREPARING
              Logger2.info("react-native-kwai-player", "openVideo")
            } catch (ex: IOException) {
              Logger2.error(TAG, "Unable to open content: $uri\n", ex)
              playbackState = STATE_ERROR
            } catch (ex: IllegalArgumentException) {
              Logger2.error(TAG, "Unable to open content: $uri\n", ex)
              playbackState = STATE_ERROR
            }
          } else {
            releasePlayer()
          }
        }
      }

      Logger2.info("react-native-kwai-player", "onSurfaceCreated")

    }

    @SuppressLint("LongLogTag")
    override fun onSurfaceSizeChanged(holder: RenderHost?, format: Int, width: Int, height: Int) {
      if (holder?.owner != renderView) {
        Logger2.warn(TAG, "onSurfaceChanged: unmatched render callback\n")
        return
      }

      surfaceWidth = width
      surfaceHeight = height
    }

  }

  /**
   * Replays every stored prop onto the player in a fixed order; onSurfaceCreated calls it after
   * isMediaPlayerValid is set, and the setters that only store fields simply reassign themselves.
   */
  fun applyModifiers() {
    setRepeatModifier(repeat)
    setVolumeModifier(volume)
    setMutedModifier(muted)
    setPausedModifier(paused)
    setResizeModeModifier(resizeMode)
    setTapForDismiss(tapForDismiss)
    setPlayInBackground(playInBackground)
    setPreventsDisplaySleepDuringVideoPlaybackModifier(preventsDisplaySleep)
    setProgressUpdateInterval(progressUpdateInterval)
    setUseHardDecode(useHardDecode)
    setSpeed(speed)
  }
  override fun onHostPause() {
    // Pauses only a valid player that is not paused by props or allowed in background and has not
    // completed, and flags pausedByHost so progress events stop.
    if (isMediaPlayerValid && !paused && !playInBackground) {
      if (player?.getPlayerState() != PlayerState.Completion) {
        pausedByHost = true
        player?.pause()
      }
    }
  }
  override fun onHostResume() {
    // Clears the host flag and, under the same conditions, posts setPausedModifier(false) to
    // restart playback and the progress chain.
    pausedByHost = false
    if (isMediaPlayerValid && !playInBackground && !paused) {
      if (player?.getPlayerState() != PlayerState.Completion) {
        Handler().post { setPausedModifier(false) }
      }
    }
  }

  override fun onHostDestroy() {
  }

  override fun onDetachedFromWindow() {
    // Marks the player invalid so setters stop reaching it; releasePlayer frees it when the
    // surface is destroyed or the source is reloaded.
    isMediaPlayerValid = false
    super.onDetachedFromWindow()
    setKeepScreenOn(false)
  }

  /**
   * 这个方法是在View的布局需要改变时被调用的。具体来说，当这个View的尺寸、位置或任何其他布局相关的属性需要更新时，这个方法就会被调用。
   * 在这个方法中，我们使用了measure和layout这两个方法来重新测量和布局这个View。measure方法用于计算View的尺寸，而layout方法用于安排View的子视图的位置。
   * 通过在这个方法中重新测量和布局这个View，我们确保了View在布局发生变化时能够正确地显示和调整
   */
  override fun requestLayout() {
    super.requestLayout()
    post(Runnable {
      measure(
        MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY)
      )
      layout(getLeft(), getTop(), getRight(), getBottom())
    })
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Reattaching reloads the stored source, which installs a fresh render view whose surface then
    // builds a new player.
    loadSource(uri, cdnUrls, autoPlay, type, isNetwork, useMediaDataSource, alphaType, isRawResource, isManifest, useNormalUrl)
    setKeepScreenOn(preventsDisplaySleep)
  }

  init {
    // Reads bundleId and componentName for stat reports, links bundle info from the native module
    // when present, registers for host lifecycle events and builds the progress reporter chosen by
    // enableUseWayneProgress.
    vseReportData.sourceType = params?.get("bundleId")
    vseReportData.source = params?.get("componentName")
    vseReportData.timeStart = playbackTimer.startTime
    val module = reactContext.getNativeModule(KwaiPlayerModule::class.java)
    if (module != null) {
      module.bundleInfo.bundleId = params?.get("bundleId")
    }
    vseReportData.url = module?.bundleInfo?.sessionUUID
    bundleInfoHolder = BundleInfoHolder(module?.bundleInfo)
    eventEmitter = reactContext.getJSModule(RCTEventEmitter::class.java)
    reactContext.addLifecycleEventListener(this)

    if (!enableUseWayneProgress) {
      // Runs on mainHandler and reposts itself every progressUpdateInterval ms; the chain ends
      // once the view is invalid, completed, paused or host-paused.
      progressRunnable = Runnable {
        if (isMediaPlayerValid && !completed && !paused && !pausedByHost) {
          val event = Arguments.createMap()
          event.putString("target", getId().toString())
          if (player != null) {
            event.putDouble("currentTime", player!!.getCurrentPosition() / 1000.0)
          }
          event.putDouble("playableDuration", playableDuration / 1000.0)
          event.putDouble("seekAvailableDuration", durationMs / 1000.0)
          //回调给js层
          eventEmitter.receiveEvent(this@KwaiPlayerView.getId(), EVENT_PROGRESS.toString(), event)
          // Example: an interval of 250.4f rounds to a 250 ms delay.
          mainHandler.postDelayed(progressRunnable!!, progressUpdateInterval.roundToLong())
        }
      }
    } else {
      // Player-driven progress supplies its own position, while playableDuration and durationMs
      // still come from this view's fields.
      onProgressChangeListener = object : OnProgressChangeListener {
        override fun onVideoProgressChanged(currentPos: Long, duration: Long) {
          val event = Arguments.createMap()
          event.putString("target", getId().toString())
          event.putDouble("currentTime", currentPos / 1000.0)
          event.putDouble("playableDuration", playableDuration / 1000.0)
          event.putDouble("seekAvailableDuration", durationMs / 1000.0)
          //回调给js层
          eventEmitter.receiveEvent(this@KwaiPlayerView.getId(), EVENT_PROGRESS.toString(), event)
        }
      }
    }

    // Switch defaults: optimizeSeek is off and biz extra is on.
    optimizeSeek = SwitchManager.getInstance().getBooleanFlag("enableKwaiPlayerOptimizeSeek", false)
    setBizExtraEnabled = SwitchManager.getInstance().getBooleanFlag("enableKwaiPlayerSetBizExtra", true)
  }
}
