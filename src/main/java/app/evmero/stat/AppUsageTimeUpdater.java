/*
 * RxJava consumer that, for every item, has the wrapped tracker update its stay time from the
 * current elapsed-realtime clock, ignoring the item.
 */
package app.evmero.stat;

import io.reactivex.functions.Consumer;

import android.os.SystemClock;

import com.kwai.kanas.helper.AppUsageStatHelper;

public final class AppUsageTimeUpdater implements Consumer {
    public final AppUsageStatHelper tracker;

    public AppUsageTimeUpdater(AppUsageStatHelper appUsageStatHelper) {
        this.tracker = appUsageStatHelper;
    }

    @Override
    public final void accept(Object obj) {
        this.tracker.updateAppUsageStayTime(SystemClock.elapsedRealtime());
    }
}
