package dm1;

import io.reactivex.functions.Consumer;

/**
 * Runs the ticker's task on each tick.
 */
public class TickConsumer implements Consumer<Long> {
    public final BridgeConfigMapImpl ticker;

    public TickConsumer(BridgeConfigMapImpl ticker) {
        this.ticker = ticker;
    }

    @Override
    public void accept(Long tick) {
        ticker.task.run();
    }
}
