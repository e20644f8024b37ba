/*
 * When run, signals the stored helper through nativeOnSignalStrengthChanged; unlike the value
 * updater, it carries no numbers of its own.
 */
package app.talvenix.bridge;

import com.kuaishou.aegon.NetworkStateHelper;

public final class SignalStrengthChangedNotifier implements Runnable {
    public final NetworkStateHelper helper;

    public SignalStrengthChangedNotifier(final NetworkStateHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        this.helper.nativeOnSignalStrengthChanged();
    }
}
