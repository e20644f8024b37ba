/*
 * Handles each ActivityEvent from a monitored activity's lifecycle stream, as subscribed by
 * FpsPageListener.onPageStageEvent. It logs the page code together with the event. On PAUSE it
 * asks FPSMonitorInitModule to stop the activity monitor for that page code. pageObj is cast to
 * Activity, so it must be the activity whose lifecycle is being observed.
 */
package app.fps.monitor;

import android.app.Activity;

import com.kwai.robust.PatchProxy;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.velbeno.gifshow.performance.monitor.fps.FPSMonitorInitModule;
import com.velbeno.utility.Log;

import app.rx.Consumer2;
import page.timing.PageRecord2;

public final class ActivityLifecycleObserver<T> implements Consumer2 {
    public final PageRecord2 pageRecord;
    public final FPSMonitorInitModule module;
    public final Object pageObj;

    @Override
    public void accept(Object o) {
        ActivityEvent activityEvent = (ActivityEvent) o;
        if (!PatchProxy.applyVoidOneRefs(activityEvent, this, ActivityLifecycleObserver.class, "1")) {
            StringBuilder sb = new StringBuilder();
            sb.append("lifecycle activity: ");
            sb.append(this.pageRecord.pageCode);
            sb.append(' ');
            sb.append(activityEvent);
            Log.g("FpsMonitor", sb.toString());
            // Only PAUSE ends monitoring, and no event here starts it again.
            if (activityEvent == ActivityEvent.PAUSE) {
                this.module.stopActivityMonitor((Activity) this.pageObj, this.pageRecord.pageCode);
            }
        }
    }

    public ActivityLifecycleObserver(PageRecord2 pageRecord, FPSMonitorInitModule module, Object pageObj) {
        this.pageRecord = pageRecord;
        this.module = module;
        this.pageObj = pageObj;
    }
}
