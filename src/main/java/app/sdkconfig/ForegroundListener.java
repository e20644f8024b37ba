/*
 * Lifecycle event consumer that records when the app stopped and, on the next start, refreshes the
 * shared ConfigHolder if more time than the holder's interval has passed.
 */
package app.sdkconfig;

import io.reactivex.functions.Consumer;

import android.os.SystemClock;

import app.model5.TimedType;

public final class ForegroundListener<T> implements Consumer {
    public final ConfigHolder $owner;

    public ForegroundListener(ConfigHolder configHolder) {
        this.$owner = configHolder;
    }

    @Override
    public void accept(Object event) {
        String type = ((TimedType) event).getType();
        switch (type.hashCode()) {
            case -747104798:
                if (type.equals("ON_START")) {
                    ConfigHolder holder = this.$owner;
                    // Needs refreshOnStart and a recorded stop. For example, with a stop at 10000
                    // ms and an interval of 60000, a start at 80000 refreshes and resets
                    // lastStopMs to -1, while a start at 50000 keeps the stop time. Each hash case
                    // rechecks equals.
                    if (holder.refreshOnStart && holder.lastStopMs > 0) {
                        long now = SystemClock.elapsedRealtime();
                        if (now - holder.lastStopMs > holder.refreshIntervalMs) {
                            holder.refresh();
                            this.$owner.lastStopMs = -1L;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case -578289054:
                if (type.equals("ON_STOP")) {
                    this.$owner.lastStopMs = SystemClock.elapsedRealtime();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
