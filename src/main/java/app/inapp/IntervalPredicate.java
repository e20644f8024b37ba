/*
 * Tests whether a stored interval is still running, by comparing the current time with two saved
 * longs.
 */
package app.inapp;

import app.velvara.AppEnvironment;

import app.rx.Predicate2;

import kv.PrefsLongReader;

import inappconfig.ConfigPayload;

public final class IntervalPredicate implements Predicate2 {
    public static final IntervalPredicate INSTANCE = new IntervalPredicate();

    @Override // app.rx.Predicate2
    public final boolean test(Object value) {
        ConfigPayload payload = (ConfigPayload) value;
        long now = System.currentTimeMillis();
        long lastShow = PrefsLongReader.getLong(AppEnvironment.get().getContext(), "INTERVAL_TIME", 0L);
        long interval = PrefsLongReader.getLong(AppEnvironment.get().getContext(), "INTERVAL_TAG", -1L);
        // Example: interval 60000 with lastShow 30000 ms ago gives 30000 < 60000, so true. The
        // default interval of -1 makes the result false.
        return interval > 0 && now - lastShow < interval;
    }
}
