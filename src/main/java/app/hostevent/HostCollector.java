/*
 * Collects host names into two thread-safe sets: allHosts keeps every host seen, and pendingHosts
 * keeps only those not yet reported. add records a host once, contains checks the full set, and
 * reportHosts hands a HostReportTask to BackgroundExecutor, which logs pendingHosts and then
 * clears it. The static eventId is shared by all instances and is advanced by the task after each
 * logged event.
 */
package app.hostevent;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.common.thread.BackgroundExecutor;

public class HostCollector implements HostRegistry {
    public static int eventId = 1;
    public Set<String> allHosts;

    public Set<String> pendingHosts;

    public HostCollector() {
        if (PatchProxy.applyVoid(this, HostCollector.class, "1")) {
            return;
        }
        // Use a thread-safe Set for hosts
        this.allHosts = Collections.newSetFromMap(new ConcurrentHashMap<>());
        // Hosts waiting to be reported
        this.pendingHosts = Collections.newSetFromMap(new ConcurrentHashMap<>());
    }

    @Override
    public void add(String host) {
        if (PatchProxy.applyVoidOneRefs(host, this, HostCollector.class, "3")) {
            return;
        }
        if (allHosts.contains(host)) {
            return;
        }
        // A host enters pendingHosts only on its first add, so a host that was already reported is
        // not queued again after pendingHosts is cleared.
        allHosts.add(host);
        pendingHosts.add(host);
    }

    @Override
    public boolean contains(String host) {
        Object applyOneRefs = PatchProxy.applyOneRefs(host, this, HostCollector.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Boolean) applyOneRefs;
        }
        return allHosts.contains(host);
    }

    // Hosts collected but not yet reported are logged in one event.
    @Override
    public void reportHosts() {
        if (PatchProxy.applyVoid(this, HostCollector.class, "2")) {
            return;
        }
        // Report on a background thread
        BackgroundExecutor.execute(new HostReportTask(this));
    }

}
