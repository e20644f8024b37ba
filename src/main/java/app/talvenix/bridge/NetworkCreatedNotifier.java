/*
 * When run, calls nativeOnCreated on the helper fixed at construction, so the call happens on
 * whichever thread executes it.
 */
package app.talvenix.bridge;

import com.kuaishou.aegon.NetworkStateHelper;

public final class NetworkCreatedNotifier implements Runnable {
    public final NetworkStateHelper helper;

    public NetworkCreatedNotifier(final NetworkStateHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        this.helper.nativeOnCreated();
    }
}
