/*
 * Bridges the native player view to React Native. Each JS element gets a KwaiPlayerView, and the
 * manager exports event names and resize constants. Each prop is forwarded to a matching setter on
 * the view. The first createViewInstance call initialises the player SDK and keeps a weak
 * reference to the bridge instance. setSrc later uses that reference to look up CDN addresses for
 * a plain uri. Dropped views have their player released. Prop updates can also come through
 * KwaiPlayerViewManager$$PropsSetter, which calls these same methods.
 */
package com.kwai.kds.player

import android.annotation.SuppressLint
import com.facebook.react.bridge.CatalystInstance
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.common.MapBuilder
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import com.kwai.kds.componenthelp.KrnBaseSimpleViewManager
import com.kwai.video.player.KsMediaPlayerInitConfig
import componenthelp.KRNComponentHelp
import logging.Logger2
import java.lang.ref.WeakReference

class KwaiPlayerViewManager : KrnBaseSimpleViewManager<KwaiPlayerView>() {

    companion object {
        var enableReortVideoFinishPlayer = false

        var enableUseWayneProgress = false

        var enableOptimizePropsUpdate = true

        var enableCacheForHodor = true

        var enableSupportPlaySpeed = true
    }

    /**
     * This per-manager guard makes SDK init and capture of the bridge reference happen only once,
     * so later contexts never replace the stored reference.
     */
    private var initialized = false
    /**
     * The reference is weak, so the manager does not keep the bridge alive. Once it is collected,
     * get() yields null and getCdnUrls receives null.
     */
    private var mCatalystInstance: WeakReference<CatalystInstance?>? = null

    override fun getName(): String = "KwaiPlayerView"

    /**
     * Calling this again, even with a different context, returns at once without touching the SDK
     * or the stored reference.
     */
    fun initPlayResource(reactContext: ThemedReactContext?) {
        if (initialized) return
        KsMediaPlayerInitConfig.init(reactContext)
        mCatalystInstance = WeakReference(reactContext?.catalystInstance)
        initialized = true
    }

    /**
     * Null or zero-size input returns null rather than an empty list, so setSrc treats both as
     * having no candidates. Elements are passed on as toArrayList returns them.
     */
    fun parseCdnUris(uris: ReadableArray?): ArrayList<String>? {
        return if (null == uris || 0 == uris.size()) null else uris.toArrayList() as ArrayList<String>
    }

    /**
     * Initialisation runs first so the SDK is ready before the view builds its player. The bundle
     * info for this context is handed to the view as string params.
     */
    override fun createViewInstance(themedReactContext: ThemedReactContext): KwaiPlayerView {
        initPlayResource(themedReactContext)
        val params: HashMap<String, String> = getCurrentBundleInfo(themedReactContext)
        return KwaiPlayerView(
            themedReactContext, params
        )
    }

    @SuppressLint("LongLogTag")
    override fun onDropViewInstance(view: KwaiPlayerView) {
        super.onDropViewInstance(view)
        view.releasePlayer()
        Logger2.log("react-native-kwai-player", "onDropViewInstance")
    }

    /**
     * Every value of KwaiPlayerConsts.Events is registered as a direct event whose JS registration
     * name equals its toString(). For example, an event printing as E maps E to {registrationName:
     * E}.
     */
    override fun getExportedCustomDirectEventTypeConstants(): Map<String, Map<String, String>> {
        val builder: MapBuilder.Builder<String, Map<String, String>> =
            MapBuilder.builder()
        for (event in KwaiPlayerConsts.Events.values()) {
            builder.put(
                event.toString(),
                MapBuilder.of("registrationName", event.toString())
            )
        }
        return builder.build()
    }

    /**
     * Values are strings because setResizeMode receives the resize mode as a string. Each value is
     * shared by two names.
     */
    override fun getExportedViewConstants(): Map<String, String>? {
        return MapBuilder.of(
            "ScaleNone", 1.toString(),
            "ScaleToFill", 1.toString(),
            "ScaleAspectFit", 2.toString(),
            "ScaleAspectFill", 2.toString()
        )
    }

    @ReactProp(name = "source")
    fun setSrc(videoView: KwaiPlayerView, src: ReadableMap?) {
        // Every key is optional. A missing key falls back to the value after ?:, and a null map
        // yields all defaults, including an empty uri.
        val uriString = src?.takeIf { it.hasKey("uri") }?.getString("uri") ?: ""
        val cdnCandidates = if (src?.hasKey("uris") == true) parseCdnUris(src?.getArray("uris")) else null
        val isManifest = src?.takeIf { it.hasKey("isManifest") }?.getBoolean("isManifest") ?: false
        val isAsset = src?.takeIf { it.hasKey("isAsset") }?.getBoolean("isAsset") ?: false
        val isRawResource = src?.takeIf { it.hasKey("isRawResource") }?.getBoolean("isRawResource") ?: false
        val isHlsMaster = src?.takeIf { it.hasKey("isHlsMaster") }?.getBoolean("isHlsMaster") ?: false
        var urisList = cdnCandidates
        // 未提供 uris 时，将 uri 与查询到的地址合并为候选列表
        if (!isManifest && !isAsset && !isRawResource && !isHlsMaster && uriString.isNotEmpty() && (urisList == null || urisList.isEmpty())) {
            val originUris = KRNComponentHelp.getInstance().getCdnUrls(mCatalystInstance?.get(), uriString)
            if (originUris.isNotEmpty()) {
                // The original uri stays first, followed by the looked-up urls. For example, uri a
                // with results b and c gives [a, b, c]. An empty lookup leaves urisList as it was,
                // null or empty.
                urisList = arrayListOf(uriString).apply {
                    addAll(originUris.map { it.url })
                }
            }
        }
        // Caching is on unless shouldCache is explicitly false.
        val cache = src?.takeIf { it.hasKey("shouldCache") }?.getBoolean("shouldCache") ?: true
        // A type key that is present but null becomes an empty string, while an absent key gives
        // mp4.
        val type = src?.takeIf { it.hasKey("type") }?.let { it.getString("type") ?: "" } ?: "mp4"
        val isNetwork = src?.takeIf { it.hasKey("isNetwork") }?.getBoolean("isNetwork") ?: false
        val alphaType = src?.takeIf { it.hasKey("alphaType") }?.getInt("alphaType") ?: 0
        // Everything derived above reaches the view in a single loadSource call, so the view sees
        // the uri and its candidates together.
        videoView.loadSource(uriString, urisList, cache, type, isNetwork, isAsset, alphaType, isRawResource, isManifest, isHlsMaster)
    }

    @ReactProp(name = "preventsDisplaySleepDuringVideoPlayback")
    fun setPropPreventsDisplaySleepDuringVideoPlayback(videoView: KwaiPlayerView, preventsDisplaySleep: Boolean) {
        videoView.setPreventsDisplaySleepDuringVideoPlaybackModifier(preventsDisplaySleep)
    }

    @ReactProp(name = "resizeMode")
    fun setResizeMode(videoView: KwaiPlayerView, resizeModeOrdinalString: String) {
        videoView.setResizeModeModifier(resizeModeOrdinalString)
    }

    @ReactProp(defaultBoolean = false, name = "repeat")
    fun setRepeat(videoView: KwaiPlayerView, repeat: Boolean) {
        videoView.setRepeatModifier(repeat)
    }

    @ReactProp(defaultBoolean = false, name = "paused")
    fun setPaused(videoView: KwaiPlayerView, paused: Boolean) {
        videoView.setPausedModifier(paused)
    }

    @ReactProp(defaultFloat = 1f, name = "volume")
    fun setVolume(videoView: KwaiPlayerView, volume: Float) {
        videoView.setVolumeModifier(volume)
    }

    @ReactProp(name = "stereoPan")
    fun setStereoPan(videoView: KwaiPlayerView, stereoPan: Float) {
        videoView.setStereoPan(stereoPan)
    }

    /**
     * The default of 250 matches the fallback the props setter uses when this prop is reset to
     * null.
     */
    @ReactProp(defaultFloat = 250F, name = "progressUpdateInterval")
    fun setProgressUpdateInterval(videoView: KwaiPlayerView, progressUpdateInterval: Float) {
        videoView.setProgressUpdateInterval(progressUpdateInterval)
    }

    @ReactProp(defaultBoolean = false, name = "muted")
    fun setMuted(videoView: KwaiPlayerView, muted: Boolean) {
        videoView.setMutedModifier(muted)
    }

    @ReactProp(name = "seek")
    fun setSeek(videoView: KwaiPlayerView, seek: Float) {
        // Every value received triggers a seek on the view. When the props setter gets a null
        // value it seeks to 0.
        videoView.seekTo(seek)
    }

    @ReactProp(defaultBoolean = false, name = "playInBackground")
    fun setPlayInBackground(videoView: KwaiPlayerView, playInBackground: Boolean) {
        videoView.setPlayInBackground(playInBackground)
    }

    @ReactProp(defaultBoolean = false, name = "tapForDismiss")
    fun setTapForDismiss(videoView: KwaiPlayerView, tapToDismiss: Boolean) {
        videoView.setTapForDismiss(tapToDismiss)
    }

    @ReactProp(name = "useHardDecode")
    fun setUseHardDecode(videoView: KwaiPlayerView, useHardDecode: Boolean) {
        videoView.setUseHardDecode(useHardDecode)
    }

    @ReactProp(name = "showNextFrameInPause")
    fun setShowNextFrameInPause(videoView: KwaiPlayerView, showNextFrameInPause: Boolean) {
        videoView.setShowNextFrameInPause(showNextFrameInPause)
    }

    @ReactProp(name = "opaque")
    fun setOpaque(videoView: KwaiPlayerView, opaque: Boolean) {
        videoView.setViewOpaque(opaque)
    }

    @ReactProp(defaultFloat = 1f, name = "speed")
    fun setSpeed(videoView: KwaiPlayerView, speed: Float) {
        videoView.setSpeed(speed)
    }

    @ReactProp(name = "retryPlayback")
    fun setRetryPlayback(videoView: KwaiPlayerView, retryPlayback: Boolean) {
        videoView.setRetryPlayback(retryPlayback)
    }
}
