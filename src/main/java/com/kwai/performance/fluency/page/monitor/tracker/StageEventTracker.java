/*
 * Singleton tracker that builds per-page timing records for the pages BriveRixContext is set to
 * watch, and sends them through PageDataReporter. Lifecycle callbacks append named PageMoment
 * entries to the PageRecord2 stored under the page key in BriveRixContext's page monitor map.
 * onInit and onCreate create that record, together with a weak page reference; the other callbacks
 * only extend an existing record. First-frame tracking adds a FirstFrameView probe whose callback
 * records OnFirstFrameDraw and, for non-dynamic pages, OnFinishDraw before reporting. Delayed
 * checks close records early: a timeout runnable, a write-screen fail check, a jump-out check
 * after pause, and a cancel on destroy when no finish draw exists.
 */
package com.kwai.performance.fluency.page.monitor.tracker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;

import app.firstframe.DebugLog2;
import app.ui.FirstFrameView;
import app.firstframe.ViewStageFinder;
import appcontext.AppContextHolder;
import logging.Log2;
import monitorutil.MainDispatcher;
import app.nfc.JumpOutReporter;
import app.nfc.TimeoutHandler;
import app.perf.dialog.ThreadTiming;
import app.pagestatus.PageInfo;
import app.timeout.TimeoutCheckRunnable;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.performance.fluency.page.monitor.PageMonitor;
import com.kwai.performance.fluency.page.monitor.tracker.base.Tracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import pagekey.PageKeyUtils;
import briverix.MonitorConfig;
import briverix.PageDataReporter;
import briverix.BriveRixContext;

import page.timing.CalculateEvent;
import page.timing.PageMoment;
import page.timing.PageRecord2;
import page.timing.PageMomentUtils;

import talnelio.AlbeDorDispatcher;
import talnelio.AlbeDorListener;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Also implements AlbeDorListener; several of those callbacks simply forward to ListenerDefaults
 * or do nothing.
 */
public final class StageEventTracker extends Tracker implements AlbeDorListener {

    /**
     * Shared instance; the helper actions in this package and several methods here reach the
     * monitor config through it.
     */
    public static final StageEventTracker INSTANCE = new StageEventTracker();

    /**
     * Delay before the timeout runnable fires. It is the provider's value, or 10000 ms when there
     * is no provider or the provider returns null, and debug builds raise it to at least 10000 ms.
     * Example: a provider value of 3000 gives 3000 in release and 10000 in debug; a value of 15000
     * gives 15000 in both.
     */
    public final long timeoutCheckDelay() {
        boolean debug = AppContextHolder.isDebug();
        Function0<Long> provider = getMonitorConfig().timeoutDelayProvider;
        Long configured = provider != null ? provider.invoke() : null;
        long delay = configured != null ? configured : 10000L;
        return debug ? Math.max(delay, 10000L) : delay;
    }

    /**
     * Schedules FailTimeoutAction on the main dispatcher after the configured write-screen delay,
     * 5000 ms by default. Unlike timeoutCheckDelay, no debug minimum applies here.
     */
    public final void checkWriteScreen(String pageKey) {
        Function0<Long> provider = getMonitorConfig().writeScreenDelayProvider;
        Long configured = provider != null ? provider.invoke() : null;
        MainDispatcher.postDelayed(configured != null ? configured : 5000L, new FailTimeoutAction(pageKey));
    }

    @Override
    public void onPageRequestStart(Object page) {
    }

    @Override
    public void onPageRequestEnd(Object page) {
    }

    /**
     * Creates the record the first time a watched page key is seen. It stores only a weak
     * reference to the page next to the record, so the map does not keep the page alive, and then
     * appends an OnInit moment. Pages with no name or key, or whose name BriveRixContext does not
     * contain, are ignored.
     */
    @Override
    public void onInit(Object page) {
        String pageName = PageKeyUtils.getPageName(page);
        if (pageName == null) {
            return;
        }
        String pageKey = PageKeyUtils.getPageKey(page);
        if (pageKey == null) {
            return;
        }
        BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
        if (briveRixContext.containsPage(pageName)) {
            PageRecord2 pageRecord2 = briveRixContext.getPageMonitors().get(pageKey);
            if (pageRecord2 == null) {
                pageRecord2 = new PageRecord2(pageName, pageKey, false, 4, null);
                briveRixContext.getPageMonitors().put(pageKey, pageRecord2);
                briveRixContext.getPageRefs().put(pageKey, new WeakReference<>(page));
            }
            PageMoment pageMoment = new PageMoment("OnInit", 0L, 2, null);
            pageRecord2.getMoments().add(pageMoment);
        }
    }

    /**
     * Records OnCreate and creates the record if onInit never ran for this key. It also sets
     * isDynamicPage from the page name; that flag later decides which moment counts as completion
     * in checkJumpOut and whether onFirstFrameDraw reports.
     */
    @Override
    public void onCreate(Object page) {
        String pageName = PageKeyUtils.getPageName(page);
        if (pageName == null) {
            return;
        }
        String pageKey = PageKeyUtils.getPageKey(page);
        if (pageKey == null) {
            return;
        }
        BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
        if (briveRixContext.containsPage(pageName)) {
            PageMoment pageMoment = new PageMoment("OnCreate", 0L, 2, null);
            PageRecord2 pageRecord2 = briveRixContext.getPageMonitors().get(pageKey);
            if (pageRecord2 == null) {
                pageRecord2 = new PageRecord2(pageName, pageKey, false, 4, null);
                briveRixContext.getPageMonitors().put(pageKey, pageRecord2);
                briveRixContext.getPageRefs().put(pageKey, new WeakReference<>(page));
            }
            pageRecord2.isDynamicPage = briveRixContext.isDynamicPage(pageRecord2.pageName);
            pageRecord2.getMoments().add(pageMoment);
            PageMoment initMoment = PageMomentUtils.findMoment(pageRecord2, "OnInit");
            Map<String, Long> pageDurations = briveRixContext.getPageDurations();
            // An init time stored for this page name is removed as it is read, so it applies to
            // one record only. It then either overwrites the timestamp of the existing OnInit
            // moment or is added as a new OnInit moment.
            Long initTime = pageDurations.containsKey(pageName) ? pageDurations.remove(pageName) : null;
            if (initTime != null) {
                long longValue = initTime.longValue();
                if (initMoment == null) {
                    pageRecord2.getMoments().add(new PageMoment("OnInit", longValue));
                } else {
                    initMoment.setTimestamp(longValue);
                    DebugLog2.logInitTime(initMoment.getTimestamp());
                }
            }
            // Dialogs and popups never start a timeout check here. Other pages start one when the
            // real-show predicate exists and returns false, or when the record is already a real
            // show. Example: with no predicate and isRealShow false, no check starts here; a page
            // the predicate flags starts its check later, when trackOnPageSelect or
            // trackDoInitAfterViewCreated marks it as real show.
            if (!(page instanceof Dialog) && !(page instanceof Popup)) {
                Function1<Object, Boolean> realShowPredicate = getMonitorConfig().realShowPredicate;
                if ((realShowPredicate != null && !realShowPredicate.invoke(page).booleanValue()) || pageRecord2.isRealShow()) {
                    startTimeoutCheck$com_kwai_performance_fluency_page_monitor(page);
                }
            }
        }
    }

    /**
     * Appends OnViewCreated only to an existing record, then passes the page to
     * viewCreatedPredicate, whose boolean result is not used.
     */
    @Override
    public void onViewCreated(Object page) {
        String pageName = PageKeyUtils.getPageName(page);
        if (pageName == null) {
            return;
        }
        String pageKey = PageKeyUtils.getPageKey(page);
        if (pageKey == null) {
            return;
        }
        BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
        if (briveRixContext.containsPage(pageName)) {
            PageMoment pageMoment = new PageMoment("OnViewCreated", 0L, 2, null);
            PageRecord2 pageRecord2 = briveRixContext.getPageMonitors().get(pageKey);
            if (pageRecord2 != null) {
                pageRecord2.getMoments().add(pageMoment);
                if (page != null) {
                    Function1<Object, Boolean> viewCreatedPredicate = INSTANCE.getMonitorConfig().viewCreatedPredicate;
                    if (viewCreatedPredicate != null) {
                        viewCreatedPredicate.invoke(page);
                    }
                }
            }
        }
    }

    /**
     * Posts a TimeoutCheckRunnable that holds the page only weakly to TimeoutHandler's handler,
     * after timeoutCheckDelay. It then cancels the runnable stored earlier for this key, if that
     * runnable is still reachable, and stores the new one weakly. A repeated call therefore
     * replaces the earlier pending check instead of adding a second one.
     */
    public final void startTimeoutCheck$com_kwai_performance_fluency_page_monitor(Object page) {
        String pageKey = PageKeyUtils.getPageKey(page);
        if (pageKey == null) {
            return;
        }
        TimeoutCheckRunnable timeoutCheckRunnable = new TimeoutCheckRunnable(new WeakReference<>(page), getMonitorConfig());
        TimeoutHandler timeoutHandler = TimeoutHandler.INSTANCE;
        long timeoutCheckDelay = timeoutCheckDelay();
        TimeoutHandler.handler.postDelayed(timeoutCheckRunnable, timeoutCheckDelay);
        BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
        // remove is used rather than get, so the stale entry leaves the map even when its runnable
        // was already collected, and the put below always installs the new one.
        WeakReference<Runnable> remove = briveRixContext.getPageRunnables().remove(pageKey);
        if (remove != null) {
            Runnable runnable = remove.get();
            if (runnable != null) {
                // drop the check scheduled earlier for the same page
                timeoutHandler.cancel(runnable);
            }
        }
        briveRixContext.getPageRunnables().put(pageKey, new WeakReference<>(timeoutCheckRunnable));
    }

    /**
     * Runs the listener's default handling and then returns false whatever that default did.
     */
    @Override
    public boolean interceptPageRequestEnd(String pageKey, String url) {
        AlbeDorListener.ListenerDefaults.interceptPageRequestEnd(this, pageKey, url);
        return false;
    }

    /**
     * Appends OnResume when a record exists. The record's source is filled in from
     * BriveRixContext's current page name only while it is still null.
     */
    @Override
    public void onResume(Object page) {
        String pageKey = PageKeyUtils.getPageKey(page);
        if (pageKey == null) {
            return;
        }
        String pageName = PageKeyUtils.getPageName(page);
        if (pageName == null) {
            return;
        }
        BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
        if (briveRixContext.containsPage(pageName)) {
            PageMoment pageMoment = new PageMoment("OnResume", 0L, 2, null);
            PageRecord2 pageRecord2 = briveRixContext.getPageMonitors().get(pageKey);
            if (pageRecord2 != null) {
                pageRecord2.getMoments().add(pageMoment);
            }
            PageRecord2 pageRecord22 = briveRixContext.getPageMonitors().get(pageKey);
            // Because source is set only while null, the first resume fixes it and later resumes
            // leave it unchanged.
            if ((pageRecord22 == null ? null : pageRecord22.source) == null) {
                PageRecord2 pageRecord23 = briveRixContext.getPageMonitors().get(pageKey);
                if (pageRecord23 == null) {
                    return;
                }
                pageRecord23.source = briveRixContext.getCurrentPageName();
            }
        }
    }

    /**
     * Appends OnStart to an existing record of a watched page; it never creates a record.
     */
    @Override
    public void onStart(Object page) {
        String pageKey = PageKeyUtils.getPageKey(page);
        if (pageKey == null) {
            return;
        }
        String pageName = PageKeyUtils.getPageName(page);
        if (pageName == null) {
            return;
        }
        BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
        if (briveRixContext.containsPage(pageName)) {
            PageMoment pageMoment = new PageMoment("OnStart", 0L, 2, null);
            PageRecord2 pageRecord2 = briveRixContext.getPageMonitors().get(pageKey);
            if (pageRecord2 == null) {
                return;
            }
            pageRecord2.getMoments().add(pageMoment);
        }
    }

    /**
     * Does no work itself: it posts a JumpOutCheckAction to the main dispatcher, and that action
     * schedules checkJumpOut 500 ms later if the page qualifies.
     */
    @Override
    public void onPause(Object page) {
        MainDispatcher.post(0L, new JumpOutCheckAction(page), 1, null);
    }

    /**
     * Called from JumpOutTask after a pause. If the page name is not in
     * BriveRixContext.jumpOutPages, the page's data is dropped and only a jump-out report carrying
     * the name is sent. Otherwise a record that has not reached its completion moment is marked
     * cancel with reason jumpout, the dispatcher is told, and the record is reported.
     */
    public final void checkJumpOut(Object page, String pageKey) {
        boolean tracked;
        String pageName = PageKeyUtils.getPageName(page);
        if (pageName == null) {
            return;
        }
        BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
        // Linear scan that compares with Objects.equals and stops at the first equal entry.
        Iterator<String> it = BriveRixContext.jumpOutPages.iterator();
        String matched = null;
        while (true) {
            if (it.hasNext()) {
                String next = it.next();
                if (Objects.equals(next, pageName)) {
                    matched = next;
                    break;
                }
            } else {
                break;
            }
        }
        if (matched != null) {
            tracked = true;
        } else {
            tracked = false;
        }
        if (!tracked) {
            briveRixContext.removePageData(pageKey);
            JumpOutReporter.report(pageName);
            return;
        }
        PageRecord2 pageRecord2 = briveRixContext.getPageMonitors().get(pageKey);
        if (pageRecord2 == null) {
            return;
        }
        // Dynamic pages count as complete at OnFinishDraw and other pages at OnFirstFrameDraw.
        // Example: a non-dynamic page that has OnFirstFrameDraw but no OnFinishDraw is left
        // untouched.
        if (pageRecord2.isDynamicPage) {
            if (PageMomentUtils.findMoment(pageRecord2, "OnFinishDraw") != null) {
                return;
            }
        } else {
            if (PageMomentUtils.findMoment(pageRecord2, "OnFirstFrameDraw") != null) {
                return;
            }
        }
        pageRecord2.resultCode = "cancel";
        pageRecord2.reason = "jumpout";
        AlbeDorDispatcher.INSTANCE.onCancel(pageKey, "jumpout");
        PageDataReporter.INSTANCE.report(pageRecord2, StageEventTracker.INSTANCE.getMonitorConfig());
    }

    @Override
    public void onCalculateEvent(String pageKey, CalculateEvent calculateEvent) {
        AlbeDorListener.ListenerDefaults.onCalculateEvent(this, pageKey, calculateEvent);
    }

    /**
     * Finishes a watched page's record when the page is destroyed, and has three outcomes. A page
     * the real-show predicate flags that never became a real show has its data dropped with no
     * report. When checkThreadStages is on and page sections exist, a page whose root view yields
     * no thread stages is dropped through PageMonitor. Otherwise a finish draw is derived; if none
     * exists the record is marked cancel with reason back, and in either case the record is
     * reported.
     */
    @Override
    public void onDestroy(Object page) {
        String pageName = PageKeyUtils.getPageName(page);
        if (pageName == null) {
            return;
        }
        String pageKey = PageKeyUtils.getPageKey(page);
        if (pageKey == null) {
            return;
        }
        if (BriveRixContext.INSTANCE.containsPage(pageName)) {
            BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
            PageRecord2 pageRecord2 = briveRixContext.getPageMonitors().get(pageKey);
            if (pageRecord2 == null) {
                return;
            }
            StageEventTracker tracker = INSTANCE;
            MonitorConfig monitorConfig = tracker.getMonitorConfig();
            Function1<Object, Boolean> realShowPredicate = monitorConfig.realShowPredicate;
            if (realShowPredicate != null && realShowPredicate.invoke(page).booleanValue() && !pageRecord2.isRealShow()) {
                Log2.info("PageMonitor", "onDestroy " + pageKey + " is not RealShow, clear event");
                DebugLog2.log("is not RealShow, clear");
                briveRixContext.removePageData(pageKey);
                return;
            }
            if (tracker.getMonitorConfig().checkThreadStages && !briveRixContext.getPageSections(pageName).isEmpty()) {
                View view = null;
                // Only fragments and activities supply a root view; for any other page the view
                // stays null and the thread-stage step is skipped without dropping the data.
                if (page instanceof Fragment) {
                    view = ((Fragment) page).getView();
                } else if (page instanceof Activity) {
                    view = ((Activity) page).getWindow().peekDecorView();
                }
                if (view != null) {
                    PageInfo pageInfo = ViewStageFinder.find(view);
                    List<ThreadTiming> threadStages = pageInfo == null ? null : pageInfo.getThreadStages();
                    if (threadStages == null || threadStages.isEmpty()) {
                        Log2.info("PageMonitor", "onDestroy " + pageKey + " threadStages is empty or null");
                        DebugLog2.log("threadStages is empty or null, drop");
                        PageMonitor.INSTANCE.dropBriveRixEvent(page);
                        return;
                    }
                    // The stages found on the view are stored in the record before it is reported
                    // below.
                    pageRecord2.setRawThreadStages(threadStages);
                }
            }
            // checkFinishDraw may add an OnFinishDraw moment built from calculate events, so it
            // has to run before the next line reads that moment's time.
            tracker.checkFinishDraw(page);
            // A time of 0 means no finish draw was recorded; the record is still reported, now
            // marked as a cancel.
            if (PageMomentUtils.getMomentTime(pageRecord2, "OnFinishDraw") == 0L) {
                pageRecord2.resultCode = "cancel";
                pageRecord2.reason = "back";
                AlbeDorDispatcher.INSTANCE.onCancel(pageKey, "back");
            }
            PageDataReporter.INSTANCE.report(pageRecord2, tracker.getMonitorConfig());
        }
    }

    /**
     * Builds an OnFinishDraw moment from the page's calculate events. Pages without a record,
     * pages whose name skips the finish-draw check, and pages with no event list are left alone.
     * Events are read in list order, measured from the OnCreate timestamp (0 when there is no
     * OnCreate moment), and the timestamp of the chosen event becomes the new moment's time.
     */
    public final void checkFinishDraw(Object page) {
        String pageKey = PageKeyUtils.getPageKey(page);
        if (pageKey == null) {
            return;
        }
        String pageName = PageKeyUtils.getPageName(page);
        if (pageName == null) {
            return;
        }
        BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
        PageRecord2 pageRecord2 = briveRixContext.getPageMonitors().get(pageKey);
        if (pageRecord2 == null || briveRixContext.isFinishDrawCheckSkipped(pageName)) {
            return;
        }
        CopyOnWriteArrayList<CalculateEvent> copyOnWriteArrayList = briveRixContext.getPageListeners().get(pageKey);
        if (copyOnWriteArrayList == null) {
            return;
        }
        PageMoment pageMoment = PageMomentUtils.findMoment(pageRecord2, "OnCreate");
        long createTs = pageMoment == null ? 0L : pageMoment.getTimestamp();
        CalculateEvent calculateEvent = null;
        Iterator<CalculateEvent> it = copyOnWriteArrayList.iterator();
        while (true) {
            if (it.hasNext()) {
                CalculateEvent next = it.next();
                long eventTs = next.getTimestamp();
                StageEventTracker trackerImpl = INSTANCE;
                // The loop stops at the first event past the window, so later entries are never
                // examined, even if their timestamps fall inside it. Example: with createTs 1000,
                // a limit of 5000 and events at 2000, 4000 and 7000, only the first two are
                // considered.
                if (eventTs - createTs > trackerImpl.finishDrawCheck()) {
                    break;
                }
                // keep the latest event whose values changed noticeably from the previous pick
                if (calculateEvent == null) {
                    calculateEvent = next;
                } else {
                    // Example: with the current pick at coverage 0.50 and content 0.40, an event
                    // at 0.505 and 0.40 keeps the pick, while one at 0.52 and 0.40 replaces it. A
                    // difference of exactly 0.01 does not count.
                    if (Math.abs(calculateEvent.getCoverageRate() - next.getCoverageRate()) > 0.01d) {
                        calculateEvent = next;
                    } else {
                        if (Math.abs(calculateEvent.getContentRate() - next.getContentRate()) > 0.01d) {
                            calculateEvent = next;
                        }
                    }
                }
            } else {
                break;
            }
        }
        // With no event inside the window, no OnFinishDraw is added, and onDestroy will then mark
        // the record as a cancel.
        if (calculateEvent == null) {
            return;
        }
        PageMoment moment = new PageMoment("OnFinishDraw", 0L, 2, null);
        moment.setTimestamp(calculateEvent.getTimestamp());
        PageRecord2 pageRecord22 = BriveRixContext.INSTANCE.getPageMonitors().get(pageKey);
        if (pageRecord22 == null) {
            return;
        }
        pageRecord22.getMoments().add(moment);
    }

    @Override
    public void onFinishDraw(Object page) {
    }

    @Override
    public void onFail(String pageKey, String reason) {
        AlbeDorListener.ListenerDefaults.onFail(this, pageKey, reason);
    }

    @Override
    public void onCancel(Object page, String reason) {
        AlbeDorListener.ListenerDefaults.onCancel(this, page, reason);
    }

    /**
     * Entry point for the first-frame callbacks, and also called directly when an activity has no
     * decor view. It does nothing before the tracker is initialized or when there is no record. It
     * records OnFirstFrameDraw, clears the checking flag so tracking can start again, and notifies
     * the dispatcher. Dynamic pages stop there and leave their finish draw to checkFinishDraw;
     * other pages get an OnFinishDraw with the same timestamp and are reported.
     */
    public final void onFirstFrameDraw(Object page) {
        if (!isInitialized()) {
            return;
        }
        String pageKey = PageKeyUtils.getPageKey(page);
        if (pageKey == null) {
            return;
        }
        PageRecord2 pageRecord2 = BriveRixContext.INSTANCE.getPageMonitors().get(pageKey);
        if (pageRecord2 == null) {
            return;
        }
        PageMoment pageMoment = new PageMoment("OnFirstFrameDraw", 0L, 2, null);
        PageMomentUtils.addMoment(pageRecord2, pageMoment);
        pageRecord2.setCheckingFirstFrame(false);
        AlbeDorDispatcher.INSTANCE.firstFrameDraw(page);
        if (pageRecord2.isDynamicPage) {
            return;
        }
        DebugLog2.logFirstFrame(pageRecord2.pageCode);
        PageMoment pageMoment2 = new PageMoment("OnFinishDraw", 0L, 2, null);
        pageMoment2.setTimestamp(pageMoment.getTimestamp());
        PageMomentUtils.addMoment(pageRecord2, pageMoment2);
        long createTs = PageMomentUtils.getMomentTime(pageRecord2, "OnCreate");
        // A negative gap means the first frame predates OnCreate; in that case the record is only
        // logged, not reported. Example: a first frame at 900 with OnCreate at 1000 gives -100.
        if (pageMoment.getTimestamp() - createTs < 0) {
            Log2.error("PageMonitor StageEventTracker", pageRecord2.pageName + " First Frame dr aw ts error, firstFrameTs = " + pageMoment + ", createTs is " + createTs);
            return;
        }
        PageDataReporter.INSTANCE.report(pageRecord2, INSTANCE.getMonitorConfig());
    }

    @Override
    public void firstFrameDraw(Object page) {
    }

    /**
     * Starts first-frame detection for a watched activity that has a record, unless its name is
     * ignored or detection is already running. The checking flag is set before any view work, so a
     * repeated call returns at the guard. The probe goes into the decor view, with a
     * FirstFrameViewRemover that records the draw and then removes the probe.
     */
    @Override
    public void trackFirstFrameOnActivity(Activity activity) {
        String pageKey = PageKeyUtils.getPageKey(activity);
        if (pageKey == null) {
            return;
        }
        BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
        PageRecord2 pageRecord2 = briveRixContext.getPageMonitors().get(pageKey);
        if (pageRecord2 != null && briveRixContext.containsPage(pageRecord2.pageName)) {
            if (briveRixContext.isIgnoredPage(pageRecord2.pageName) || pageRecord2.isCheckingFirstFrame()) {
                return;
            }
            pageRecord2.setCheckingFirstFrame(true);
            ViewGroup viewGroup = (ViewGroup) activity.getWindow().peekDecorView();
            // Without a decor view there is nothing to observe, so the flag is cleared and the
            // first frame is recorded at once.
            if (viewGroup == null) {
                Log2.error("PageMonitor StageEventTracker", pageKey + " trackFirstFrameOnActivity root is null");
                pageRecord2.setCheckingFirstFrame(false);
                INSTANCE.onFirstFrameDraw(activity);
                return;
            }
            FirstFrameView firstFrameView = new FirstFrameView(activity, null, 0, 6, null);
            viewGroup.addView(firstFrameView);
            StageEventTracker trackerImpl = INSTANCE;
            MonitorConfig monitorConfig = trackerImpl.getMonitorConfig();
            Function1<Object, Boolean> realShowPredicate = monitorConfig.realShowPredicate;
            // Uses the same condition as the timeout check in onCreate: the predicate exists and
            // returns false, or the record is already a real show. Example: with no predicate and
            // isRealShow false, no fail check is scheduled.
            if ((realShowPredicate != null && !realShowPredicate.invoke(activity).booleanValue()) || pageRecord2.isRealShow()) {
                trackerImpl.checkWriteScreen(pageKey);
            }
            firstFrameView.setOnFirstFrameListener(new FirstFrameViewRemover(firstFrameView, viewGroup, pageRecord2, activity, pageKey));
        }
    }

    /**
     * Fragment variant with the same guards and flag. The probe goes into the fragment's own view,
     * or into the activity's decor view when BriveRixContext reports the fragment view as
     * scrollable. Returns after the flag is set leave it set: a missing context, activity, window
     * or decor view, or a root that is not a ViewGroup. Later calls for that record then return at
     * the guard until onFirstFrameDraw clears the flag.
     */
    @Override
    public void trackFirstFrameOnFragment(Fragment fragment) {
        Context context;
        String pageKey = PageKeyUtils.getPageKey(fragment);
        if (pageKey == null) {
            return;
        }
        BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
        PageRecord2 pageRecord2 = briveRixContext.getPageMonitors().get(pageKey);
        if (pageRecord2 != null && briveRixContext.containsPage(pageRecord2.pageName)) {
            if (briveRixContext.isIgnoredPage(pageRecord2.pageName) || pageRecord2.isCheckingFirstFrame()) {
                return;
            }
            pageRecord2.setCheckingFirstFrame(true);
            if (fragment == null || (context = fragment.getContext()) == null) {
                return;
            }
            FirstFrameView firstFrameView = new FirstFrameView(context, null, 0, 6, null);
            Ref.ObjectRef<View> objectRef = new Ref.ObjectRef<>();
            objectRef.element = fragment.getView();
            if (briveRixContext.isScrollableView(objectRef.element)) {
                Activity activity = fragment.getActivity();
                if (activity == null) {
                    return;
                }
                Window window = activity.getWindow();
                if (window == null) {
                    return;
                }
                View decorView = window.getDecorView();
                if (decorView == null) {
                    return;
                }
                objectRef.element = decorView;
            }
            if (!(objectRef.element instanceof ViewGroup)) {
                return;
            }
            firstFrameView.setId(View.generateViewId());
            // Adding the probe, scheduling the fail check and setting the listener share one try
            // block, so a failure at any step skips the later ones, including the listener that
            // would remove the probe.
            try {
                ((ViewGroup) objectRef.element).addView(firstFrameView);
                StageEventTracker trackerImpl = INSTANCE;
                MonitorConfig monitorConfig = trackerImpl.getMonitorConfig();
                Function1<Object, Boolean> realShowPredicate = monitorConfig.realShowPredicate;
                if ((realShowPredicate != null && !realShowPredicate.invoke(fragment).booleanValue()) || pageRecord2.isRealShow()) {
                    trackerImpl.checkWriteScreen(pageKey);
                }
                firstFrameView.setOnFirstFrameListener(new FragmentFirstFrameViewRemover(objectRef, firstFrameView, pageRecord2, fragment, pageKey));
            } catch (Throwable unused) {
                // the first frame is not tracked when the probe view cannot be attached
            }
        }
    }

    @Override
    public void trackFirstFrameOnDialog(Dialog dialog) {
    }

    @Override
    public void trackFirstFrameOnPopup(Popup popup) {
    }

    /**
     * Only logs the unselect for a fragment with a key; records and checks are left unchanged.
     */
    @Override
    public void trackOnPageUnSelect(Fragment fragment) {
        String pageKey = PageKeyUtils.getPageKey(fragment);
        if (pageKey == null) {
            return;
        }
        Log2.info("PageMonitor StageEventTracker", pageKey + " trackOnPageUnSelect");
    }

    /**
     * Starts tracking a blocked page when its fragment is selected. This happens when the
     * page-select predicate returns true, the name is blocked and the record is not yet a real
     * show. The record is then marked real show and gets new OnInit, OnCreate and OnViewCreated
     * moments, and first-frame tracking and the timeout check start. Because isRealShow is set
     * first, a second select for the same record does nothing.
     */
    @Override
    public void trackOnPageSelect(Fragment fragment) {
        String pageName = PageKeyUtils.getPageName(fragment);
        if (pageName == null) {
            return;
        }
        String pageKey = PageKeyUtils.getPageKey(fragment);
        if (pageKey == null) {
            return;
        }
        Log2.info("PageMonitor StageEventTracker", pageKey + " trackOnPageSelect");
        BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
        if (briveRixContext.containsPage(pageName)) {
            PageRecord2 pageRecord2 = briveRixContext.getPageMonitors().get(pageKey);
            if (pageRecord2 == null) {
                return;
            }
            StageEventTracker trackerImpl = INSTANCE;
            Function1<Object, Boolean> pageSelectPredicate = trackerImpl.getMonitorConfig().pageSelectPredicate;
            if ((pageSelectPredicate == null ? false : pageSelectPredicate.invoke(fragment).booleanValue()) && briveRixContext.isBlockedPage(pageName) && !pageRecord2.isRealShow()) {
                pageRecord2.setRealShow(true);
                PageMomentUtils.addMoment(pageRecord2, new PageMoment("OnInit", 0L, 2, null));
                PageMomentUtils.addMoment(pageRecord2, new PageMoment("OnCreate", 0L, 2, null));
                PageMomentUtils.addMoment(pageRecord2, new PageMoment("OnViewCreated", 0L, 2, null));
                trackerImpl.trackFirstFrameOnFragment(fragment);
                trackerImpl.startTimeoutCheck$com_kwai_performance_fluency_page_monitor(fragment);
            }
        }
    }

    @Override
    public void trackOnPageSelect(Fragment fragment, boolean selected) {
    }

    /**
     * When the page-select predicate returns true, marks the record real show and starts the same
     * moments, first-frame tracking and timeout check as trackOnPageSelect. Names that are not
     * blocked do this at once; blocked names do it only when isPageSelected is true.
     * addInitMoments decides only whether OnInit and OnCreate are added, while OnViewCreated
     * always is. Example: a blocked name with isPageSelected false does nothing here and waits for
     * trackOnPageSelect.
     */
    @Override
    public void trackDoInitAfterViewCreated(Fragment fragment, boolean addInitMoments, boolean isPageSelected) {
        String pageName = PageKeyUtils.getPageName(fragment);
        if (pageName == null) {
            return;
        }
        String pageKey = PageKeyUtils.getPageKey(fragment);
        if (pageKey == null) {
            return;
        }
        BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
        if (briveRixContext.containsPage(pageName)) {
            PageRecord2 pageRecord2 = briveRixContext.getPageMonitors().get(pageKey);
            if (pageRecord2 == null) {
                return;
            }
            StageEventTracker trackerImpl = INSTANCE;
            Function1<Object, Boolean> pageSelectPredicate = trackerImpl.getMonitorConfig().pageSelectPredicate;
            if (pageSelectPredicate != null && pageSelectPredicate.invoke(fragment).booleanValue()) {
                if (!briveRixContext.isBlockedPage(pageName)) {
                    pageRecord2.setRealShow(true);
                    if (addInitMoments) {
                        PageMomentUtils.addMoment(pageRecord2, new PageMoment("OnInit", 0L, 2, null));
                        PageMomentUtils.addMoment(pageRecord2, new PageMoment("OnCreate", 0L, 2, null));
                    }
                    PageMomentUtils.addMoment(pageRecord2, new PageMoment("OnViewCreated", 0L, 2, null));
                    trackerImpl.trackFirstFrameOnFragment(fragment);
                    trackerImpl.startTimeoutCheck$com_kwai_performance_fluency_page_monitor(fragment);
                } else if (isPageSelected) {
                    pageRecord2.setRealShow(true);
                    if (addInitMoments) {
                        PageMomentUtils.addMoment(pageRecord2, new PageMoment("OnInit", 0L, 2, null));
                        PageMomentUtils.addMoment(pageRecord2, new PageMoment("OnCreate", 0L, 2, null));
                    }
                    PageMomentUtils.addMoment(pageRecord2, new PageMoment("OnViewCreated", 0L, 2, null));
                    trackerImpl.trackFirstFrameOnFragment(fragment);
                    trackerImpl.startTimeoutCheck$com_kwai_performance_fluency_page_monitor(fragment);
                }
            }
        }
    }

    /**
     * Overwrites pageCode on the record of a watched page. A null name, key or code, or a missing
     * record, changes nothing.
     */
    @Override
    public void registerPageInfo(Object page, String pageCode) {
        String pageName = PageKeyUtils.getPageName(page);
        if (pageName == null) {
        } else {
            String pageKey = PageKeyUtils.getPageKey(page);
            if (pageKey == null) {
            } else if (pageCode == null) {
            } else {
                BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
                if (briveRixContext.containsPage(pageName)) {
                    PageRecord2 pageRecord2 = briveRixContext.getPageMonitors().get(pageKey);
                    if (pageRecord2 == null) {
                        return;
                    }
                    pageRecord2.pageCode = pageCode;
                    Log2.info("PageMonitor StageEventTracker", "setPageCode " + pageKey + " -> " + pageCode);
                }
            }
        }
    }

    /**
     * Sets pageCode only while it is empty (length 0), so the first code stored is kept by later
     * calls. The log line is written for any watched name, even when nothing was set.
     */
    @Override
    public void registerPageInfoIfNull(Object page, String pageCode) {
        String pageName = PageKeyUtils.getPageName(page);
        if (pageName == null) {
        } else {
            String pageKey = PageKeyUtils.getPageKey(page);
            if (pageKey == null) {
            } else if (pageCode == null) {
            } else {
                BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
                if (briveRixContext.containsPage(pageName)) {
                    PageRecord2 pageRecord2 = briveRixContext.getPageMonitors().get(pageKey);
                    if (pageRecord2 != null && pageRecord2.pageCode.length() == 0) {
                        pageRecord2.pageCode = pageCode;
                    }
                    Log2.info("PageMonitor StageEventTracker", "setPageCode if null " + pageKey + " -> " + pageCode);
                }
            }
        }
    }
}
