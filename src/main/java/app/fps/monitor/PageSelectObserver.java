/*
 * Handles the Boolean page-select stream of a monitored BaseFragment, as subscribed by
 * FpsPageListener. It logs each value with the page code, and a false value stops the fragment
 * monitor through FPSMonitorInitModule. This works alongside FragmentLifecycleObserver, so either
 * signal can end monitoring.
 */
package app.fps.monitor;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.performance.monitor.fps.FPSMonitorInitModule;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.utility.Log;

import app.rx.Consumer2;
import page.timing.PageRecord2;

public final class PageSelectObserver<T> implements Consumer2 {
    public final PageRecord2 pageRecord;
    public final FPSMonitorInitModule module;
    public final Object pageObj;

    @Override
    public void accept(Object o) {
        Boolean bool = (Boolean) o;
        if (!PatchProxy.applyVoidOneRefs(bool, this, PageSelectObserver.class, "1")) {
            StringBuilder sb = new StringBuilder();
            sb.append("observePageSelect: ");
            sb.append(this.pageRecord.pageCode);
            sb.append(' ');
            sb.append(bool);
            Log.g("FpsMonitor", sb.toString());
            // A true value is only logged, and nothing here restarts monitoring.
            if (!bool) {
                this.module.stopFragmentMonitor((BaseFragment) this.pageObj, this.pageRecord.pageCode);
            }
        }
    }

    public PageSelectObserver(PageRecord2 pageRecord, FPSMonitorInitModule module, Object pageObj) {
        this.pageRecord = pageRecord;
        this.module = module;
        this.pageObj = pageObj;
    }
}
