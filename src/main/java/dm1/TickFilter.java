package dm1;

import io.reactivex.functions.Predicate;

/**
 * Lets a tick through only while the ticker is not paused.
 */
public class TickFilter implements Predicate<Long> {
    public final BridgeConfigMapImpl ticker;

    public TickFilter(BridgeConfigMapImpl ticker) {
        this.ticker = ticker;
    }

    @Override
    public boolean test(Long tick) {
        return !ticker.paused;
    }
}
