/*
 * Records home-tab prefetch events in static per-tab maps and sends each status as a
 * HOME_DATA_PREFETCH log event. The static methods go through the shared instance and act only
 * when isEnabled is true, so with the switch off nothing is recorded or logged. reportStatus
 * builds a JSON payload from the tab, the status and the duration, the entered and aborted flags
 * kept here, and launch figures from LaunchStats. Each patched method first offers the call to
 * PatchProxy, which can take it over.
 */
package app.home.prefetch;

import app.base2.JsonBuilder;
import app.log.EventLogger;

import com.kwai.component.homepage_interface.pagelist.prefetch.PrefetchLogSwitch;
import com.kwai.component.homepage_interface.pagelist.prefetch.PrefetchStatus;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import plugin3.ServiceLocator;

import kotlin.jvm.JvmStatic;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class HomePrefetchMonitor {
    public static Map<Integer, Boolean> abortedTabs = new HashMap();

    public static final HomePrefetchMonitor instance = new HomePrefetchMonitor();
    public static Map<Integer, Boolean> startedTabs = new HashMap();
    public static Map<Integer, Boolean> finishedTabs = new HashMap();
    public static Set<Integer> pendingTabs = new HashSet();
    public static Set<Integer> prefetchedTabs = new HashSet();
    public static Map<Integer, Boolean> enteredTabs = new HashMap();
    /**
     * Computed once from PrefetchLogSwitch.INSTANCE on the first getValue call, and the same
     * Boolean is reused after that.
     */
    public static final Lazy prefetchEnabled = LazyKt.lazy(PrefetchLogSwitch.INSTANCE);

    public final boolean isEnabled() {
        // A PatchProxy result other than the PatchProxyResult.class marker replaces the lazy
        // switch value.
        Object apply = PatchProxy.apply(this, HomePrefetchMonitor.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        return ((Boolean) prefetchEnabled.getValue()).booleanValue();
    }

    @JvmStatic
    public static final void markAborted(int tab, PrefetchStatus prefetchStatus) {
        if (!PatchProxy.applyVoidIntObject(HomePrefetchMonitor.class, "8", (Object) null, tab, prefetchStatus)) {
            HomePrefetchMonitor homePrefetchMonitor = instance;
            if (homePrefetchMonitor.isEnabled()) {
                abortedTabs.put(Integer.valueOf(tab), Boolean.TRUE);
                // No duration is passed, so the logged duration is -1.
                homePrefetchMonitor.reportStatus(tab, prefetchStatus, (Long) null);
            }
        }
    }

    public final void reportStatus(int tab, PrefetchStatus prefetchStatus, Long duration) {
        String tabName;
        if (!PatchProxy.applyVoidIntObjectObject(HomePrefetchMonitor.class, "9", this, tab, prefetchStatus, (Object) null)) {
            JsonBuilder builder = JsonBuilder.create();
            // Tab 2 maps to FOLLOW, 3 to HOT, 4 to LOCAL, and any other value to UNKNOWN; for
            // example, tab 7 logs UNKNOWN.
            if (tab != 2) {
                tabName = tab != 3 ? tab != 4 ? "UNKNOWN" : "LOCAL" : "HOT";
            } else {
                tabName = "FOLLOW";
            }
            JsonBuilder tabBuilder = builder.add("homeTab", tabName);
            String name = prefetchStatus.name();
            // The flags are read with get, so a tab that was never marked entered or aborted adds
            // a null value rather than false.
            JsonBuilder payload = tabBuilder.add("status", name).add("duration", duration != null ? duration.longValue() : -1L).add("isEntered", enteredTabs.get(Integer.valueOf(tab))).add("isAborted", abortedTabs.get(Integer.valueOf(tab))).add("isPctrActive", ((LaunchStats) ServiceLocator.get(-1506013442)).isPctrActive()).add("timeDuringLaunch", ((LaunchStats) ServiceLocator.get(-1506013442)).getTimeDuringLaunch());
            EventLogger.logEvent("HOME_DATA_PREFETCH", payload.toString(), 22);
        }
    }

    public final boolean isLogEnabled() {
        return isEnabled();
    }

    public final void logStatus(int tab, PrefetchStatus prefetchStatus, Long duration) {
        reportStatus(tab, prefetchStatus, duration);
    }

    @JvmStatic
    public static final void markDynamicRequest(int tab) {
        if (instance.isEnabled()) {
            pendingTabs.add(Integer.valueOf(tab));
        }
    }
}
