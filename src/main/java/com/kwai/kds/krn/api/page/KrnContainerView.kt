/*
 * A FrameLayout that inflates a root layout and, when loaded with a launch model, asks the plugin
 * manager asynchronously for the real KRN container, which is placed in the krn_content_view
 * child. Until contentView is a KrnContainer, calls such as addListener, onCreate and
 * setAttachedWindow are kept in fields: listeners, pendingBundle and attachedWindow, with
 * has-pending flags. Once contentView is a KrnContainer, those calls are forwarded to it, and
 * onReady adds the buffered failure listeners to it. A KrnStateController over the fragment root
 * shows page states and sends errors and retries back through StateListener. A second load is
 * ignored unless retry first clears launchModel and activity.
 */
package com.kwai.kds.krn.api.page

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.kuaishou.krn.delegate.KrnDelegateConfig
import com.kuaishou.krn.page.KrnStateController
import com.kwai.ksquan.R
import com.kwai.sdk.switchconfig.SwitchConfigManager
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import krnapi.BridgeInfo
import krnapi.BridgeModuleSpec
import krnapi.KrnContainer
import krnapi.KrnDynamicHostView
import krnapi.LifecycleAware
import krnapi.SheetParams
import krnapi.StateView
import krn.bridge.DelegatingKrnBridge
import krn.bridge.KrnApiService
import app.statusbar.BottomSheetUtils
import krnconfig.DebugConfig
import krnconfig.StatusBarHelper
import app.krn4.CallerContextConstants
import kds.krn.bottomsheet.KrnPageSetupConsumer
import krnhost.MutableLaunchModelHelper
import krnhost.NfcFunction
import kds.krn.bottomsheet.RemoveViewAction
import krnhost.SessionRequestModule
import krnlistener.FailureListener
import launch.RnLaunchModel
import app.krn.plugin.KrnPluginManager
import krnreport.KrnErrorReporter
import stateview.StateViewManager
import topbar.TopBarConfig
import uithread.UiThreadPoster

/**
 * 用于快速承载Krn页面的容器View
 *
 */
class KrnContainerView constructor(
    context: Context
) : FrameLayout(context, null, 0), KrnContainer, BridgeInfo, LifecycleAware, SheetParams, KrnDynamicHostView {

    /**
     * Most lifecycle and listener calls reach the real container only through safe casts of this
     * field, so they are dropped or buffered while it is null or not a KrnContainer.
     */
    internal var contentView: View? = null
    internal var lifecycleOwner: LifecycleOwner? = null
    internal var attachedWindow: Window? = null
    /**
     * A separate flag records that a window was given, even when that window is null, before a
     * content view existed.
     */
    internal var hasPendingWindow = false
    internal var pendingBundle: Bundle? = null
    /**
     * Marks that onCreate arrived early, so a null bundle still counts as pending.
     */
    internal var hasPendingBundle = false
    private var krnDelegateConfig: KrnDelegateConfig? = null
    private var launchModel: RnLaunchModel? = null
    private var activity: Activity? = null
    /**
     * Copy-on-write lets release and onReady iterate the list while listeners are added or
     * removed, without a ConcurrentModificationException.
     */
    internal val listeners = CopyOnWriteArrayList<FailureListener>()
    internal var krnStateController: KrnStateController? = null
    private var customStateView: StateView? = null
    private var loadErrorListener: NfcFunction? = null
    /**
     * Both timestamps are taken in init and copied into the launch metrics by loadInternal.
     */
    private var createElapsedTime = 0L
    private var createWallTime = 0L
    internal var viewCallback: KrnDynamicHostView? = null
    /**
     * Read once per instance from switch config, with false as the default; it gates the bridge
     * header call in showRealContainerView.
     */
    private var useOptimizeHeader =
        SwitchConfigManager.instance().getBooleanValue("krnNetworkOptimize", false)
    /**
     * Counts retries taken through the optimized retry path and is written into the bundle as
     * krnClickRetryTimes, so the third such click writes 3.
     */
    private var clickRetryTimes = 0
    /**
     * Set only by loadAsync and notified from onReady.
     */
    private var readyListener: SheetParams? = null

    override fun getKrnContext(): Any? {
        return (contentView as? KrnContainer)?.getKrnContext()
    }

    /**
     * The !! requires the layout inflated in init to contain kwai_rn_fragment_root. A default
     * StateViewManager is built only when a launch model exists and no custom view is set. Each
     * call replaces krnStateController.
     */
    private fun initStateController() {
        val container: FrameLayout = findViewById(R.id.kwai_rn_fragment_root)!!
        val model = launchModel
        if (model != null && customStateView == null) {
            customStateView = StateViewManager(
                model,
                View.OnClickListener { retry() },
                NoOpClickListener
            )
        }
        krnStateController = KrnStateController(container, customStateView)
        krnStateController!!.listener = StateListener(this)
    }

    fun setKrnLoadErrorListener(listener: NfcFunction) {
        loadErrorListener = listener
    }

    override fun setKrnStateController(controller: KrnStateController) {
    }

    /**
     * KRN容器状态视图管理
     */
    class StateListener(container: KrnContainerView) : KrnStateController.Listener() {
        /**
         * A weak reference keeps the state controller's listener from holding the view alive;
         * callbacks do nothing once the view is collected.
         */
        private val containerRef: WeakReference<KrnContainerView> = WeakReference(container)
        override fun onError(group: ViewGroup?, e: Throwable?) {
            containerRef.get()?.let { container ->
                container.loadErrorListener?.invoke(e)
                KrnErrorReporter.reportError(container.krnStateController?.page, e, container.getKrnContext())
            }
        }

        override fun retry() {
            containerRef.get()?.retry()
        }
    }

    private fun checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            KrnApiService.logError(
                CallerContextConstants.TAG,
                "load or updateReactProperties must be call on UIThread!!!",
                launchModel
            )
            // Off the main thread this only logs, unless strict debug checking is on, in which
            // case it throws.
            if (DebugConfig.isStrictThreadCheck)
                throw IllegalThreadStateException("load or updateReactProperties must be call on UIThread!!!!")
        }
    }

    override fun addListener(listener: FailureListener) {
        (contentView as? KrnContainer)?.addListener(listener) ?: run {
            listeners.add(listener)
        }
    }

    override fun getLaunchModel(): RnLaunchModel? {
        return launchModel
    }

    override fun load(activity: Activity?, model: RnLaunchModel?) {
        showRealContainerView(activity, null, model, null)
    }

    override fun loadWithOwner(activity: Activity?, owner: LifecycleOwner?, model: RnLaunchModel?) {
        showRealContainerView(activity, owner, model, null)
    }

    override fun showRealContainerView(
        activity: Activity?,
        owner: LifecycleOwner?,
        model: RnLaunchModel?,
        listener: FailureListener?
    ) {
        // Both fields being set means a load already ran. Retry nulls them to allow a reload.
        if (this.activity != null && launchModel != null) return

        launchModel = model
        launchModel = MutableLaunchModelHelper.create(this, model)
        // launchModel must be assigned before initStateController, which builds the default state
        // view from it.
        checkMainThread()
        initStateController()
        if (useOptimizeHeader) {
            DelegatingKrnBridge.INSTANCE.setHeader(launchModel)
        }
        this.activity = activity
        lifecycleOwner = owner
        if (listener != null) {
            listeners.add(listener)
        }
        // The measured cost covers only loadInternal, which returns after starting the
        // asynchronous container fetch.
        val st1 = SystemClock.elapsedRealtime()
        loadInternal()
        KrnApiService.log("KwanRnContainerView", "showKrnRealContainerView cost : " + (SystemClock.elapsedRealtime() - st1))
    }

    override fun loadAsync(
        activity: Activity?,
        lifecycleOwner: LifecycleOwner?,
        launchModel: RnLaunchModel?,
        listener: FailureListener?,
        readyListener: SheetParams?
    ) {
        // The async flag is put only when the model has a bundle. readyListener is stored before
        // loading so onReady can reach it.
        launchModel?.bundle?.putBoolean("krnAsyncLoadApp", true)
        this.readyListener = readyListener
        showRealContainerView(activity, lifecycleOwner, launchModel, listener)
    }

    /**
     * Resets the state view, stamps load metrics, attaches the page through BottomSheetUtils, and
     * clears the content layout. It then fetches the container asynchronously, handing a consumer
     * that holds this view and the layout.
     */
    private fun loadInternal() {
        krnStateController?.reset()
        launchModel?.run {
            metrics.elapsedRealtime = SystemClock.elapsedRealtime()
            metrics.createElapsedTime = createElapsedTime
            metrics.createWallTime = createWallTime
            metrics.isPluginInstalled = KrnPluginManager.isPluginInstalled()
            metrics.isKrnPluginLoaded = KrnPluginManager.isKrnPluginLoaded()
        }
        BottomSheetUtils.attachPage(this, launchModel)
        val fragmentLayout = findViewById<FrameLayout>(R.id.krn_content_view)
        // Clearing lets a reload start from an empty content layout instead of stacking over an
        // earlier container.
        fragmentLayout?.removeAllViews()
        KrnPluginManager.getKrnContainerPluginAsync()
            .fetchContainer(KrnPageSetupConsumer<Any>(this, fragmentLayout), SessionRequestModule(this))
    }

    object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View) {}
    }

    override fun onPause() {
        (contentView as? LifecycleAware)?.onPause()
    }

    override fun onResume() {
        (contentView as? LifecycleAware)?.onResume()
    }

    /**
     * Buffered listeners are removed from the content container one by one and then cleared. When
     * there is no content container, only the clear happens.
     */
    override fun release() {
        (contentView as? BridgeInfo)?.release()
        if (contentView is KrnContainer) {
            for (listener in listeners) {
                (contentView as KrnContainer).removeListener(listener)
            }
        }
        listeners.clear()
    }

    override fun getActivity(): Activity? {
        // This returns the view's context as an Activity, not the activity passed to load.
        return context as? Activity
    }

    override fun getDegradeHandler(): BridgeModuleSpec? {
        return null
    }

    override fun onDestroy() {
        (contentView as? LifecycleAware)?.onDestroy()
    }

    override fun onReady() {
        readyListener?.onReady()
        // Listeners stay in the buffer after being added here, so release can remove them from the
        // content view later.
        for (listener in listeners) {
            (contentView as? KrnContainer)?.addListener(listener)
        }
    }

    override fun onWindowFocus(hasFocus: Boolean) {
        if (contentView is KrnContainer) {
            (contentView as? KrnContainer)?.onWindowFocus(hasFocus)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        checkMainThread()
        if (contentView is KrnContainer) {
            (contentView as? KrnContainer)?.onCreate(bundle)
        } else {
            pendingBundle = bundle
            hasPendingBundle = true
        }
    }

    override fun onBackPressed(needReportBackPressInfo: Boolean): Boolean {
        // The back press is always consumed, and view removal is posted to the UI thread.
        UiThreadPoster.post(RemoveViewAction(this))
        return true
    }

    override fun removeListener(listener: FailureListener) {
        // With a content container, the listener is removed only from it, and any buffered copy
        // stays until release clears the list.
        if (contentView is KrnContainer) {
            (contentView as KrnContainer).removeListener(listener)
        } else {
            listeners.remove(listener)
        }
    }

    override fun setAttachedWindow(window: Window?) {
        if (contentView is KrnContainer) {
            (contentView as? KrnContainer)?.setAttachedWindow(window)
        } else {
            attachedWindow = window
            hasPendingWindow = true
        }
    }

    override fun setCloseHandler(handler: KrnDynamicHostView) {
        viewCallback = handler
    }

    override fun closePage(withAnimation: Boolean) {
        // Does nothing when the context is not an Activity.
        val activity = context as? Activity ?: return
        activity.finish()
        if (!withAnimation) {
            // A zero transition after finish suppresses the exit animation.
            activity.overridePendingTransition(0, 0)
        }
    }

    /**
     * 设置自定义StateView
     *
     * @param stateView 自定义的StateView
     */
    fun setCustomStateView(stateView: StateView) {
        customStateView = stateView
        // The controller is rebuilt so the new state view is used at once.
        initStateController()
    }

    override fun setDegradeHandler(handler: BridgeModuleSpec?) {

    }

    override fun setKrnDelegateConfig(config: KrnDelegateConfig) {
        krnDelegateConfig = config
    }

    override fun setTopBarConfig(config: TopBarConfig) {
    }

    init {
        createElapsedTime = SystemClock.elapsedRealtime()
        createWallTime = System.currentTimeMillis()
        // The root layout is attached to this view here, before any load, so the view lookups in
        // initStateController and loadInternal can find their ids.
        LayoutInflater.from(getContext()).inflate(R.layout.kwai_rn_fragment_root, this, true)
        KrnApiService.log("KwanRnContainerView", "KwaiRnContainerView createTime : " + (SystemClock.elapsedRealtime() - createElapsedTime))
    }

    override fun retry() {
        // On the optimized path, launchModel and activity are cleared so the guard in
        // showRealContainerView lets the reload through, and the retry count is written into the
        // bundle.
        if (StatusBarHelper.isRetryOptimizeHit()) {
            clickRetryTimes += 1
            val myLaunchModel = launchModel
            val myActivity = activity
            launchModel = null
            activity = null
            myLaunchModel?.bundle?.putInt("krnClickRetryTimes", clickRetryTimes)
            showRealContainerView(myActivity, lifecycleOwner, myLaunchModel, null)
            KrnApiService.log(
                "KwanRnContainerView",
                "KwaiRnContainerView ==> hit retry click optimize and retry times is: $clickRetryTimes"
            )
            return
        }

        // Otherwise a present content container retries itself; without one, the view reloads the
        // same way but keeps no count.
        if (contentView is KrnContainer) {
            (contentView as? KrnContainer)?.retry()
        } else {
            val myLaunchModel = launchModel
            val myActivity = activity
            launchModel = null
            activity = null
            showRealContainerView(myActivity, lifecycleOwner, myLaunchModel, null)
        }
    }
}
