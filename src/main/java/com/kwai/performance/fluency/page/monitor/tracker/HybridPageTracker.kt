/*
 * Routes page lifecycle events and hybrid-page signals into the page-monitoring state held by
 * BriveRixContext, and passes them on to a registered NativePageEventListener. onCreate sends the
 * listener onCreate plus a PageConfig for each of the dialog configs, page extras or page sections
 * that exist for the host's class tag, and onDestroy clears that identity. Calls keyed by pageKey
 * or by a pattern URL find page data in BriveRixContext.pageMonitors and the live host in
 * pageRefs. They then hand off to PageMonitor, AlbeDorDispatcher or PageDataReporter. Nested
 * fragments are tied to a tracked ancestor by walking parentFragment and comparing each ancestor
 * with pageRefs, and init links NativePageEventHandler and this tracker to each other.
 */
package com.kwai.performance.fluency.page.monitor.tracker

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.kwai.library.widget.popup.common.Popup
import com.kwai.performance.fluency.page.monitor.PageMonitor
import com.kwai.performance.fluency.page.monitor.tracker.base.Tracker
import nativepage.NativePageEventHandler
import nativepage.NativePageEventListener
import nativepage.NativePageTracker
import briverix.MonitorConfig
import briverix.PageDataReporter
import briverix.BriveRixContext
import app.albedor.FeatureSwitch
import app.perf.dialog.PageConfig
import app.perf.dialog.ThreadTiming
import pagekey.PageKeyUtils
import page.timing.PageMoment
import page.timing.PageMomentUtils
import talnelio.AlbeDorDispatcher
import talnelio.AlbeDorListener
import pageutil.DebugLog2
import app.firstframe.ViewStageFinder
import app.stats.CommonConfig
import logging.Log2
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object HybridPageTracker : Tracker(),
    NativePageTracker,
    AlbeDorListener {

    /**
     * Null until a listener is registered, so every mNativePageEventListener?. call before that
     * does nothing; only one listener is kept.
     */
    private var mNativePageEventListener: NativePageEventListener? = null

    /**
     * Holds the interceptors for each pageKey. The lists are CopyOnWriteArrayList, so
     * interceptPageRequestEnd can iterate one while another thread adds to it.
     */
    private var mRequestFinishInterceptors: ConcurrentHashMap<String, MutableList<FeatureSwitch>> =
        ConcurrentHashMap()

    /**
     * Maps a host's object identity to its last non-null page code; registerPageInfo writes it and
     * onDestroy drops it.
     */
    private var pageCodeCache = ConcurrentHashMap<String, String>()

    override fun registerNativePageEventListener(nativePageEventListener: NativePageEventListener) {
        mNativePageEventListener = nativePageEventListener
    }

    override fun stopTrackManually(host: Any?) {
        ManualTracker.stopTrackManually(host)
    }

    override fun trackFirstFrameManually(host: Any?) {
        ManualTracker.trackFirstFrameManually(host)
    }

    override fun trackOnCreateManually(host: Any?) {
        ManualTracker.trackOnCreateManually(host)
    }

    override fun trackOnViewCreatedManually(host: Any?) {
        ManualTracker.trackOnViewCreatedManually(host)
    }

    /**
     * Hosts without an identity or class tag are ignored. Each non-empty config source fires its
     * own onCreate/onPageConfig pair, so a class with both dialog configs and page sections gets
     * two onCreate calls, each with a PageConfig that has only one field set.
     */
    override fun onCreate(host: Any?) {
        val identity = PageKeyUtils.getObjectIdentity(host) ?: return
        val className = PageKeyUtils.getClassTag(host) ?: return
        if (BriveRixContext.INSTANCE.getDialogPageConfigs(className).isNotEmpty()) {
            mNativePageEventListener?.onCreate(identity)
            mNativePageEventListener?.onPageConfig(identity,
                PageConfig().apply {
                    this.h5Config = BriveRixContext.INSTANCE.getDialogPageConfigs(className)
                }
            )
        }

        // Only the page-sections branch can clear this, and only when an ancestor fragment is
        // itself the live tracked page.
        var needTrack = true
        if (BriveRixContext.INSTANCE.getPageExtras(className).isNotEmpty()) {
            mNativePageEventListener?.onCreate(identity)
            mNativePageEventListener?.onPageConfig(identity,
                PageConfig().apply {
                    this.kwAppConfig = BriveRixContext.INSTANCE.getPageExtras(className)
                }
            )
        }
        if (BriveRixContext.INSTANCE.getPageSections(className).isNotEmpty()) {
           // With no fragmentFilter the ancestor check is skipped and needTrack stays true.
           monitorConfig.fragmentFilter?.let { filter ->
                if (filter(host!!) && host is Fragment) {
                    // a child fragment of an already tracked page is not tracked on its own
                    var checkFragment: Fragment? = host.parentFragment
                    while (checkFragment != null) {
                        val key = PageKeyUtils.getObjectIdentity(checkFragment)
                        // Matching the ancestor against the object that pageRefs currently
                        // resolves to, not just against the key, means a ref whose get() returns
                        // null never counts as tracked.
                        if (key != null && checkFragment == BriveRixContext.pageRefs[key]?.get()) {
                            BriveRixContext.INSTANCE.removePageData(identity)
                            Log2.log(TAG, "onCreate stopTrack $identity")
                            needTrack = false
                        }
                        checkFragment = checkFragment.parentFragment
                    }
                }
            }

            // Example: fragment C inside B inside tracked page A. B is not in pageRefs, A matches,
            // so C's data is removed and it gets no page-sections onCreate.
            if (needTrack) {
                mNativePageEventListener?.onCreate(identity)
                mNativePageEventListener?.onPageConfig(identity,
                    PageConfig().apply {
                        this.krnConfig = BriveRixContext.INSTANCE.getPageSections(className)
                    }
                )
            }
        }
    }

    override fun onInit(host: Any?) {}

    override fun onStart(host: Any?) {
    }

    override fun onResume(host: Any?) {
    }

    override fun onPause(host: Any?) {
    }

    override fun onViewCreated(host: Any?) {
    }

    override fun onDestroy(host: Any?) {
        val identity = PageKeyUtils.getObjectIdentity(host) ?: return
        mNativePageEventListener?.onDestroy(identity)
        pageCodeCache.remove(identity)
    }

    /**
     * Ignored before initialisation. Registering the same interceptor twice adds it twice.
     */
    override fun registerRequestFinishInterceptor(
        pageKey: String,
        requestFinishInterceptor: FeatureSwitch
    ) {
        if (!isInitialized()) {
            return
        }
        if (!mRequestFinishInterceptors.containsKey(pageKey)) {
            // putIfAbsent keeps whichever list another thread inserted first, so concurrent
            // registrations end up in one shared list.
            mRequestFinishInterceptors.putIfAbsent(pageKey, CopyOnWriteArrayList())
        }
        mRequestFinishInterceptors[pageKey]?.add(requestFinishInterceptor)
    }

    /**
     * Returns true only if the page data exists, its pageName has page sections, and at least one
     * interceptor for the key is enabled. The return inside forEach ends the whole function at the
     * first enabled one, and a missing or empty list gives false.
     */
    override fun interceptPageRequestEnd(pageKey: String, url: String): Boolean {
        val pageData = BriveRixContext.pageMonitors[pageKey]
        if (pageData == null || BriveRixContext.INSTANCE.getPageSections(pageData.pageName).isEmpty()) {
            return false
        }
        mRequestFinishInterceptors[pageKey]?.forEach {
            if (it.isEnabled) {
                return true
            }
        }
        return false
    }

    /**
     * Finish-draw is forwarded only for hosts that already have page data and whose class tag has
     * page sections.
     */
    override fun onFinishDraw(host: Any?) {
        val identify = PageKeyUtils.getObjectIdentity(host) ?: return
        val className = PageKeyUtils.getClassTag(host) ?: return
        val pageData = BriveRixContext.pageMonitors[identify]
        if (pageData == null || BriveRixContext.INSTANCE.getPageSections(className).isEmpty()) {
            return
        }
        mNativePageEventListener?.onFinishDraw(identify)
    }

    /**
     * The OnRequestEnd moment is added before trackFinishDraw runs with isRequestFinish = true, so
     * it is already present when the finish is recorded. If the host is gone, neither step
     * happens.
     */
    override fun trackFinishDrawFromH5(patternUrl: String) {
        val entry = BriveRixContext.INSTANCE.findPageByPattern(patternUrl) ?: return
        BriveRixContext.pageRefs[entry.key]?.get()?.let { host ->
            entry.value.moments.add(PageMoment("OnRequestEnd"))
            PageMonitor.trackFinishDraw(host, isRequestFinish = true)
        }
    }

    /**
     * Ignored before initialisation or when the page has no data or ref. When checkThreadStages is
     * on and the host's view exists but ViewStageFinder yields no thread stages, the event is
     * dropped instead of finished.
     */
    override fun trackFinishDrawFromHybridPage(pageKey: String) {
        if (!isInitialized()) {
            return
        }
        Log2.log(TAG, "trackFinishDrawFromHybridPage $pageKey")
        BriveRixContext.pageMonitors[pageKey] ?: return
        val pageRef = BriveRixContext.pageRefs[pageKey] ?: return
        pageRef.get()?.let { host ->
            if (monitorConfig.checkThreadStages) {
                // Only a Fragment or Activity gets the check. peekDecorView does not create the
                // decor, so an activity without one, or a fragment without a view, skips straight
                // to trackFinishDraw.
                val firstFrameView = when (host) {
                    is Fragment -> host.view
                    is Activity -> host.window.peekDecorView()
                    else -> null
                }
                if (firstFrameView != null) {
                    val threadStages = ViewStageFinder.find(firstFrameView)?.threadStages
                    if (threadStages.isNullOrEmpty()) {
                        Log2.log(TAG, "trackFinishDrawFromHybridPage $pageKey fail, threadStages is empty or null")
                        DebugLog2.logError("threadStages is empty or null")
                        PageMonitor.dropBriveRixEvent(host)
                        return
                    }
                }
            }
            PageMonitor.trackFinishDraw(host)
        }
    }

    /**
     * Looks the page up by its pattern URL.
     */
    override fun trackFailFromH5(patternUrl: String, reason: String?) {
        val entry = BriveRixContext.INSTANCE.findPageByPattern(patternUrl) ?: return
        val pageData = entry.value ?: return
        pageData.apply {
            Log2.log(TAG, "trackFailFromH5: $patternUrl, reason: $reason")
            // A zero OnFinishDraw duration marks the page as failed, with the reason defaulting to
            // "unknown", and notifies the dispatcher. The report below is sent either way, so a
            // page past that moment is reported with its existing result.
            if (PageMomentUtils.getMomentDuration(pageData, "OnFinishDraw") == 0L) {
                resultCode = "fail"
                val failReason = reason ?: "unknown"
                this.reason = failReason
                AlbeDorDispatcher.instance.onFail(pageData.pageKey, failReason)
            }
            PageDataReporter.instance.report(this, monitorConfig)
        }
    }

    /**
     * Same flow as trackFailFromH5, except that it marks the page as cancelled and calls onCancel.
     */
    override fun trackCancelFromH5(patternUrl: String, reason: String?) {
        val entry = BriveRixContext.INSTANCE.findPageByPattern(patternUrl) ?: return
        val pageData = entry.value ?: return
        pageData.apply {
            Log2.log(TAG, "trackCancelFromH5: $patternUrl, reason: $reason")
            if (PageMomentUtils.getMomentDuration(pageData, "OnFinishDraw") == 0L) {
                resultCode = "cancel"
                val cancelReason = reason ?: "unknown"
                this.reason = cancelReason
                AlbeDorDispatcher.instance.onCancel(pageData.pageKey, cancelReason)
            }
            PageDataReporter.instance.report(this, monitorConfig)
        }
    }

    /**
     * A null pageCode leaves any earlier cached code in place. For filtered fragments, every
     * tracked ancestor in the chain, not only the nearest, gets PageMonitor.registerPageInfo with
     * this fragment's cached code.
     */
    override fun registerPageInfo(host: Any?, pageCode: String?) {
        val key = PageKeyUtils.getObjectIdentity(host) ?: return
        if (pageCode != null) {
            pageCodeCache[key] = pageCode
        }

        (monitorConfig.fragmentFilter)?.let { filter ->
            if (filter(host!!) && host is Fragment) {
                var checkFragment: Fragment? = host.parentFragment
                while (checkFragment != null) {
                    val identity = PageKeyUtils.getObjectIdentity(checkFragment)
                    if (identity != null) {
                        val found = BriveRixContext.pageRefs[identity]?.get()
                        if (checkFragment == found) {
                            PageMonitor.registerPageInfo(found, pageCodeCache[key])
                        }
                    }
                    checkFragment = checkFragment.parentFragment
                }
            }
        }

    }

    /**
     * Ignored before initialisation. The stopped host is resolved first so each tracked filtered
     * fragment can be checked for it in its ancestor chain; the page's own data is removed last.
     */
    override fun stopTrack(pageKey: String) {
        if (!isInitialized()) {
            return
        }
        Log2.log(TAG, "stopTrack $pageKey")
        val pageRef = BriveRixContext.pageRefs[pageKey]?.get()
        // also stop tracking fragments nested in the stopped page
        BriveRixContext.pageRefs.values.forEach {
            (monitorConfig.fragmentFilter)?.let { filter ->
                val fragment = it.get()
                if (fragment != null && filter(fragment)) {
                    if (fragment is Fragment) {
                        var checkFragment: Fragment? = fragment.parentFragment
                        while (checkFragment != null) {
                            // If the stopped page's ref is missing or cleared, pageRef is null and
                            // never equals a non-null ancestor, so no nested fragment is removed.
                            if (checkFragment == pageRef) {
                                val identity = PageKeyUtils.getObjectIdentity(fragment)
                                if (identity != null) {
                                    BriveRixContext.INSTANCE.removePageData(identity)
                                    Log2.log(TAG, "and stopTrack $identity")
                                }
                            }

                            checkFragment = checkFragment.parentFragment
                        }
                    }

                }
            }
        }
        BriveRixContext.INSTANCE.removePageData(pageKey)
    }

    /**
     * patternUrl is only logged. stopFilter alone picks which live hosts lose their page data, and
     * a null filter stops none.
     */
    override fun stopTrackFromH5(patternUrl: String) {
        Log2.log(TAG, "stopTrackFromH5 $patternUrl")
        BriveRixContext.pageRefs.values.forEach {
            val host = it.get()
            host?.let {
                val stopFlag = monitorConfig.stopFilter?.invoke(host) ?: false
                if (stopFlag) {
                    val identity = PageKeyUtils.getObjectIdentity(it) ?: return
                    BriveRixContext.INSTANCE.removePageData(identity)
                    Log2.log(TAG, "stopTrack $host")
                }
            }
        }
    }

    override fun firstFrameDraw(host: Any?) {

    }

    /**
     * Ignored before initialisation or when the page has no data.
     */
    override fun trackRequestFinishFromHybridPage(pageKey: String) {
        if (!isInitialized()) {
            return
        }
        Log2.log(TAG, "trackRequestFinishFromHybridPage $pageKey")
        val pageData = BriveRixContext.pageMonitors[pageKey] ?: return
        Log2.log(TAG, "$pageKey trackRequestFinishFromHybridPage")

        // The flag is set before the page-type check, so only the first call per page adds an
        // OnRequestEnd moment. Example: two calls for the same key record one moment, and pages of
        // other types are also locked out of later calls.
        if (pageData.isCheckingFullyDraw) {
            return
        }
        pageData.isCheckingFullyDraw = true
        val moment = PageMoment("OnRequestEnd")
        pageData.moments.add(moment)
        DebugLog2.logEvent(moment.timestamp)

        if (BriveRixContext.INSTANCE.isPageTypeZero(pageData.pageName) || BriveRixContext.INSTANCE.isPageTypeTwo(pageData.pageName)) {
            BriveRixContext.pageRefs[pageKey]?.get()?.let {
                // By default a type-zero or type-two page goes through trackDataLoadFinish; only
                // names listed in ignoredUrls switch to trackFinishDraw.
                var dataLoadFinish = true
                AlbeDorDispatcher.instance.onPageRequestEnd(it)
                // listed pages count as fully drawn once their request ends
                if (BriveRixContext.ignoredUrls.any { url -> url == pageData.pageName }) {
                    dataLoadFinish = false
                }
                if (dataLoadFinish) {
                    PageMonitor.trackDataLoadFinish(it)
                } else {
                    PageMonitor.trackFinishDraw(it)
                }
            }
        }
    }

    /**
     * Ignored before initialisation or when the page has no data.
     */
    override fun trackRequestFailFromHybridPage(pageKey: String, pageCode: String?) {
        if (!isInitialized()) {
            return
        }
        Log2.log(TAG, "trackRequestFailFromHybridPage $pageKey")
        val pageData = BriveRixContext.pageMonitors[pageKey] ?: return

        pageData.apply {
            resultCode = "fail"
            // A null pageCode becomes the text "null" in the template, giving "krn-null".
            val failReason = "krn-$pageCode"
            reason = failReason
            AlbeDorDispatcher.instance.onFail(pageKey, failReason)
            // The fail result and dispatcher call happen before this lookup, so the data is marked
            // failed even when no live host exists. The return here and the one after the let
            // leave the whole function, skipping the report.
            val pageRef = BriveRixContext.pageRefs[pageKey] ?: return
            pageRef.get()?.let {
                val firstFrameView = when (it) {
                    is Fragment -> it.view
                    is Activity -> it.window.peekDecorView()
                    else -> null
                }
                if (firstFrameView != null) {
                    val threadStages = ViewStageFinder.find(firstFrameView)?.threadStages
                    if (threadStages != null) {
                        // Thread stages found under the host's view are appended to
                        // rawThreadStages before the report is sent.
                        rawThreadStages.addAll(threadStages)
                    }
                }
            } ?: return
            PageDataReporter.instance.report(pageData, monitorConfig)
        }
    }

    override fun trackFirstFrameOnFragment(fragment: Fragment?) {

    }

    override fun trackFirstFrameOnActivity(activity: Activity?) {
    }

    override fun trackFirstFrameOnPopup(popup: Popup?) {
    }

    override fun trackFirstFrameOnDialog(dialog: Dialog?) {}

    override fun trackDoInitAfterViewCreated(
        fragment: Fragment?,
        isVisible: Boolean,
        isFirstAwake: Boolean
    ) {
    }

    /**
     * super.init runs before the handler is wired. Inside apply, this is the handler, so
     * registerNativePageEventListener stores the handler as the listener while the handler's
     * tracker field points back here.
     */
    override fun init(commonConfig: CommonConfig, monitorConfig: MonitorConfig) {
        super.init(commonConfig, monitorConfig)

        NativePageEventHandler.instance.apply {
            NativePageEventHandler.instance.tracker = this@HybridPageTracker
            registerNativePageEventListener(this)
        }
    }

    override fun setThreadStageInvokerManually(host: Any?, invoker: (() -> List<ThreadTiming>)?) {
        ManualTracker.setThreadStageInvokerManually(host, invoker)
    }

    override fun trackFinishDrawManually(host: Any?, timestamp: Long) {
        ManualTracker.trackFinishDrawManually(host, timestamp)
    }

    override fun trackInitManually(host: Any?, timestamp: Long) {
        ManualTracker.trackInitManually(host, timestamp)
    }

    override fun trackRequestFailManually(host: Any?, failReason: String?) {
        ManualTracker.trackRequestFailManually(host, failReason)
    }

    override fun trackRequestFinishManually(host: Any?, isReallyDraw: Boolean) {
        ManualTracker.trackRequestFinishManually(host, isReallyDraw)
    }

    override fun registerPageInfoManually(host: Any?, sourceUrl: String?, pageCode: String?) {
        ManualTracker.registerPageInfoManually(host, sourceUrl, pageCode)
    }

    override fun onPageRequestStart(host: Any?) {

    }

    override fun onPageRequestEnd(host: Any?) {

    }

    override fun registerPageInfoIfNull(host: Any?, pageCode: String?) {

    }

    override fun trackOnPageSelect(host: Fragment?) {

    }

    override fun trackOnPageSelect(host: Fragment?, fromOnCreate: Boolean) {

    }

    override fun trackOnPageUnSelect(host: Fragment?) {

    }
}

/**
 * Prefix for every Log2.log call in this file.
 */
private const val TAG = "PageMonitor HybridPageTracker"
