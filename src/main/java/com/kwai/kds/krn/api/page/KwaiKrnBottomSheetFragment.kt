/*
 * Shows a React Native page in a bottom-sheet dialog. createFragment fills defaults into a
 * KrnFloatingConfig, stamps launch times into its launch bundle and stores the config in the
 * arguments under "krnFloatingConfig". onViewCreated reads that config back, rounds the
 * container's top corners, embeds either a multi-tab or a single RN child fragment, and then
 * attaches a bottom-sheet behavior. The behavior's callback dims the window in step with the slide
 * and closes the sheet once it is released below a threshold.
 */
package com.kwai.kds.krn.api.page

import android.app.Dialog
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import appcontext.AppContextHolder
import app.statusbar.BottomSheetUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.FixedBottomSheetBehavior
import com.google.android.material.bottomsheet.KrnBottomSheetBehavior
import com.kwai.kds.krn.api.page.tabs.KrnMultiTabFragment
import com.kwai.ksquan.R
import com.trello.rxlifecycle3.components.support.RxFragment
import com.velbeno.widget.selector.view.RoundedRelativeLayout
import kds.krn.bottomsheet.KrnFloatingConfig
import app.base2.NavigationBarUtils
import util.text2.StringUtils

/**
 * 底部弹框/浮层页面
 */
open class KwaiKrnBottomSheetFragment : KrnFloatingFragment() {

    /**
     * Nothing in the code shown reads this field.
     */
    var extraData: Any? = null

    /**
     * Stays null until setupBottomSheet runs from onViewCreated, so obtainBehavior returns null
     * before the view exists.
     */
    var behavior: KrnBottomSheetBehavior<View>? = null

    /**
     * Added to the dialog window's flags in onCreateDialog; the default 0 leaves the flags
     * unchanged.
     */
    open val dialogThemeFlags: Int
        get() = 0

    open val dialogStyleInternal: Int
        get() = 0

    override fun getThemeResId(): Int = dialogStyleInternal

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also { it.window?.addFlags(dialogThemeFlags) }

    fun obtainBehavior(): KrnBottomSheetBehavior<View>? = behavior

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        floatingConfig?.also {
            // The value -1 means "keep the system color", so the navigation bar is only recolored
            // for other values.
            if (it.navigationBarColor != -1) {
                NavigationBarUtils.setNavigationBarColor(window, it.navigationBarColor)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.kds_krn_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key must match the one createFragment writes; without arguments the config is null
        // and the defaults below apply.
        val floatingConfig: KrnFloatingConfig? = arguments?.getParcelable("krnFloatingConfig")
        // With no config the corner radius is 0, giving square corners.
        val radius = floatingConfig?.cornerRadius ?: 0
        val rnContainer: RoundedRelativeLayout = view.findViewById<View>(R.id.rn_container) as RoundedRelativeLayout
        rnContainer.setCornerRadius(radius)
        rnContainer.setRadiusDirection(RoundedRelativeLayout.RadiusDirection.TOP)

        val useSub = floatingConfig?.launchModel?.bundle?.get("useActivity")
        // A "useActivity" value of exactly "1" marks the source as the activity variant; any other
        // value, or none, gives the fragment variant.
        val containerSource = if (useSub == "1") "rn_bottom_sheet_activity" else "rn_bottom_sheet_fragment"
        floatingConfig?.launchModel?.bundle?.putString("containerSource", containerSource)

        val childFragment: RxFragment
        // In multi-tab style the tab container is embedded, but rnFragment points at its inner RN
        // fragment, so the window and close handler below go to that page.
        if (BottomSheetUtils.inMultiTabStyle(floatingConfig?.launchModel)) {
            val multiTabRnFragment = KrnMultiTabFragment.newInstance(floatingConfig?.launchModel)
            childFragment = multiTabRnFragment
            rnFragment = multiTabRnFragment.rnFragment
        } else {
            val kwaiRnFragment = KwaiRnFragment.newInstance(floatingConfig?.launchModel)
            childFragment = kwaiRnFragment
            rnFragment = kwaiRnFragment
        }

        rnFragment.setAttachedWindow(dialog?.window)

        rnFragment.setCloseHandler(this)

        // The child replaces whatever is already in rn_container, so a repeated onViewCreated
        // holds one child, not two.
        childFragmentManager.beginTransaction().also {
            it.replace(R.id.rn_container, childFragment).commit()
        }

        floatingConfig?.launchModel?.bundle?.getString("krn_source_photo_save_id")
        setupBottomSheet(floatingConfig, rnContainer)
    }

    open fun setupBottomSheet(config: KrnFloatingConfig?, contentView: View) {
        contentView.also {
            // The cast throws ClassCastException unless the container's behavior is a
            // KrnBottomSheetBehavior.
            val kdsBehavior  = FixedBottomSheetBehavior.g(contentView) as KrnBottomSheetBehavior<View>
            behavior = kdsBehavior
            kdsBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With collapsing skipped and a peek height of 0, the sheet has no resting state short
            // of fully open.
            kdsBehavior.setSkipCollapsed(true)
            kdsBehavior.setPeekHeight(0)
            kdsBehavior.k(BottomSheetCallback(config, kdsBehavior, this))
        }
    }

    class BottomSheetCallback
    constructor(private val config: KrnFloatingConfig?, private val behavior: KrnBottomSheetBehavior<View>, val fragment: KwaiKrnBottomSheetFragment) : FixedBottomSheetBehavior.b_2() {

        // Starts at 1.0 (fully open), so a state change that arrives before any slide event never
        // triggers closing.
        private var slideOffset: Float = 1.0f

        val hideThreshold: Float = config?.hideThreshold ?: 0.5f

        override fun a(bottomSheet: View, slideOffset: Float) {
            config?.also {
                // The dim scales with the offset: dimAmount 0.6 at offset 0.5 gives 0.3.
                fragment.window.setDimAmount(it.dimAmount * slideOffset)
            }
            this.slideOffset = slideOffset
        }

        override fun b(bottomSheet: View, newState: Int) {
            // Outside of dragging: close when slid below the threshold, otherwise snap back to expanded
            if (newState != BottomSheetBehavior.STATE_DRAGGING) {
                // With the default threshold 0.5, releasing at 0.4 closes the sheet, while
                // releasing at 0.7 snaps it back open.
                if (slideOffset < hideThreshold
                    || BottomSheetUtils.shouldDismiss(config, behavior)) {
                    fragment.closeSheet(false)
                } else {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                fragment.closeSheet(false)
            }
        }
    }

    companion object {

        @JvmStatic
        fun createFragment(config: KrnFloatingConfig): KwaiKrnBottomSheetFragment {
            // A type of 1 selects the V2 subclass; the passed config object itself is modified and
            // then stored.
            return (if (config.type == 1) KwaiKrnBottomSheetFragmentV2() else KwaiKrnBottomSheetFragment()).apply {
                config.position = "bottom"
                config.animation = "bottom"

                if (config.title.isNullOrEmpty()) {
                    config.title = "bottom"
                }
                // A width or height of 0 is treated as unset, becoming MATCH_PARENT and
                // WRAP_CONTENT.
                if (config.width == 0) {
                    config.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                if (config.height == 0) {
                    config.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }

                val bundle = Bundle()
                config.launchModel?.bundle?.also {
                    // Both a wall-clock time and a boot-relative time are recorded, and only when
                    // the launch model has a bundle.
                    it.putLong("startTimestamp", System.currentTimeMillis())
                    it.putLong("startTimeNodeSinceBoot", SystemClock.elapsedRealtime())

                    it.putString("bgColor", with(config.launchModel?.bgColor) {
                        // An empty or missing bgColor falls back to the transparent color resource
                        // string.
                        if (StringUtils.isEmpty(this)) AppContextHolder.getContext().resources.getString(R.string.kds_color_transparent) else this
                    })
                }
                bundle.putParcelable("krnFloatingConfig", config)
                arguments = bundle
            }
        }
    }
}
