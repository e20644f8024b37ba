/*
 * Runs on a background thread to log the hosts a HostCollector has gathered but not yet reported.
 * They go out as one custom event whose JSON holds the hosts, their count and the current event
 * id. An empty pending set only writes a skip message; otherwise eventId is incremented and
 * pendingHosts is cleared after logging.
 */
package app.hostevent;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.log.LogManager;

import java.util.HashMap;

import app.data.gson.GsonConfig;
import plugin3.ServiceLocator;
import app.common.Logger2;

public final class HostReportTask implements Runnable {
    public final HostCollector manager;

    public HostReportTask(HostCollector host) {
        manager = host;
    }

    @Override
    public final void run() {
        HostCollector collector = this.manager;
        // Checks patch key 5 of HostCollector rather than of this class; if that patch handles the
        // call, nothing is logged.
        if (!PatchProxy.applyVoid(collector, HostCollector.class, "5")) {
            if (collector.pendingHosts.isEmpty()) {
                Logger2.get().log("HostReporterManagerImpl", "Current host set is empty, skip log event");
            } else {
                HashMap<String, Object> map = new HashMap<>();
                map.put("hosts", collector.pendingHosts);
                map.put("host_cnt", collector.pendingHosts.size());
                map.put("event_id", HostCollector.eventId);
                LogManager logManager = (LogManager) ServiceLocator.get(1261527171);
                Gson gson = GsonConfig.GSON;
                logManager.logCustomEvent("API_NW_COLLECTED_URL_EVENT", gson.toJson(map), 33);
                Logger2.get().log("HostReporterManagerImpl", "Host collection log event:" + gson.toJson(map));
                // The next report carries the next id; for example, the first logged event has
                // event_id 1 and the second has 2.
                HostCollector.eventId++;
                collector.pendingHosts.clear();
            }
        }
    }
}
