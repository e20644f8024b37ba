/*
 * Defers a signal strength report. The helper, signal type and level are fixed at construction,
 * and run passes type then level to nativeOnSignalStrengthValueUpdate.
 */
package app.talvenix.bridge;

import com.kuaishou.aegon.NetworkStateHelper;

public final class SignalStrengthUpdater implements Runnable {
    public final int signalType;
    public final NetworkStateHelper helper;
    public final int level;

    public SignalStrengthUpdater(final NetworkStateHelper helper, final int signalType, final int level) {
        this.helper = helper;
        this.signalType = signalType;
        this.level = level;
    }

    @Override
    public final void run() {
        this.helper.nativeOnSignalStrengthValueUpdate(this.signalType, this.level);
    }
}
