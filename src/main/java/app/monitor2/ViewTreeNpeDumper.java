package app.monitor2;

import java.io.File;
import java.util.Map;

import app.viewtree.monitor.ViewTreeMonitor;
import viewtree.monitor.TouchMonitor;
import viewtree.monitor.VsyncMonitor;

/**
 * Writes the view-tree NPE report of a UI crash: for the touch and the traversal (vsync) monitor,
 * the views detached under each token they still hold.
 */
public final class ViewTreeNpeDumper {
    public static final ViewTreeNpeDumper instance = new ViewTreeNpeDumper();

    public final TouchMonitor touchMonitor = new TouchMonitor();

    public final VsyncMonitor vsyncMonitor = new VsyncMonitor();

    public void appendReport(StringBuilder out, File dumpDir, Throwable e) {
        for (viewtree.monitor.ViewTreeMonitor monitor : new viewtree.monitor.ViewTreeMonitor[]{touchMonitor, vsyncMonitor}) {
            Map<Object, ViewTreeMonitor> tokens = monitor.tokenCache.snapshot();
            if (tokens.isEmpty()) {
                continue;
            }
            out.append(monitor.monitorName).append(":\n");
            for (ViewTreeMonitor records : tokens.values()) {
                monitor.dumpDetachInfo(out, records);
            }
        }
    }
}
