/*
 * RxJava filter that lets an item through only while the wrapped app usage tracker reports itself
 * active; the item itself is never inspected.
 */
package app.evmero.stat;

import com.kwai.kanas.helper.AppUsageStatHelper;

import io.reactivex.functions.Predicate;

public final class AppUsageActivePredicate implements Predicate {
    public final AppUsageStatHelper tracker;

    public AppUsageActivePredicate(AppUsageStatHelper appUsageStatHelper) {
        this.tracker = appUsageStatHelper;
    }

    @Override
    public final boolean test(Object obj) {
        return this.tracker.isActive();
    }
}
