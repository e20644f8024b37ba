/*
 * Shows a stargate egg popup as a video. The presenter binds the player, backup image, close
 * button and placeholder views, reads the current egg's config from the injected
 * StargatePopupContext, and either picks a video URL to play or gives up on playback. playVideo
 * wires the player listeners: the first rendered frame reports popup start, preparation fades the
 * close button in, the end of playback fades it out and dismisses, and an error reports and
 * dismisses. When the config's scaleModel is positive, the player is resized after layout to fit
 * the container. Each method first lets PatchProxy handle the call and skips its own body when
 * PatchProxy returns true.
 */
package app.player3

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.media.AudioManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.kuaishou.client.log.event.packages.nano.ClientEvent
import com.kwai.component.stargateegg.model.StargateEggGravity
import com.kwai.component.stargateegg.view.StargateEggCdnImageView
import com.kwai.component.stargateegg.view.StargateEggPlayerView
import com.kwai.framework.activitycontext.ActivityContext
import com.kwai.ksquan.R
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.kwai.video.player.IMediaPlayer
import com.smile.gifmaker.mvps.presenter.PresenterV2
import app.log.EventLogger
import logging.ElementEventBuilder
import monitor.EventMonitor
import org.jetbrains.annotations.Nullable
import stargatelog.PopupStatLogger
import stargatemodel.EggData
import stargatemodel.EggPayload
import com.kwai.component.stargateegg.view.PrepareListener
import uiutil.AnimatorListenerAdapter
import app.base2.EdgeToEdgeHelper
import util.text2.StringUtils
import utility.ViewBinder

class StargateEggPopupPresenter : PresenterV2() {
    @JvmField
    var player: StargateEggPlayerView? = null
    @JvmField
    var backupImage: StargateEggCdnImageView? = null
    @JvmField
    var closeButton: View? = null
    @JvmField
    var placeHolder: View? = null

    @JvmField
    var model: StargatePopupContext? = null

    /**
     * Runnable that onDestroy removes from the player's queued callbacks.
     */
    @JvmField
    var dismissTask: Runnable? = null
    /**
     * Set to true once playVideo starts; no code in this class resets it.
     */
    @JvmField
    var playing: Boolean = false

    /**
     * Initialised to 3500 ms in init unless PatchProxy handles construction.
     */
    @JvmField
    var displayDuration: Long = 0L
    /**
     * Built in init; onDestroy removes it from backupImage's queued callbacks.
     */
    lateinit var fadeOutTask: Runnable

    init {
        if (!PatchProxy.applyVoid(this, StargateEggPopupPresenter::class.java, "1")) {
            displayDuration = 3500L
            // Fades backupImage from opaque to transparent over 500 ms at a constant rate, and
            // DismissOnFadeEnd dismisses the popup once the fade ends.
            fadeOutTask = object : Runnable {
                override fun run() {
                    if (PatchProxy.applyVoid(this, javaClass, "1")) return
                    ObjectAnimator.ofFloat(backupImage, View.ALPHA, 1f, 0f).run {
                        duration = 500L
                        interpolator = LinearInterpolator()
                        addListener(DismissOnFadeEnd(this@StargateEggPopupPresenter))
                        start()
                    }
                }
            }
        }
    }

    override fun doInject() {
        if (!PatchProxy.applyVoid(this, StargateEggPopupPresenter::class.java, "2")) {
            // Supplies the popup context that every other method reads; until it is set, the
            // null-safe chains on model turn each config check into false.
            model = inject(StargatePopupContext::class.java)
        }
    }

    override fun onBind() {
        if (PatchProxy.applyVoid(this, StargateEggPopupPresenter::class.java, "4")) {
            return
        }
        // Only a config whose closeable is exactly true shows the placeholder and wires the close
        // button; a null config or false hides the button instead.
        if (model?.currentEgg()?.getConfig()?.closeable == true) {
            placeHolder?.visibility=View.VISIBLE;
            (closeButton)?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    if (PatchProxy.applyVoidOneRefs(view, this, javaClass, "1")) return
                    // The click is logged before the popup is dismissed below; if PatchProxy
                    // handles the logging step, dismissal still happens.
                    if (!PatchProxy.applyVoid(this@StargateEggPopupPresenter, StargateEggPopupPresenter::class.java, "7")) {
                        val elementPackagePackage = ElementEventBuilder().apply {
                            setElementPackage(
                                ClientEvent.ElementPackage().apply {
                                    this.action2 = "OP_ACTIVITY_YD2023_DYNAMIC_EFFECT_CLOSE"
                                    this.params =
                                        """{action_name:元旦倒计时}"""
                                })
                        }
                        EventLogger.logClick(elementPackagePackage);
                    }
                    model?.popup()?.dismiss()
                }
            })
        }else{
            closeButton?.visibility = View.GONE
        }

        if (!PatchProxy.applyVoid(this, StargateEggPopupPresenter::class.java, "8")) {
            val helper = EggVideoHelper

            // selectUrl runs twice on the same CDN list, once to test for an empty result and once
            // for the URL to play. An empty choice reports play_error to EventMonitor, then either
            // falls back to the first CDN entry's mUrl when shouldPlayOnline allows it, or posts
            // DismissTaskRunner on the player's queue.
            if (!StringUtils.isEmpty(helper.selectUrl(model?.currentEgg()?.getConfig()?.getCdnUrls()))) {
                playVideo(helper.selectUrl(model?.currentEgg()?.getConfig()?.getCdnUrls()))
            } else {
                EventMonitor.report("star_gate_eggs", "play_error", "")
                if (helper.shouldPlayOnline(model?.currentEgg()?.getConfig())) {
                    model?.currentEgg()?.getConfig()?.getCdnUrls()?.let {
                        // return@let skips playVideo when the first entry's mUrl is null.
                        playVideo(it[0]?.mUrl ?: return@let)
                    }
                } else {
                    player?.post(DismissTaskRunner(this))
                }
            }

            // The show event is logged whichever branch ran above.
            PopupStatLogger.logPopupShow(model?.currentEgg())
        }

    }

    override fun doBindView(view: View?) {
        if (PatchProxy.applyVoidOneRefs(view, this, StargateEggPopupPresenter::class.java, "3")) {
            return
        }
        // The casts allow null, so a layout without one of these ids leaves the matching field
        // null, and later calls on it are skipped.
        this.player = ViewBinder.findView(view, R.id.dialog_video_player) as StargateEggPlayerView?
        this.backupImage = ViewBinder.findView(view, R.id.dialog_video_player_backup_img) as StargateEggCdnImageView?
        this.closeButton = ViewBinder.findView(view, R.id.dialog_close) as View?
        this.placeHolder = ViewBinder.findView(view, R.id.place_holder) as View?
    }

    private fun playVideo(url: String) {
        if (PatchProxy.applyVoidOneRefs(url, this, StargateEggPopupPresenter::class.java, "9")) {
            return
        }
        this.playing = true

        // The video takes the backup image's place: the player is shown and the image leaves the
        // layout.
        this.player?.visibility = View.VISIBLE
        this.backupImage?.visibility = View.GONE

        if (model?.currentEgg()?.getConfig()?.fillParent == true) {
            this.player?.setCurrentAspectRatio(1)
        }

        player?.setVideo(url, true, true, false, true)

        // The business type comes from eggSource's activity id, not from currentEgg like the other
        // settings.
        player?.setBizType(model?.eggSource?.getConfig()?.activity?.mActivityId)

        player?.setOnInfoListener(object : IMediaPlayer.OnInfoListener {
            override fun onInfo(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
                val result = PatchProxy.applyObjectIntInt(javaClass, "1", this, mp, what, extra)
                if (result !== PatchProxyResult::class.java) {
                    return result as Boolean
                }
                // 3: the first video frame has been rendered
                if (what == 3) {
                    model?.handlers()?.getListener()?.onPopupStart(model?.currentEgg())
                }
                return false
            }
        })

        this.player?.setOnEndListener(object : PrepareListener {
            override fun onEnd() {
                if (PatchProxy.applyVoid(this, javaClass, "1")) {
                    return
                }
                // A closable popup fades the close button out over 300 ms and is dismissed when
                // CloseButtonFadeOutListener sees the fade end; otherwise the popup is dismissed
                // at once and the button hidden.
                val needShowClose = model?.currentEgg()?.getConfig()?.closeable == true
                if (needShowClose) {
                    val wearFrom = ObjectAnimator.ofFloat(closeButton, View.ALPHA, 1f, 0f)
                    wearFrom.duration = 300
                    wearFrom.addListener(CloseButtonFadeOutListener(this@StargateEggPopupPresenter))
                    wearFrom.start()
                } else {
                    model?.popup()?.dismiss()
                    closeButton?.visibility = View.GONE
                }

            }

            override fun onPrepared() {
                if (PatchProxy.applyVoid(this, javaClass, "2")) {
                    return
                }
                val needShowClose = model?.currentEgg()?.getConfig()?.closeable == true
                if (needShowClose) {
                    // The fade-in runs for 2000 ms from alpha 0; CloseButtonFadeInListener makes
                    // the button visible as it starts so the fade can be seen.
                    val wearTo = ObjectAnimator.ofFloat(closeButton, View.ALPHA, 0f, 1f)
                    wearTo.duration = 2000
                    wearTo.addListener(CloseButtonFadeInListener(this@StargateEggPopupPresenter))
                    wearTo.start()
                }
            }
        })

        player?.setOnPlayerError(object : IMediaPlayer.OnErrorListener {
            override fun onError(player: IMediaPlayer, what: Int, extra: Int): Boolean {
                val result = PatchProxy.applyObjectIntInt(javaClass, "1", this, player, what, extra)
                if (result !== PatchProxyResult::class.java) {
                    return result as Boolean
                }
                // The exception carries the player's what and extra codes. The listener gets it
                // through onPopupError and the popup is dismissed in the same step; both are
                // skipped when PatchProxy handles method 11.
                val e = Exception("视频播放失败：what: $what extra: $extra")
                if (!PatchProxy.applyVoidOneRefs(e, this@StargateEggPopupPresenter, StargateEggPopupPresenter::class.java, "11")) {
                    model?.handlers()?.getListener()?.onPopupError(model?.currentEgg(), e)
                    model?.popup()?.dismiss()
                }
                return false
            }
        })

        // Muted when the ringer is silent or cannot be read
        val needEggMute =
            ((this.context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.ringerMode ?: 0) == 0
        player?.run {
            // The log info is a JSON payload holding the config's scene id, falling back to an
            // empty string when the config is missing.
            setLogInfo(
                EggVideoHelper.toJson(EggPayload(EggData(this@StargateEggPopupPresenter.model?.currentEgg()?.getConfig()?.getSceneId() ?: "")))
            )
            setPlayInBackground(false)
            setTapForDismiss(false)
            // Any ringer mode other than 0, vibrate included, plays at volume 1.
            setVolumeModifier(if (needEggMute) 0F else 1F)
            setRepeatModifier(false)
        }

        val scaleModel = this.model?.currentEgg()?.getConfig()?.scaleModel ?: 0
        // The resize is posted to the root view so it runs after layout, when group.width and
        // group.height hold measured sizes. A missing or zero scaleModel leaves the player's
        // layout as it is.
        if (scaleModel > 0) {
            this.rootView.post(object : Runnable {
                override fun run() {
                    if (PatchProxy.applyVoid(this, javaClass, "1")) return
                    val playerView: View? = player
                    val group = rootView as ViewGroup
                    // EggVideoHelper gives the size as (width, height); a missing config gives (0,
                    // 0).
                    val size: Pair<Int, Int> = model?.currentEgg()?.getConfig()?.let { config ->
                        with(EggVideoHelper) { config.videoSize() }
                    } ?: (0 to 0)
                    val gravity = model?.currentEgg()?.getConfig()?.gravity
                    if (!PatchProxy.applyVoidFourRefs(
                            playerView,
                            group,
                            size,
                            gravity,
                            this@StargateEggPopupPresenter,
                            StargateEggPopupPresenter::class.java,
                            "14"
                        )
                    ) {
                        val videoWidth = size.first
                        val videoHeight = size.second
                        if (playerView != null) {
                            val height = group.height
                            val width = group.width
                            if (gravity == StargateEggGravity.BOTTOM) {
                                // Full width, anchored above the navigation bar
                                val bottomMargin = EdgeToEdgeHelper.getNavigationBarInset(
                                    ActivityContext.getInstance().getCurrentActivity()
                                )
                                // The player spans the full container width and its height follows
                                // the video's ratio. For example, a 1080x1920 video in a 720-wide
                                // container gives 1920*720/1080 = 1280. The cast below requires
                                // the parent to use FrameLayout.LayoutParams.
                                val scaledHeight = videoHeight * width / videoWidth
                                val params = playerView.layoutParams as FrameLayout.LayoutParams
                                params.width = width
                                params.height = scaledHeight
                                params.gravity = Gravity.BOTTOM
                                params.bottomMargin = bottomMargin
                                playerView.layoutParams = params
                            } else {
                                // Cover the container while keeping the video's aspect ratio
                                val byWidth = width * videoHeight
                                // Comparing width*videoHeight with height*videoWidth compares the
                                // two aspect ratios without division. When the products are equal
                                // the ratios match, and the layout params stay unchanged.
                                val byHeight = height * videoWidth
                                // The container is relatively wider than the video, so the player
                                // fills the width and its height overflows.
                                if (byWidth > byHeight) {
                                    val scaledHeight = byWidth / videoWidth
                                    val params = playerView.layoutParams as ViewGroup.MarginLayoutParams
                                    params.width = width
                                    params.height = scaledHeight
                                    playerView.layoutParams = params
                                } else if (byWidth < byHeight) {
                                    val scaledWidth = byHeight / videoHeight
                                    val params = playerView.layoutParams as ViewGroup.MarginLayoutParams
                                    params.width = scaledWidth
                                    params.height = height
                                    playerView.layoutParams = params
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        if (PatchProxy.applyVoid(this, StargateEggPopupPresenter::class.java, "5")) {
            return
        }

        if (!PatchProxy.applyVoid(this, StargateEggPopupPresenter::class.java, "12")) {
            // Dropping fadeOutTask from backupImage's queue stops it from fading or dismissing
            // after teardown.
            this.backupImage?.removeCallbacks(fadeOutTask)
        }

        if (!PatchProxy.applyVoid(this, StargateEggPopupPresenter::class.java, "13")) {
            // The queued dismissTask is removed and the end and error listeners are detached
            // before release, so these callbacks no longer point at this presenter once the player
            // is released.
            player?.removeCallbacks(this.dismissTask)
            this.player?.setOnEndListener(null)
            this.player?.setOnPlayerError(null)
            this.player?.release()
        }

    }

    /**
     * Shows the close button as its fade-in starts; a GONE or INVISIBLE view would otherwise stay
     * hidden while its alpha changes.
     */
    class CloseButtonFadeInListener constructor(private val presenter: StargateEggPopupPresenter) :
        AnimatorListenerAdapter() {

        override fun onAnimationStart(@Nullable animation: Animator?) {
            if (PatchProxy.applyVoidOneRefs(animation, this, CloseButtonFadeInListener::class.java, "1")) {
                return
            }
            this.presenter.closeButton?.visibility = View.VISIBLE
        }
    }

    /**
     * Runs after the close button's fade-out: it dismisses the popup, then removes the button from
     * the layout.
     */
    class CloseButtonFadeOutListener constructor(private val presenter: StargateEggPopupPresenter) :
        AnimatorListenerAdapter() {

        override fun onAnimationEnd(@Nullable animation: Animator?) {
            if (PatchProxy.applyVoidOneRefs(animation, this, CloseButtonFadeOutListener::class.java, "1")) {
                return
            }
            this.presenter.model?.popup()?.dismiss()
            this.presenter.closeButton?.visibility = View.GONE
        }
    }

    /**
     * Ends fadeOutTask's backup-image fade by dismissing the popup; the image's own visibility is
     * left unchanged.
     */
    class DismissOnFadeEnd constructor(private val presenter: StargateEggPopupPresenter) :
        AnimatorListenerAdapter() {

        override fun onAnimationEnd(@Nullable animation: Animator?) {
            if (PatchProxy.applyVoidOneRefs(animation, this, StargateEggPopupPresenter.DismissOnFadeEnd::class.java, "1")) {
                return
            }
            this.presenter.model?.popup()?.dismiss()
        }
    }
}
