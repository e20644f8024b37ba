/*
 * Handles each FragmentEvent from a monitored fragment's lifecycle stream, as subscribed by
 * FpsPageListener.onPageStageEvent. It logs the page code with the event. On PAUSE it asks
 * FPSMonitorInitModule to stop the fragment monitor for that page code. pageObj is cast to
 * BaseFragment, so it must be the fragment whose lifecycle is observed.
 */
package app.fps.monitor;

import com.kwai.robust.PatchProxy;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.velbeno.gifshow.performance.monitor.fps.FPSMonitorInitModule;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.utility.Log;

import app.rx.Consumer2;
import page.timing.PageRecord2;

public final class FragmentLifecycleObserver<T> implements Consumer2 {
    public final PageRecord2 pageRecord;
    public final FPSMonitorInitModule module;
    public final Object pageObj;

    @Override
    public void accept(Object o) {
        FragmentEvent fragmentEvent = (FragmentEvent) o;
        if (!PatchProxy.applyVoidOneRefs(fragmentEvent, this, FragmentLifecycleObserver.class, "1")) {
            StringBuilder sb = new StringBuilder();
            sb.append("lifecycle fragment: ");
            sb.append(this.pageRecord.pageCode);
            sb.append(' ');
            sb.append(fragmentEvent);
            Log.g("FpsMonitor", sb.toString());
            // Only PAUSE ends monitoring here, and the other events are only logged.
            if (fragmentEvent == FragmentEvent.PAUSE) {
                this.module.stopFragmentMonitor((BaseFragment) this.pageObj, this.pageRecord.pageCode);
            }
        }
    }

    public FragmentLifecycleObserver(PageRecord2 pageRecord, FPSMonitorInitModule module, Object pageObj) {
        this.pageRecord = pageRecord;
        this.module = module;
        this.pageObj = pageObj;
    }
}
