/*
 * Hosts a bottom sheet in a full-screen, transparent dialog and sizes its content view from a
 * KrnFloatingConfig read from the fragment arguments. setupBottomSheet has to run once the view
 * exists. It sizes the content, starts the behavior hidden with no peek height, registers
 * stateListener and schedules ExpandBottomSheetTask for 50 ms later. SheetCallback then tracks the
 * slide, fading the mask and updating the status bar, and snaps the sheet to expanded or hidden
 * once it has been expanded. A close sets isDismissing and hides the sheet, and the dialog is
 * dismissed when the offset reaches 0.
 */
package com.kwai.kds.krn.api.page

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import kds.krn.bottomsheet.ExpandBottomSheetTask
import bottomsheet.FileManagerDelegateImpl
import kds.krn.bottomsheet.KrnFloatingConfig
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.FixedBottomSheetBehavior
import com.google.android.material.bottomsheet.KrnBottomSheetBehavior
import com.kwai.ksquan.R
import com.kuaishou.krn.event.KrnEventDispatcher
import krnevent.KrnEventListener
import util.ThreadUtils
import app.statusbar.BottomSheetUtils
import sheethelper.StatusBarConfig

/** BottomSheet 内容容器（V2）。 */
open class KwaiKrnBottomSheetFragmentV2 : KwaiKrnBottomSheetFragment() {

    /**
     * Content view passed to setupBottomSheet; updateContentHeight and animateHeight resize it and
     * do nothing while it is null.
     */
    @JvmField
    var bottomSheetView: View? = null
    /**
     * Pixel height given to the content view and passed to status bar updates: the config height
     * when heightRatio is 0, otherwise height times heightRatio, truncated.
     */
    @JvmField
    var contentHeight = 0
    /**
     * Set when a close starts; SheetCallback then stops snapping the sheet back and dismisses the
     * dialog once the offset reaches 0.
     */
    @JvmField
    var isDismissing = false
    /**
     * Becomes true on the first STATE_EXPANDED; until then SheetCallback forces no state, so the
     * opening move up from hidden is not judged against the threshold.
     */
    @JvmField
    var wasExpanded = false

    private class SheetCallback(
        private val floatingConfig: KrnFloatingConfig?,
        private val fragment: KwaiKrnBottomSheetFragmentV2,
        private val behavior: KrnBottomSheetBehavior<View>,
        private val bgView: View?
    ) : FixedBottomSheetBehavior.b_2() {

        /**
         * Offset below which a settling sheet hides, 0.5 without a config; e.g. released at 0.3 it
         * hides, at 0.7 it re-expands unless shouldDismiss says otherwise.
         */
        private val threshold: Float = floatingConfig?.dismissThreshold() ?: 0.5f
        private var slideOffset = 0f

        /**
         * On any state change except dragging, once expanded and not already closing, picks hidden
         * or expanded from the last offset; choosing hidden also sets isDismissing so later
         * changes are not re-snapped.
         */
        override fun b(view: View, state: Int) {
            if (state != BottomSheetBehavior.STATE_DRAGGING && !fragment.isDismissing && fragment.wasExpanded) {
                if (slideOffset < threshold || BottomSheetUtils.shouldDismiss(floatingConfig, behavior)) {
                    fragment.isDismissing = true
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN)
                } else {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
            // Recorded after the check above, so the first expansion itself is not snapped.
            if (state == BottomSheetBehavior.STATE_EXPANDED) {
                fragment.wasExpanded = true
            }
        }

        /**
         * Clamps the offset to 0..1 (1.2 becomes 1, -0.1 becomes 0), sets mask alpha to maskAlpha
         * times it and moves the status bar; NaN offsets are ignored.
         */
        override fun a(view: View, offset: Float) {
            if (floatingConfig != null && !offset.isNaN()) {
                slideOffset = offset.coerceIn(0.0f, 1.0f)
                bgView?.alpha = floatingConfig.maskAlpha() * slideOffset
                fragment.handleStatusBarTransition(slideOffset)
                // Dismisses only when a close is in progress, so an ordinary drag down to 0 leaves
                // the dialog open.
                if (slideOffset <= 0.0f && fragment.isDismissing) {
                    fragment.dismissSafely()
                }
            }
        }
    }

    override val dialogThemeFlags: Int
        get() = 0

    override val dialogStyleInternal: Int
        get() = 2131821179

    /**
     * Posts FileManagerDelegateImpl with each kds_bottomSheet_changeState_clickArea event and this
     * fragment via ThreadUtils; registered in setupBottomSheet, unregistered in onDestroy.
     */
    @JvmField
    var stateListener: KrnEventListener = KrnEventListener {
        ThreadUtils.post(
            FileManagerDelegateImpl(it, this)
        )
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog = super.onCreateDialog(bundle)
        dialog.requestWindowFeature(1)
        // Taps outside the sheet are handled by the rn_bg click listener set in setupBottomSheet.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        val ref = arguments?.getParcelable<KrnFloatingConfig>("krnFloatingConfig")
        // layoutType 1 picks the first layout; any other value, or no config, picks the second.
        return if (ref?.layoutType == 1) {
            inflater.inflate(2131559387, group, false)
        } else {
            inflater.inflate(2131559386, group, false)
        }
    }

    /**
     * dismissAllowingStateLoss lets callbacks dismiss even after the fragment state has been
     * saved.
     */
    fun dismissSafely() {
        dismissAllowingStateLoss()
    }

    override fun onBackPressed(): Boolean {
        // Back always runs the animated close and reports the press as handled.
        closeSheet(true)
        return true
    }

    override fun onDestroy() {
        KrnEventDispatcher.getInstance().unregister("kds_bottomSheet_changeState_clickArea", stateListener)
        super.onDestroy()
    }

    /**
     * Only runs when StatusBarConfig.enabled; zero width or height become MATCH_PARENT or
     * WRAP_CONTENT first. E.g. height 800 with ratio 0.5 gives 400, with ratio 0 gives 800.
     */
    override fun updateContentHeight() {
        if (!StatusBarConfig.enabled) return
        if (floatingConfig?.width == 0) {
            floatingConfig?.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        if (floatingConfig?.height == 0) {
            floatingConfig?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        contentHeight = when (floatingConfig?.heightRatio()) {
            0F -> floatingConfig?.height ?: 0
            else -> {
                floatingConfig?.let { config -> (config.height * config.heightRatio()).toInt() } ?: 0
            }
        }
        bottomSheetView?.layoutParams?.height = contentHeight
    }

    override fun closeSheet(animated: Boolean): Boolean {
        // Set before hiding so SheetCallback finishes the close at offset 0 instead of
        // re-expanding; without animation the dialog is dismissed at once.
        isDismissing = true
        if (animated) {
            obtainBehavior()?.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            dismissSafely()
        }
        return true
    }

    override fun setupBottomSheet(config: KrnFloatingConfig?, view: View) {
        val ref = arguments?.getParcelable<KrnFloatingConfig>("krnFloatingConfig")
        val bgView = this.view?.findViewById<View>(R.id.rn_bg)
        bgView?.setOnClickListener {
            onMaskClick()
            // A missing config counts as dismissable, so the mask tap then closes the sheet.
            if (ref?.dismissOnTouchOutside() ?: true) {
                closeSheet(true)
            }
        }
        // Mask starts transparent; SheetCallback raises its alpha with the slide offset.
        bgView?.alpha = 0f
        contentHeight = when (ref?.heightRatio()) {
            0F -> ref?.height ?: 0
            else -> {
                ref?.let { (it.height * it.heightRatio()).toInt() } ?: 0
            }
        }
        view.layoutParams.height = contentHeight
        bottomSheetView = view
        val behavior = FixedBottomSheetBehavior.g(view) as KrnBottomSheetBehavior<View>
        KrnEventDispatcher.getInstance().register("kds_bottomSheet_changeState_clickArea", stateListener)
        this.behavior = behavior
        // Collapsed is skipped, peek is 0 and the sheet starts hidden, so it only moves between
        // hidden and expanded.
        behavior.setSkipCollapsed(true)
        obtainBehavior()?.setHideable(true)
        obtainBehavior()?.setPeekHeight(0)
        obtainBehavior()?.setState(BottomSheetBehavior.STATE_HIDDEN)
        behavior.k(SheetCallback(ref, this, behavior, bgView))
        // Runs 50 ms after setup on a Handler bound to the calling thread's looper.
        Handler().postDelayed(ExpandBottomSheetTask(this), 50L)
    }

    private fun handleStatusBarTransition(offset: Float) {
        // Does nothing without a statusBarHelper, an activity or an enabled transition for
        // floatingConfig; otherwise passes contentHeight with the clamped progress.
        val helper = statusBarHelper ?: return
        if (BottomSheetUtils.isStatusBarTransitionEnabled(floatingConfig)) {
            val progress = offset.coerceIn(0.0f, 1.0f)
            activity?.let { BottomSheetUtils.updateStatusBar(helper, it, contentHeight, progress) }
        }
    }

    /**
     * Makes the dialog window full screen and transparent with no dim or window animation, drawing
     * under a transparent status bar, so only the sheet movement and mask alpha are seen.
     */
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        dialog?.window?.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            setDimAmount(0.0f)
            setWindowAnimations(0)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(0))
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    /**
     * true grows the view from height times ratio to full height, false shrinks it back, over 300
     * ms. E.g. height 1000 and ratio 0.6 give heightDelta 400, so growing at progress 0.5 sets
     * 600+200=800. It returns early when the view is already at the target, and at the end removes
     * listeners and sets the sheet expanded.
     */
    fun animateHeight(boolean: Boolean, floatingConfig: KrnFloatingConfig) {
        bottomSheetView?.run {
            var heightDelta = floatingConfig.height * (1 - floatingConfig.heightRatio())
            // 避免重复动画
            if (boolean && height == floatingConfig.height) return
            // 避免重复动画
            if (!boolean && height == (floatingConfig.height * floatingConfig.heightRatio()).toInt()) return
            ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(300L).apply {
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener {
                    val progress = it.animatedValue as Float
                    if (boolean) {
                        layoutParams?.height =
                            ((floatingConfig.height * floatingConfig.heightRatio()) + (progress * heightDelta)).toInt()
                    } else {
                        layoutParams?.height = (floatingConfig.height - (progress * heightDelta)).toInt()
                    }
                    requestLayout()
                }
            }.also {
                it.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        animation?.removeAllListeners()
                        (this@KwaiKrnBottomSheetFragmentV2).obtainBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                })
            }.start()
        }
    }

    companion object

}
