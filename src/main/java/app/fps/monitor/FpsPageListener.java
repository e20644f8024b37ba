/*
 * Page-tracker callback that starts FPS monitoring when a tracked page reports a stage event, and
 * subscribes observers that stop it again. onPageStageEvent acts only for page codes FpsMonitor
 * knows as scenes that are not yet keys in the module's pageSubscriptions map. For a visible
 * BaseFragment or GifshowActivity it calls startMonitor and stores the resulting Disposables under
 * the page code. The subscribed observers later call stopFragmentMonitor or stopActivityMonitor.
 * Every other callback delegates to TrackerCallbackDefaults without adding behavior.
 */
package app.fps.monitor;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kwai.performance.fluency.fps.monitor.FpsMonitor;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.performance.monitor.fps.FPSMonitorInitModule;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import page.timing.PageRecord2;
import briverix.TrackerCallback;
import briverix.TrackerCallbackDefaults;

public final class FpsPageListener implements TrackerCallback {
    /**
     * Shared with the observers. Its pageSubscriptions map is what keeps one page code from being
     * subscribed twice.
     */
    public final FPSMonitorInitModule module;

    public FpsPageListener(FPSMonitorInitModule module) {
        this.module = module;
    }

    @Override
    public void onInit(Object pageObj) {
        TrackerCallbackDefaults.onInit(this, pageObj);
    }

    @Override
    public void onPageRequestStart(Object pageObj) {
        TrackerCallbackDefaults.onPageRequestStart(this, pageObj);
    }

    @Override
    public void onPageRequestEnd(Object pageObj) {
        TrackerCallbackDefaults.onPageRequestEnd(this, pageObj);
    }

    @Override
    public void onPageStageEvent(@NotNull Object pageObj, @NotNull PageRecord2 pageStageEvent) {
        // The body runs only when PatchProxy.applyVoidTwoRefs returns false.
        if (!PatchProxy.applyVoidTwoRefs(pageObj, pageStageEvent, this, FpsPageListener.class, "1")) {
            // While a page code has an entry in pageSubscriptions, later stage events for it do
            // nothing, so repeated events don't stack duplicate observers or restart the monitor.
            if (FpsMonitor.containsScene(pageStageEvent.pageCode) && !this.module.pageSubscriptions.containsKey(pageStageEvent.pageCode)) {
                if (pageObj instanceof BaseFragment) {
                    BaseFragment fragment = (BaseFragment) pageObj;
                    // An invisible fragment is skipped entirely and gets no map entry, so a later
                    // stage event can still start it.
                    if (fragment.isVisible()) {
                        FragmentActivity fragmentActivity = ((BaseFragment) pageObj).getActivity();
                        // getActivity() returns null for a fragment not attached to an activity.
                        // The monitor is then not started, but the subscriptions below are still
                        // created and stored.
                        if (fragmentActivity != null) {
                            this.module.startMonitor(fragmentActivity, pageStageEvent.pageCode);
                        }
                        Map<String, List<Disposable>> pageSubscriptions = this.module.pageSubscriptions;
                        String pageCode = pageStageEvent.pageCode;

                        List<Disposable> arrayList = new ArrayList();
                        PageRecord2 stageEvent = pageStageEvent;
                        // Lifecycle events go to FragmentLifecycleObserver, which stops the
                        // fragment monitor on PAUSE. Stream errors go to the shared
                        // FragmentErrorLogger.
                        Disposable disposable = fragment.lifecycle().subscribe(new FragmentLifecycleObserver<>(stageEvent, this.module, pageObj), FragmentErrorLogger.INSTANCE);

                        arrayList.add(disposable);

                        // Page-select changes go to PageSelectObserver, which stops the fragment
                        // monitor when false arrives.
                        Disposable pageSelectDisposable = fragment.observePageSelect().subscribe(new PageSelectObserver<>(stageEvent, this.module, pageObj));

                        arrayList.add(pageSelectDisposable);
                        // Storing the list under the page code also marks the page as handled for
                        // the containsKey check above.
                        pageSubscriptions.put(pageCode, arrayList);
                    }
                }
                // Checked separately rather than as an else, so this test runs even after the
                // fragment branch.
                if (pageObj instanceof GifshowActivity) {
                    GifshowActivity gifshowActivity = (GifshowActivity) pageObj;
                    if (gifshowActivity.isPageVisible()) {

                        this.module.startMonitor((Activity) pageObj, pageStageEvent.pageCode);
                        Map<String, List<Disposable>> pageSubscriptions = this.module.pageSubscriptions;
                        String pageCode = pageStageEvent.pageCode;
                        List<Disposable> arrayList = new ArrayList();

                        // Activities only get a lifecycle subscription. ActivityLifecycleObserver
                        // stops the activity monitor on PAUSE, and ActivityErrorLogger logs stream
                        // errors.
                        arrayList.add(gifshowActivity.lifecycle().subscribe(new ActivityLifecycleObserver<>(pageStageEvent, this.module, pageObj), ActivityErrorLogger.INSTANCE));
                        pageSubscriptions.put(pageCode, arrayList);
                    }
                }

            }

        }
    }

    @Override
    public void onStageEventReported(PageRecord2 pageStageEvent, String str) {
        TrackerCallbackDefaults.onStageEventReported(this, pageStageEvent, str);
    }

    @Override
    public void onPageEvent(Object obj, PageRecord2 pageStageEvent) {
        TrackerCallbackDefaults.onPageEvent(this, obj, pageStageEvent);
    }

    @Override
    public void onStageEventTagged(PageRecord2 pageStageEvent, String str) {
        TrackerCallbackDefaults.onStageEventTagged(this, pageStageEvent, str);
    }

    @Override
    public boolean filter(PageRecord2 pageStageEvent) {
        return TrackerCallbackDefaults.filter(this, pageStageEvent);
    }

    @Override
    public void onKeyValue(String key, String value) {
        TrackerCallbackDefaults.onKeyValue(this, key, value);
    }

    @Override
    public void onStageEventUpdated(PageRecord2 pageStageEvent) {
        TrackerCallbackDefaults.onStageEventUpdated(this, pageStageEvent);
    }

    @Override
    public void onFragmentPage(Fragment fragment) {
        TrackerCallbackDefaults.onFragmentPage(this, fragment);
    }

    @Override
    public void onStageEvent(PageRecord2 pageStageEvent) {
        TrackerCallbackDefaults.onStageEvent(this, pageStageEvent);
    }

    @Override
    public void onActivityPage(Activity activity) {
        TrackerCallbackDefaults.onActivityPage(this, activity);
    }
}
