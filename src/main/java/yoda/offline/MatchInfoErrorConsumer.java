package yoda.offline;

import io.reactivex.functions.Consumer;
import yodautil.Logger2;

/**
 * Logs a failed match info load with its cause.
 */
public final class MatchInfoErrorConsumer implements Consumer<Throwable> {
    public static final MatchInfoErrorConsumer INSTANCE = new MatchInfoErrorConsumer();

    @Override
    public void accept(Throwable error) {
        Logger2.logError("Load match info error: " + error);
    }
}
