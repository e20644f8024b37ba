/*
 * RxJava filter that passes an item only while the wrapped helper reports heart beats as enabled;
 * the item is ignored.
 */
package app.evmero.stat;

import com.kwai.kanas.helper.HeartBeatHelper;

import io.reactivex.functions.Predicate;

public final class HeartBeatPredicate implements Predicate {
    public final HeartBeatHelper tracker;

    public HeartBeatPredicate(HeartBeatHelper heartBeatHelper) {
        this.tracker = heartBeatHelper;
    }

    @Override
    public final boolean test(Object obj) {
        return this.tracker.isHeartBeatEnabled();
    }
}
