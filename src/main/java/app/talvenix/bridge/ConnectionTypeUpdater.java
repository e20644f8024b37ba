/*
 * Defers a connection-type report. The helper and both integers are fixed at construction, and run
 * passes connection type then subtype to the helper's native update on whichever thread executes
 * it.
 */
package app.talvenix.bridge;

import com.kuaishou.aegon.NetworkStateHelper;

public final class ConnectionTypeUpdater implements Runnable {
    public final NetworkStateHelper helper;
    public final int connectionType;
    public final int subType;

    public ConnectionTypeUpdater(final NetworkStateHelper helper, final int connectionType, final int subType) {
        this.helper = helper;
        this.connectionType = connectionType;
        this.subType = subType;
    }

    @Override
    public final void run() {
        this.helper.nativeOnKwaiConnectionTypeValueUpdate(this.connectionType, this.subType);
    }
}
