/*
 * Implements the PageContainer bridge on top of the React Native runtime and does its work by
 * delegating to singletons and static registries; the class itself holds no fields. Event methods
 * pick a target (a ReactContext, a view, a React tag or an Activity decor view) and hand it to
 * KrnEventEmitter, and they drop the call silently when the argument types do not match. View
 * methods walk up or down the view tree, or go through the current React context's UIManager
 * modules, to reach root views, resolve tags and measure windows. Integer scenes and tags are
 * looked up in KrnContextRegistry, while preloading, pre-requests and event fan-out are passed to
 * KrnManager and PreRequestManager. Several setters first give PatchProxy the chance to handle the
 * call and do their own work only when it declines.
 */
package app.krn.core

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import bottomsheet.BottomSheetHost
import app.bridge13.BridgeContext2
import bundles.BundleManagerHelper
import bundles.FrameworkMapper
import cache.SnapshotCacheKey
import app.callback2.ResultCallback
import com.facebook.base.cityhash.CityHash
import com.facebook.base.tracing.TracingManager
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.MetaDiskCacheManager
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.deviceinfo.DeviceInfoModule
import com.facebook.react.modules.diskcache.MetaDiskCache
import com.facebook.react.uimanager.UIManagerBridgeModule
import com.facebook.react.uimanager.UIManagerModule
import com.kuaishou.krn.bundle.preload.KrnCodeCachePathManager
import com.kuaishou.krn.bundle.preload.KrnReactRootPreloadManager
import com.kuaishou.krn.instance.BaseJsExecutorType
import com.kuaishou.krn.instance.JsFramework
import com.kuaishou.krn.instance.KrnReactInstanceState
import com.kuaishou.krn.page.KrnFragment
import com.kuaishou.krn.prerequest.PreRequestManager
import com.kuaishou.krn.widget.react.KrnReactRootView
import com.kwai.async.AsyncExecutor
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.kwai.sdk.switchconfig.SwitchConfigManager
import app.kds.config.KrnConfig
import bridge.kds.KdsEventManager
import app.krn.executor.JsExecutorTypeMapper
import helper.KrnReactHelper
import krncontext.KrnContext
import krncontext.KrnContextRegistry
import krninstance.KrnInstanceInfo
import krnlog.KrnLogger
import page2.PageContainer
import launch.BundleManifest
import launch.RnLaunchModel
import logger.BundleInfo
import logging.KdsLog
import app.krn2.MeasureListener
import plugin3.Service2
import prefs.EditorCommitter
import preload.InteractiveArea
import io.reactivex.Single
import app.zendador.KrnPageLoadTracker
import zendador.KrnPerfMonitor
import zendador.PageLoadCostEvent
import zendador.PageLoadReportTask
import reflect.JavaCalls
import registry.BundleRegistry
import kds.switches.SwitchFlags
import tracing.PageStyleHolder
import tracing.TraceTimer
import app.krn4.KrnEventEmitter
import app.krn4.KrnManager
import app.krn4.ReactInstanceStorage
import media.UriUtils
import viewfinder.ViewFinder
import ui.viewops.DensityUtil
import viewutil.DisplayMetricsInitializer
import viewutil.RootViewFinder
import java.util.ArrayList

open class KrnBridgeImpl : PageContainer {
    /**
     * Emits only when the context is a ReactContext and both args and callback are WritableArray;
     * any other combination does nothing.
     */
    override fun navigateTo(context: Context?, eventName: String, args: Any?, callback: Any?) {
        if (context is ReactContext) {
            if (args is WritableArray && callback is WritableArray) {
                KrnEventEmitter.emitWithArgs(context, eventName, args, callback)
            }
        }
    }

    override fun setImpl(impl: Service2?) {

    }

    /**
     * A null view is ignored; otherwise the event goes straight to that view.
     */
    override fun setViewAttribute(component: View?, name: String, value: Any?) {
        component?.let {
            KrnEventEmitter.emitToView(it, name, value)
        }
    }

    /**
     * The scene is used as a key into KrnContextRegistry; nothing is emitted if there is no
     * container, delegate or root view for it.
     */
    override fun setItemAttribute(scene: Int, name: String, arg2: Any?) {
        KrnContextRegistry.getContainer(scene)?.krnDelegate?.rootView?.let {
            KrnEventEmitter.emitToView(it, name, arg2)
        }
    }

    /**
     * The event targets the fragment's root view, so a fragment whose view is not yet created, or
     * is already destroyed, gets nothing.
     */
    override fun startFragment(fragment: Fragment?, name: String, args: Any?) {
        if (fragment != null) {
            val view = fragment.view
            if (view != null) {
                KrnEventEmitter.emitToView(view, name, args)
            }
        }
    }

    /**
     * A ReactContext takes priority over the Activity branch; a Context that is neither gets no
     * event.
     */
    override fun openPage(context: Context?, name: String, args: Any?) {
        if (context is ReactContext) {
            KrnEventEmitter.emitToContext(context, name, args)
        } else if (context is Activity) {
            // 没有 ReactContext 时发到 Activity 的 decorView 上
            context.window?.decorView?.let {
                KrnEventEmitter.emitToView(it, name, args)
            }
        }
    }

    override fun openPageForResult(
        context: Context?,
        startRequestCode: Int,
        eventName: String,
        args: Any?
    ) {
        // The request code is passed as the target tag, and the event is sent only when args is a
        // WritableMap.
        if (context is ReactContext && args is WritableMap) {
            KrnEventEmitter.emitToTag(context, startRequestCode, eventName, args)
        }
    }

    override fun getFrameworkType(
        componentName: String?,
        jsFramework: JsFramework
    ): Int {
        // A null or empty component name returns -1 without a registry lookup.
        if (componentName == null || componentName.isEmpty()) {
            return -1
        }

        // The JsFramework is mapped to the registry key first, so the same componentName can
        // resolve to different bundles under different frameworks.
        val framework = FrameworkMapper.toKey(jsFramework)
        val bundleInfo =
            BundleRegistry.instance.getBundle(
                framework,
                componentName!!
            )
        // The bundle's versionCode is returned, and -1 means unknown; for example, a versionCode
        // of 125 returns 125, while 0, a negative value or a missing bundle returns -1.
        return if (bundleInfo != null && bundleInfo.versionCode > 0) bundleInfo.versionCode else -1
    }

    override fun preloadPage(context: Context) {
        DisplayMetricsInitializer.init(context)
    }

    /**
     * Returns bundle identity only for views accepted by isViewAttached whose root is a
     * KrnReactRootView with a delegate and context; every other case gives null.
     */
    override fun getPageInfo(view: View): BundleInfo? {
        if (!isViewAttached(view)) {
            return null
        }

        val holder = RootViewFinder.findRootView(view)
        if (holder is KrnReactRootView) {
            holder.krnDelegate?.krnContext?.let { krnContext ->
                return BundleInfo(
                    krnContext.bundleId,
                    krnContext.componentName,
                    krnContext.bundleVersionCode,
                    krnContext.bundleVersion
                )
            }
        }
        return null
    }

    override fun getViewHolder(view: View?): BundleManifest? {
        // Only a KrnReactRootView itself is accepted, and child views are not walked up to their
        // root here.
        return if (view !is KrnReactRootView) {
            null
        } else {
            KrnReactHelper.collectPageStatus(view)
        }
    }

    /**
     * The result depends only on the view's type: every KrnReactRootView returns true, and any
     * other view or null returns false.
     */
    override fun isViewVisible(view: View?): Boolean {
        return if (view !is KrnReactRootView) {
            false
        } else {
            return true
        }
    }

    override fun isViewAttached(view: View?): Boolean {
        // Accepts a KrnReactRootView or an instance of either of the two a_2 classes from the
        // React view and text packages.
        return isViewVisible(view) || view is com.facebook.react.views.view.a_2 || view is com.facebook.react.views.text.a_2
    }

    override fun findParentView(view: View?): View? {
        if (view == null) {
            return null
        } else {
            // The view's root is returned only when that root is a KrnReactRootView; other roots
            // give null.
            val target = RootViewFinder.findRootView(view)
            return if (target is KrnReactRootView) {
                target as View?
            } else {
                null
            }
        }

    }

    override fun getViewTag(view: View?): String? {
        return ViewFinder.findTag(view)
    }

    /**
     * A krnContext that is not a KrnContext is passed to KrnPerfMonitor as null rather than
     * rejected.
     */
    override fun createPerfMonitor(krnContext: Any): Any? {
        return KrnPerfMonitor(krnContext as? KrnContext)
    }

    /**
     * The scene is treated as a React tag and resolved through UIManagerModule; a missing React
     * context or any exception during resolution gives null, and exceptions are logged.
     */
    override fun findSubView(context: Any?, scene: Int): View? {
        if (context is KrnContext) {
            context.reactInstanceManager?.currentReactContext?.let {
                try {
                    return it.getNativeModule(UIManagerModule::class.java).resolveView(scene)
                } catch (e: Exception) {
                    KrnLogger.getInstance().error("getView fail", e)
                }
            }
        }
        return null
    }

    override fun findItemView(context: Any?, rootTag: Int): View? {
        var view: View? = null
        if (context is KrnContext) {
            context.reactInstanceManager?.currentReactContext?.let {
                try {
                    // 先拿到一个 UIManagerModule，然后再通过 rootTag 拿到一个 View
                    val module = it.getNativeModule(UIManagerModule::class.java)
                    // This local shadows the parameter: the incoming tag of any React view is
                    // first mapped to its root's tag, and then that root tag is resolved to a
                    // View.
                    val rootTag = module.resolveRootTagFromReactTag(rootTag)
                    view = module.resolveView(rootTag)
                } catch (e: Exception) {
                    KrnLogger.getInstance().error("getReactRootView fail", e)
                }
            }
        }

        return view
    }

    /**
     * Measures the first ReactRootView found at or below the given view, using that root's own id
     * as the React tag; the listener is never called if there is no root, instance manager,
     * current context or bridge module.
     */
    override fun bindView(view: View, listener: MeasureListener) {
        val target = this.findReactRootView(view)
        if (target != null) {
            val target1 = target as ReactRootView
            val instanceManager = target1.reactInstanceManager
            if (instanceManager != null) {
                val context = instanceManager.currentReactContext
                if (context != null) {
                    val module = context.getNativeModule(UIManagerBridgeModule::class.java)
                    if (module != null) {
                        measureInWindow(module, target1.id, listener)
                    }
                }
            }
        }
    }

    fun measureInWindow(
        module: UIManagerBridgeModule,
        reactTag: Int,
        listener: MeasureListener?
    ) {
        module.measureInWindow(reactTag, object : com.facebook.react.bridge.Callback {
            override fun invoke(vararg args: Any?) {
                val currentY = args[2] as Float
                val currentHeight = args[3] as Float
                // The callback's third and fourth arguments are used as the window Y and height in
                // pixels. Until the height is positive and Y is not negative the view is treated
                // as not laid out yet, and the same tag is measured again. Once both hold, the
                // values are converted to dip and truncated to Int; for example, at density 3, a
                // Y of 150.0 px and a height of 600.0 px become 50 and 200.
                if (!(currentHeight <= 0.0f) && !(currentY < 0.0f)) {
                    listener?.onMeasure(DensityUtil.toDip(currentY).toInt(), DensityUtil.toDip(currentHeight).toInt())
                } else {
                    // 尚未完成布局，重新测量
                    measureInWindow(module, reactTag, listener)
                }
            }
        })
    }

    /**
     * Depth-first, pre-order search: the view itself is checked before its children, and the first
     * match in child order wins, so when roots are nested the outer one is returned.
     */
    fun findReactRootView(view: View): View? {
        if (view is ReactRootView) {
            return view
        } else {
            if (view is ViewGroup) {
                val count = view.childCount

                for (ix in 0..<count) {
                    val childAt = view.getChildAt(ix)
                    val result = this.findReactRootView(childAt)
                    if (result != null) {
                        return result
                    }
                }
            }

            return null
        }
    }

    /**
     * When the tag has no registered context, the lookup falls back to
     * KrnContextRegistry.findKrnContext(null).
     */
    override fun getBottomSheetHost(tag: Int): BottomSheetHost? {
        var krnContext = KrnContextRegistry.getKrnContext(tag)
        if (krnContext == null) {
            krnContext = KrnContextRegistry.findKrnContext(null)
        }
        if (krnContext != null) {
            val container = krnContext.container
            // A host is found only when the context's container is a KrnFragment whose direct
            // parent fragment implements BottomSheetHost.
            if (container is KrnFragment) {
                val parentFragment = container.parentFragment
                if (parentFragment is BottomSheetHost) {
                    return parentFragment
                }
            }
        }
        return null
    }

    /**
     * Does nothing when no code cache path is registered for the bundle id.
     */
    override fun clearCodeCache(bundle: InteractiveArea) {
        val manager = KrnCodeCachePathManager.getInstance()
        val codeCachePath = manager.getCodeCachePath(bundle.bundleId)
        if (codeCachePath != null) {
            val cache = MetaDiskCache.d(null, codeCachePath.metaDiskCachePath, null, codeCachePath.maxCacheSize)
            val frameworkKey = FrameworkMapper.toKey(bundle.jsFramework)
            // The cache keys depend on a 32-bit CityHash of the loaded bundle's JS file path, so
            // the bundle is loaded and its result awaited before any key can be built.
            val bundleHash = CityHash.jniCityHash32(
                BundleManagerHelper.getBundleFiles(
                    BundleRegistry.instance.loadBundle(frameworkKey, bundle.bundleId, null).awaitResult()
                ).jsFile.absolutePath
            )
            // The same switch value is passed for both flag arguments of the key generator.
            val enable = SwitchFlags.codeCacheConfig.get().enable
            // 删除两种 V8 执行器对应的 code cache
            for (type in listOf(
                JsExecutorTypeMapper.toExecutorType(BaseJsExecutorType.Type.V8_JIT),
                JsExecutorTypeMapper.toExecutorType(BaseJsExecutorType.Type.V8_LITE)
            )) {
                // Each key combines the hash as a decimal string, the executor type and the
                // CODE_CACHE type.
                val cacheKey = MetaDiskCacheManager.genSnapshotCacheKey(
                    bundleHash.toString(), type,
                    MetaDiskCacheManager.CacheType.CODE_CACHE, enable, enable
                )
                cache.i(SnapshotCacheKey(cacheKey))
            }
            // After the cache keys are processed, the bundle's entry is also removed from the path
            // manager's preferences.
            EditorCommitter.apply(manager.preferences.edit().remove(bundle.bundleId))
        }
    }

    override fun isAvailable(): Boolean {
        return true
    }

    /**
     * An unknown scene is ignored.
     */
    override fun setTabVisible(scene: Int, visible: Boolean) {
        KrnContextRegistry.getContainer(scene)?.onVisibilityChanged(visible)
    }

    /**
     * Display metrics are refreshed first, so the dimension events emitted below carry the new
     * values.
     */
    override fun onContextReady(context: Context) {
        try {
            DisplayMetricsInitializer.init(context)
            val items = ReactInstanceStorage.getInstance().getInstances(JsFramework.REACT)
            val size = items.size
            var i = 0

            while (i < size) {
                val item = items[i]
                // Only instances whose state isAtMost READY and whose context still has an active
                // catalyst instance are told to emit a dimensions update.
                if (item.state.isAtMost(KrnReactInstanceState.READY)) {
                    val context = item.reactInstanceManager.currentReactContext
                    if (context != null && context.hasActiveCatalystInstance()) {
                        context.getNativeModule(DeviceInfoModule::class.java)
                            .emitUpdateDimensionsEvent()
                    }
                }
                i++
            }
        } catch (e: Throwable) {
            KdsLog.error("ReactNative", "KrnManager#updateDimensions", e)
        }
    }

    /**
     * Builds the same BundleInfo as getPageInfo, but from a registry index instead of a view; null
     * when there is no container or context.
     */
    override fun getTabItem(index: Int): BundleInfo? {
        KrnContextRegistry.getContainer(index)?.krnContext?.let {
            return BundleInfo(it.bundleId, it.componentName, it.bundleVersionCode, it.bundleVersion)
        }
        return null
    }

    override fun getActivityAt(index: Int): Activity? {
        val container = KrnContextRegistry.getContainer(index)
        return container?.getActivity()
    }

    override fun getPageAt(index: Int): RnLaunchModel? {
        val container = KrnContextRegistry.getContainer(index)
        return container?.getLaunchModel()
    }

    /**
     * Both pre-request entry points forward to PreRequestManager, one with a URI and one with a
     * launch model; null is passed through unchanged.
     */
    override fun handleUri(uri: Uri?) {
        PreRequestManager.getInstance().preRequestByUri(uri)
    }

    override fun setHeader(rnModel: RnLaunchModel?) {
        PreRequestManager.getInstance().preRequestByLaunchModel(rnModel)
    }

    /**
     * Preloads a single bundle under the OTHER scene type; setPageCallbacks does the same for a
     * whole list.
     */
    override fun addPageListener(bundle: InteractiveArea) {
        KrnManager.get().preloadBusinessBundles(
            KrnReactRootPreloadManager.SceneType.OTHER.name,
            listOf(bundle)
        )
    }

    /**
     * Despite the name, this removes any preload instance held for the bundle.
     */
    override fun registerPageCallback(bundle: InteractiveArea) {
        KrnManager.get().removePreloadInstance(bundle)
    }

    override fun setPageCallbacks(bundles: List<InteractiveArea>) {
        KrnManager.get().preloadBusinessBundles(
            KrnReactRootPreloadManager.SceneType.OTHER.name,
            bundles
        )
    }

    override fun setTags(scenes: List<String>) {
        KrnManager.get().prepareReactContext(scenes)
    }

    /**
     * The fragment is created by reflection from a fixed class name when this method is called,
     * not when the Single is subscribed.
     */
    override fun getFragmentFactory(): Single<Fragment> {
        return Single.just(
            JavaCalls.newInstance(
                "com.kuaishou.krn.debug.fragments.KdsDebugHomeFragment"
            )
        )
    }

    /**
     * Forwards the key and argument to a static bindData method found by reflection, and any
     * exception is logged rather than thrown.
     */
    override fun setPageArgument(key: String, argument: Any?) {
        try {
            JavaCalls.callStaticMethod(
                "com.kuaishou.krn.debug.bridges.QuaveTorTestDataProvider",
                "bindData", key, argument
            )
        } catch (e: Exception) {
            KrnLogger.getInstance().error("bindBridgeHookData error", e)
        }
    }

    override fun bindData(context: Any?, innerBridgeContex: BridgeContext2) {
        val krnContext = context as? KrnContext
        krnContext?.pageLoadTracker?.let { tracker ->
            val componentName = innerBridgeContex.componentName
            val bundleId = innerBridgeContex.bundleId
            val startTime = innerBridgeContex.startTime
            val endTime = innerBridgeContex.endTime
            // If PatchProxy reports that it handled the call, none of the checks or reporting
            // below run.
            if (PatchProxy.isSupport(KrnPageLoadTracker::class.java) && PatchProxy.applyVoid(
                    arrayOf<Any?>(
                        krnContext,
                        componentName,
                        bundleId,
                        "",
                        "",
                        startTime,
                        endTime
                    ), tracker, KrnPageLoadTracker::class.java, "10"
                )
            ) {
                return
            }
            // A zero start or end time is treated as missing, and nothing is reported.
            if (startTime == 0L || endTime == 0L) {
                return
            }
            // Only trackers still marked as first screen report a cost.
            if (!tracker.firstScreen) {
                return
            }

            // For example, a start of 1000 and an end of 3500 give a cost of 2500, which is
            // reported only if the threshold is below 2500; a cost equal to the threshold is not
            // reported.
            val costTime = endTime - startTime
            // 只上报超过阈值的耗时
            if (KrnConfig.firstScreenCostThreshold.toDouble() < costTime) {
                PageLoadCostEvent(componentName, bundleId, "", "", costTime).let {
                    // Returning from the let only skips scheduling the task; the report itself
                    // runs through AsyncExecutor.executeNow.
                    if (PatchProxy.applyVoidOneRefs(it, tracker, KrnPageLoadTracker::class.java, "9")) {
                        return@let
                    }
                    AsyncExecutor.executeNow(PageLoadReportTask(tracker, it))
                }
            }
        }
    }

    override fun setRefreshable(refreshable: Boolean) {
        // Here and in the next two setters, the patch hook runs first and the default behaviour
        // applies only when it returns false.
        if (!PatchProxy.applyVoidBoolean(KrnBridgeImpl::class.java, "40", this, refreshable)) {
            KrnManager.get().refreshable = refreshable
        }
    }

    override fun setPageStyle(style: ResultCallback?) {
        if (!PatchProxy.applyVoidOneRefs(style, this, KrnBridgeImpl::class.java, "45")) {
            PageStyleHolder.callback = style
        }
    }

    override fun refreshPage() {
        if (!PatchProxy.applyVoid(this, KrnBridgeImpl::class.java, "47")) {
            TraceTimer.reset()
        }
    }

    override fun getDisplayRatio(): Double {
        // PatchProxy returns the PatchProxyResult class itself to mean not handled; any other
        // value is taken as the patched Double.
        val result = PatchProxy.apply(this, KrnBridgeImpl::class.java, "46")
        return if (result != PatchProxyResult::class.java) {
            result as Double
        } else if (TracingManager.f()) TracingManager.jniMtrCurrentTimeUS()
            .toDouble() else 0.0
    }

    /**
     * postEvent goes through KrnManager with an object payload, while sendEvent goes through
     * KdsEventManager with a string payload.
     */
    override fun postEvent(name: String, event: Any?) {
        KrnManager.get().emitEvent(name, event)
    }

    override fun sendEvent(name: String, event: String?) {
        KdsEventManager.dispatchEvent(name, event)
    }

    override fun getPageItems(): List<KrnInstanceInfo> {
        // The instances are copied into a new list before mapping, so the result is built from a
        // snapshot of the storage's list.
        val instances = ArrayList(ReactInstanceStorage.getInstance().getInstances(JsFramework.REACT))

        // An instance without a bundle is reported with a null componentName and a versionCode of
        // 0.
        return instances.map { instance ->
            KrnInstanceInfo(
                instance.bundleId,
                instance.bundle?.componentName,
                instance.bundle?.versionCode ?: 0,
                instance.state
            )
        }
    }

    /**
     * Elvis binds tighter than &&, so both sides default to false on null and both must hold.
     */
    override fun isPageEnabled(path: String?): Boolean {
        // 需要是 krn/kds 链接，并且带有 bundleId 和 componentName 参数
        return path?.matches("^(kwai|kquan)://(((krn|krn_download|ark)\\?)|kds/).*$".toRegex())
            ?: false && path?.let {
                // A URI that fails to parse makes the whole check false.
                val uri = UriUtils.parseUri(it)
                uri?.let { parsedUri ->
                    UriUtils.getQueryParameter(parsedUri, "bundleId") != null && UriUtils.getQueryParameter(
                        parsedUri,
                        "componentName"
                    ) != null
                }
            } ?: false
    }

    /**
     * Passes KrnManager's flag through unchanged, so null is a possible result.
     */
    override fun getEnableFlag(): Boolean? {
        return KrnManager.get().enableFlag
    }

    override fun setPageFlag(sceneType: String, enable: Boolean) {
        // The switch value maps scene types to bundle lists, and an absent scene type gives an
        // empty list.
        val bundleInfos: List<InteractiveArea> = try {
            val callbacks: Map<String, List<InteractiveArea>> = SwitchConfigManager.getInstance().getValue(
                "KdsPreloadPreloadBundlePreLoadList",
                KrnProviderMapType().type,
                emptyMap<String, List<InteractiveArea>>()
            )
            callbacks[sceneType] ?: emptyList()
        } catch (e: Exception) {
            KrnLogger.getInstance().error("Preload\u89e3\u6790\u9884\u52a0\u8f7d\u4e1a\u52a1Bundle\u5217\u8868\u9519\u8bef", e)
            emptyList()
        }

        // Preloading is triggered only when the scene has at least one bundle.
        if (!bundleInfos.isEmpty()) {
            KrnManager.get().preloadBusinessBundles(sceneType, bundleInfos)
        }
    }

    /**
     * This method and putParam share one preload entry point: this one passes only the URI and
     * putParam passes only the launch model, leaving the other argument null.
     */
    override fun setPageUri(scene: String, uri: Uri?) {
        KrnManager.get().preloadBundlesByKSwitch(scene, uri, null)
    }

    override fun putParam(scene: String, value: RnLaunchModel?) {
        KrnManager.get().preloadBundlesByKSwitch(scene, null, value)
    }
}
