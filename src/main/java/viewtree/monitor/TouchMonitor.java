/*
 * ViewTreeMonitor named "TouchMonitor" that records detaches only under roots accepted by
 * TouchRootMatcher, grouped by the dumper's elapsed time.
 */
package viewtree.monitor;

import app.monitor.ViewDumper;
import matcher.TouchRootMatcher;

public final class TouchMonitor extends ViewTreeMonitor {
    public TouchMonitor() {
        super("TouchMonitor");
        this.getListeners().add(new TouchRootMatcher());
    }

    @Override
    public long currentToken() {
        return ViewDumper.instance.elapsedTime();
    }
}
