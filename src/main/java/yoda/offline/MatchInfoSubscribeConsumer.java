package yoda.offline;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import yodautil.Logger2;

/**
 * Logs when a match info load is subscribed.
 */
public final class MatchInfoSubscribeConsumer implements Consumer<Disposable> {
    public static final MatchInfoSubscribeConsumer INSTANCE = new MatchInfoSubscribeConsumer();

    @Override
    public void accept(Disposable disposable) {
        Logger2.logInfo("Load match info start");
    }
}
