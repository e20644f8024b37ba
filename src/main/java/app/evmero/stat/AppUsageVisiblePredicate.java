/*
 * RxJava filter that passes an item only when the wrapped tracker's isActive returns true, the
 * same test the active predicate makes.
 */
package app.evmero.stat;

import com.kwai.kanas.helper.AppUsageStatHelper;

import io.reactivex.functions.Predicate;

public final class AppUsageVisiblePredicate implements Predicate {
    public final AppUsageStatHelper tracker;

    public AppUsageVisiblePredicate(AppUsageStatHelper appUsageStatHelper) {
        this.tracker = appUsageStatHelper;
    }

    @Override
    public final boolean test(Object obj) {
        return this.tracker.isActive();
    }
}
