/*
 * ViewTreeMonitor named "VsyncMonitor" that records detaches only under roots accepted by
 * VsyncRootMatcher, grouped by the dumper's elapsed time.
 */
package viewtree.monitor;

import app.monitor.ViewDumper;
import matcher.VsyncRootMatcher;

public final class VsyncMonitor extends ViewTreeMonitor {
    public VsyncMonitor() {
        super("VsyncMonitor");
        this.getListeners().add(new VsyncRootMatcher());
    }

    @Override
    public long currentToken() {
        return  ViewDumper.instance.elapsedTime();
    }
}
