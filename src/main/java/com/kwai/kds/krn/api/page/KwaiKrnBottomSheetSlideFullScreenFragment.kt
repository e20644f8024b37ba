/*
 * Shows a KRN page inside a bottom sheet that can be as tall as the screen, added over the
 * activity's content. newInstance fills in default config values, stamps the launch bundle and
 * stores the config in the arguments. onViewCreated reads the config back, works out the sheet
 * height, sets up the navigation bars and builds the behavior in the hidden state, then posts a
 * ShowRnFragmentTask. The mask listener, SlideCallback and NavigationBarCallback all receive this
 * fragment. Back presses are intercepted from onViewCreated until onDestroyView, and
 * bottomSheetBehavior must be set before any host method that touches it is called.
 */
package com.kwai.kds.krn.api.page

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import appcontext.AppContextHolder
import backpress.BackPressHandler
import kds.krn.bottomsheet.FloatingMaskClickListener
import kds.krn.bottomsheet.KrnFloatingConfig
import kds.krn.bottomsheet.NavigationBarCallback
import kds.krn.bottomsheet.NoOpClickListenerFour
import kds.krn.bottomsheet.NoOpClickListenerOne
import kds.krn.bottomsheet.NoOpClickListenerThree
import kds.krn.bottomsheet.NoOpClickListenerTwo
import kds.krn.bottomsheet.ShowRnFragmentTask
import kds.krn.bottomsheet.SlideCallback
import kds.krn.bottomsheet.SlideListenerHost
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.FixedBottomSheetBehavior
import com.google.android.material.bottomsheet.KrnBottomSheetBehavior
import com.google.android.material.bottomsheet.KrnBottomSheetBehavior2
import com.kwai.kds.krn.api.page.view.KrnBottomSheetNavigationBar
import com.kwai.ksquan.R
import com.trello.rxlifecycle3.components.support.RxFragment
import com.velbeno.gifshow.activity.GifshowActivity
import com.velbeno.widget.selector.view.RoundedRelativeLayout
import java.util.concurrent.CopyOnWriteArraySet
import krn.bridge.DelegatingKrnBridge
import krn.bridge.KrnApiService
import bottomsheet.BottomSheetHost
import launch.RnLaunchModel
import app.bottomsheet.BottomSheetConfig
import sheetmodel.LockSlideStatusInfo
import app.statusbar.BottomSheetUtils
import app.statusbar.StatusBarHelper
import util.text2.StringUtils
import util.ViewUtils
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity

/**
 * 下拉大全屏
 */
class KwaiKrnBottomSheetSlideFullScreenFragment : RxFragment(), BottomSheetHost, BackPressHandler, SlideListenerHost {

    /**
     * Receives forwarded back presses, activity results and sliding events; while it is null those
     * calls are skipped.
     */
    @JvmField var krnFragment: KwaiRnFragment? = null

    @JvmField var floatingConfig: KrnFloatingConfig? = null
    private var containerView: View? = null
    @JvmField var contentRootView: View? = null
    /**
     * Pixel height worked out in onViewCreated; used as the peek height and as the lower bound in
     * setContainerMaxHeight.
     */
    @JvmField var bottomSheetHeight: Int = 0

    private var statusBarLight = false
    /**
     * Created on the first addSlideListener call; being a copy-on-write set, it ignores duplicate
     * listeners and can be iterated while listeners are added or removed.
     */
    @JvmField var slideListeners: CopyOnWriteArraySet<SlideListenerHost.SlideListener>? = null

    var qPhoto: Any? = null

    var dismissListener: DismissListener? = null

    @JvmField var statusBarController: Any? = null

    /**
     * Starts as a fresh config; mergeConfig merges into it and updateNavBar replaces it.
     */
    private var navBarConfig: BottomSheetConfig? = BottomSheetConfig()

    override fun getContainerView(): View? {
        return containerView
    }

    override fun getContentRootView(): View? {
        return contentRootView
    }

    companion object {

        @JvmStatic
        fun newInstance(config: KrnFloatingConfig): KwaiKrnBottomSheetSlideFullScreenFragment {
            val fragment = KwaiKrnBottomSheetSlideFullScreenFragment()
            config.setStatusBarStyle("bottom")
            config.setContainerType("bottom")
            val activityAnim =  config.getActivityAnim()
            // Keeps a caller-supplied animation and defaults only when it is null or empty.
            if (activityAnim.isNullOrEmpty()) {
                config.setActivityAnim("bottom")
            }
            //设置 width 为 -1
            if (config.getWidth() <= 0) {
                config.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            }
            if (config.getHeight() <= 0) {
                config.setHeight(ViewUtils.getScreenHeight(AppContextHolder.getAppContext()))
            }

            val arguments = Bundle()
            val launchModel: RnLaunchModel?  = config.getLaunchModel()
            val launchBundle = launchModel?.getBundle()
            // When the launch model or its bundle is null, the timestamps and bgColor are silently
            // not written.
            launchBundle?.putLong(
                "startTimestamp",
                System.currentTimeMillis()
            )

            launchBundle?.putLong(
                "startTimeNodeSinceBoot",
                SystemClock.elapsedRealtime()
            )

            // Falls back to the resource colour when the launch model gives no background colour.
            val bg = if (StringUtils.isEmpty(config.getLaunchModel()?.getBgColor())) {
                AppContextHolder.getAppContext().resources.getString(R.color.rn_bottom_sheet_bg_color)
            } else {
                config.getLaunchModel()?.getBgColor()
            }
            launchBundle?.putString("bgColor", bg)

            // onViewCreated reads the config back under this same key, so the two must match.
            arguments.putParcelable("krnFloatingConfig", config)
            fragment.arguments = arguments
            return fragment
        }
    }

    //记录上一次回调的状态，避免重复重复回调
    private var lastSlideStatus = -1

    /**
     * Assigned only in setupBottomSheetBehavior; host calls made earlier throw
     * UninitializedPropertyAccessException.
     */
    internal lateinit var bottomSheetBehavior: KrnBottomSheetBehavior2<View>

    override fun getBottomSheetBehavior(): KrnBottomSheetBehavior<View>? {
        return bottomSheetBehavior
    }

    override fun onBackPressed(): Boolean {
        // A null config compares unequal to false, so it takes the dismiss branch. In both
        // branches the back press is consumed.
        if (floatingConfig?.isDismissOnBackPress() == false) {
            krnFragment?.onBackPressed()
        } else {
            dismissBottomSheet(true)
        }
        return true
    }

    /** Adds the sheet over the activity's content at once. */
    fun showImmediate(activity: FragmentActivity, tag: String?) {
        // Commits synchronously, so the view exists and onViewCreated has run when this returns;
        // state loss is tolerated.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, this, tag)
            .commitNowAllowingStateLoss()
    }

    override fun onDestroyView() {
        KrnApiService.log("slideFullScreenBottomSheet", "onDestroyView")
        super.onDestroyView()
        (activity as GifshowActivity?)?.removeBackPressInterceptor(this)
    }

    /**
     * Clears the mask first, then removes the fragment. The dismiss listener is still notified
     * even when removal fails, because that failure is caught and logged.
     */
    fun dismissFragment() {
        val root = view
        val bg = root?.findViewById<View>(R.id.rn_bg)
        bg?.alpha = 0F
        dismissAllowingStateLoss()
        dismissListener?.onDismiss()
    }

    private fun dismissAllowingStateLoss() {
        try {
            // requireFragmentManager throws when the fragment is detached; the catch below logs
            // that instead of crashing.
            val transaction = requireFragmentManager().beginTransaction()
            transaction.remove(this)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            KrnApiService.logError(
                "slideFullScreenBottomSheet",
                "KwaiKrnBottomSheetSlideFullScreenFragment#dismissAllowingStateLoss",
                e
            )
        }
    }

    override fun getNavBarConfig(): BottomSheetConfig? {
        return navBarConfig
    }

    override fun addSlideListener(slideListener: SlideListenerHost.SlideListener) {
        if (slideListeners == null) {
            slideListeners = CopyOnWriteArraySet()
        }
        slideListeners?.add(slideListener)
    }

    override fun removeSlideListener(slideListener: SlideListenerHost.SlideListener) {
        if (slideListeners != null) {
            slideListeners?.remove(slideListener)
        }
    }

    interface DismissListener {
        fun onDismiss()
    }

    override fun onDestroy() {
        KrnApiService.log("slideFullScreenBottomSheet", "onDestroy")
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results so that the hosted page sees results for requests it started.
        if (krnFragment != null) {
            krnFragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.krn_floating_bottom_sheet_slide_fullscreen,container,false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        floatingConfig = arguments?.getParcelable("krnFloatingConfig")
        statusBarController = activity?.window
        val radius = floatingConfig?.getCornerRadius() ?: 0
        contentRootView = view.findViewById(R.id.rn_content_root)
        val contentView = view.findViewById<RoundedRelativeLayout>(R.id.rn_container)!!
        containerView = contentView
        contentView.setCornerRadius(radius)
        contentView.setRadiusDirection(RoundedRelativeLayout.RadiusDirection.TOP)

        // Only a bundle value equal to the String "1" selects the activity source; a missing value
        // or any other value selects the fragment source.
        val userActivity = floatingConfig?.getLaunchModel()?.getBundle()?.get("useActivity")
        val containerSource = if (userActivity == "1") {
            "rn_bottom_sheet_slide_fullscreen_activity"
        } else {
            "rn_bottom_sheet_slide_fullscreen_fragment"
        }
        floatingConfig?.getLaunchModel()?.getBundle()?.putString("containerSource", containerSource)

        // Example: a height of 2000 with heightRatio 0.5 gives 1000. A ratio of 0 keeps the raw
        // height, and a null config gives 0.
        val height =  if (floatingConfig == null || floatingConfig?.heightRatio() == 0F) {
            floatingConfig?.getHeight() ?: 0
        } else {
            val ratio = floatingConfig?.heightRatio()
            ((floatingConfig?.getHeight() ?: 0) * ratio!!).toInt()
        }
        bottomSheetHeight = height
        // Hands the sheet height to the page in dp, while bottomSheetHeight stays in px.
        floatingConfig?.getLaunchModel()?.getBundle()?.putInt("halfScreenHeight", ViewUtils.px2dip(context, bottomSheetHeight))
        reportOpenIfNeed()
        // Must run after bottomSheetHeight is set, because the behavior's peek height is read from
        // it.
        setupBottomSheetBehavior(floatingConfig, contentView)
        (activity as GifshowActivity?)?.addBackPressInterceptor(this)

        //窗口 insets 变化时强制上报滑动状态
        ViewCompat.setOnApplyWindowInsetsListener(view) { handler, insets ->
            reportSlidingStatus(true)
            // Passes the insets on unchanged after the forced report, so normal inset handling
            // still happens.
            ViewCompat.onApplyWindowInsets(handler, insets)
        }
    }

    private fun reportOpenIfNeed() {
        floatingConfig?.getLaunchModel()?.getBundle()?.getString("krn_source_photo_save_id")
    }

    fun setStatusBarLight(light: Boolean) {
        // statusBarLight starts as false, so a first call with false does not touch the window.
        if (statusBarLight == light) {
            return
        }
        statusBarLight = light
        this.activity?.window?.let { StatusBarHelper.applyStatusBar(it, Color.TRANSPARENT, light) }
    }

    private fun setupBottomSheetBehavior(
        config: KrnFloatingConfig?,
        rnContainer: RoundedRelativeLayout,
    ) {
        //关闭背景
        val bg = view?.findViewById<View>(R.id.rn_bg)
        // The mask starts fully transparent; taps on it go to FloatingMaskClickListener with this
        // fragment and the config.
        bg?.alpha = 0F
        bg?.setOnClickListener(
            FloatingMaskClickListener(this, config)
        )

        //设置圆角
        val radius = config?.getCornerRadius() ?: 0
        val pageContainer = view?.findViewById<RoundedRelativeLayout>(R.id.rn_container)
        pageContainer?.setCornerRadius(radius)
        pageContainer?.setRadiusDirection(RoundedRelativeLayout.RadiusDirection.TOP)

        val navBar = view?.findViewById<KrnBottomSheetNavigationBar>(R.id.rn_title_content)
        val stickyNavBar = view?.findViewById<View>(R.id.rn_sticky_dynamic_nav_bar)
        val normalNavBar = view?.findViewById<View>(R.id.rn_normal_dynamic_nav_bar)
        val stickyBehindNavBar = view?.findViewById<View>(R.id.rn_sticky_behind_dynamic_nav_bar)
        //设置导航栏最初的显示形式
        val navBarStyle: Int? = config?.navBarStyle
        // Style 0 shows the title bar, 1 the normal bar, 2 the sticky bar and 3 the sticky-behind
        // bar. The chosen dynamic bar gets the wrapper-view tag, and a null or unknown style
        // leaves the layout's own visibility.
        when {
            navBarStyle == 0 -> {
                navBar?.visibility = View.VISIBLE
                stickyNavBar?.visibility = View.GONE
                normalNavBar?.visibility = View.GONE
            }
            navBarStyle == 2 -> {
                navBar?.visibility = View.GONE
                stickyNavBar?.visibility = View.VISIBLE
                normalNavBar?.visibility = View.GONE
                stickyNavBar?.setTag("krn_dynamic_host_wrapper_view")
                normalNavBar?.setTag(null)
            }
            navBarStyle == 1 -> {
                navBar?.visibility = View.GONE
                stickyNavBar?.visibility = View.GONE
                normalNavBar?.visibility = View.VISIBLE
                //normalNavBar 作为 dynamic_host_wrapper_view
                normalNavBar?.setTag("krn_dynamic_host_wrapper_view")
                stickyNavBar?.setTag(null)
            }
            navBarStyle == 3 -> {
                navBar?.visibility = View.GONE
                stickyNavBar?.visibility = View.GONE
                normalNavBar?.visibility = View.GONE
                stickyBehindNavBar?.visibility = View.VISIBLE
                //stickyBehindNavBar 作为 dynamic_host_wrapper_view
                stickyBehindNavBar?.setTag("krn_dynamic_host_wrapper_view")
                normalNavBar?.setTag(null)
            }
        }
        //设置拦截点击事件
        navBar?.setOnClickListener(NoOpClickListenerOne.INSTANCE)
        stickyNavBar?.setOnClickListener(NoOpClickListenerTwo.INSTANCE)
        normalNavBar?.setOnClickListener(NoOpClickListenerThree.INSTANCE)
        stickyBehindNavBar?.setOnClickListener(NoOpClickListenerFour.INSTANCE)

        // Every bar starts invisible whatever its visibility; all four views are passed to
        // SlideCallback below.
        navBar?.alpha = 0F
        stickyNavBar?.alpha = 0F
        normalNavBar?.alpha = 0F
        stickyBehindNavBar?.alpha = 0F

        navBar?.setOnNavigateClickListener(NavigationBarCallback(this))

        //配置 bottomSheet 行为
        val bottomSheetBehavior = FixedBottomSheetBehavior.g(rnContainer) as KrnBottomSheetBehavior2<View>

        bottomSheetBehavior.isHideable = true
        // Hideable with the sheet height as peek height, so the sheet can go from fully hidden to
        // resting at bottomSheetHeight.
        bottomSheetBehavior.peekHeight = bottomSheetHeight
        // 默认不禁止拖动
        var disableDraggable = false
        // 禁止拖动
        if (BottomSheetUtils.isDragDisabled(config)) {
            // The flag only ever turns on when BottomSheetUtils reports dragging disabled for this
            // config; a null config goes straight to that check.
            disableDraggable = true
        }
        bottomSheetBehavior.x(disableDraggable)
        // Starts hidden; the posted ShowRnFragmentTask runs later from the main thread queue,
        // after setup here has finished.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        this.bottomSheetBehavior = bottomSheetBehavior

        // 设置回调
        bottomSheetBehavior.k(SlideCallback(
            config, bottomSheetBehavior,
            this,
            bg,
            navBar,
            stickyNavBar,
            normalNavBar,
            stickyBehindNavBar,
            pageContainer,
            radius
        ))
        // Posted rather than run inline, so it runs only after onViewCreated has returned.
        view?.post(ShowRnFragmentTask(this, config, bottomSheetBehavior))
    }

    fun reportSlidingStatus(forceReport: Boolean) {
        val slideStatusInfo = BottomSheetUtils.getSlideStatusInfo(this)
        val status: Int = slideStatusInfo.mStatus
        // Example: last status 2, new 2 and no force gives no event; new 4 with force gives an
        // event; status 1 fires every time.
        val shouldCallback = if (status == 1) {
            //状态为 1 时总是回调
            true
        } else if (lastSlideStatus != status) {
            //状态发生变化，立即回调
            true
        } else forceReport && status == 4
        if (shouldCallback) {
            // Updated even when krnFragment is null, so that report's event is dropped and a later
            // identical status will not fire.
            lastSlideStatus = status
            krnFragment?.let {
                DelegatingKrnBridge.INSTANCE.sendEvent(it, "krn_bottom_sheet_on_sliding_status_change", slideStatusInfo)
            }
        }
    }

    override fun setBottomSheetState(state: Int): Int {
        // Sets the state directly and always returns 1, whatever value is passed.
        bottomSheetBehavior.state = state
        return 1
    }

    override fun checkQPhoto(status: Int): Int {
        // The status argument is not used; the result depends only on whether qPhoto has been set.
        return if (qPhoto == null) {
            KrnApiService.log("slideFullScreenBottomSheet", "QPhoto is null")
            -1002
        } else 1
    }

    override fun setLockSlideStatus(lockSlideStatusInfo: LockSlideStatusInfo): Int {
        // Passes the lock info straight to the behavior and always returns 1.
        bottomSheetBehavior.u(lockSlideStatusInfo)
        return 1
    }

    override fun dismissBottomSheet(animateOut: Boolean): Boolean {
        //带动画隐藏
        if (animateOut) {
            // This branch only moves the behavior to hidden; it does not itself call
            // dismissFragment or the dismiss listener.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            dismissFragment()
        }
        return true
    }

    override fun setContainerMaxHeight(maxHeight: Int): Int {
        // maxHeight arrives in dp; the checks below compare in px.
        val maxHeightPx = ViewUtils.dip2px(context, maxHeight)
        val contentHeight = contentRootView?.height?.toFloat() ?: 0f
        KrnApiService.log(
            "slideFullScreenBottomSheet",
            "setContainerMaxHeight invoked," +
                    "container params is maxHeight:" + maxHeightPx +
                    ",container height: " + contentHeight +
                    ",bottom sheet height: " + bottomSheetHeight
        )
        // Rejects a non-positive max, a max above the current content height, or a max below the
        // sheet height. With a null or not-yet-laid-out root the content height is 0, so every
        // positive max is rejected.
        if (maxHeightPx <= 0 || maxHeightPx > contentHeight || bottomSheetHeight > maxHeightPx) {
            return -1
        }
        // Example: content 2400px, max 2000px and sheet 1200px pass the checks and hand 400 to the
        // behavior.
        bottomSheetBehavior.v((contentHeight - maxHeightPx).toInt())
        return 1
    }

    override fun mergeConfig(config: BottomSheetConfig?): Int {
        // The merge writes into navBarConfig, which is then pushed to the bar; a failed merge
        // result is returned unchanged without updating the bar.
        val result = BottomSheetUtils.mergeConfig(navBarConfig, config)
        return if (BottomSheetUtils.isSuccess(result)) {
            updateNavBar(navBarConfig)
        } else result
    }

    override fun updateNavBar(config: BottomSheetConfig?): Int {
        // The stored config is replaced even when the bar view is missing, which returns -1.
        navBarConfig = config
        val navigationBar = view?.findViewById<KrnBottomSheetNavigationBar>(R.id.rn_title_content) ?: return -1
        return navigationBar.updateOutContainerConfig(navBarConfig)
    }


}
