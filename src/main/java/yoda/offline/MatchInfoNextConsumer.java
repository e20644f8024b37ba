package yoda.offline;

import io.reactivex.functions.Consumer;
import yodautil.Logger2;

/**
 * Logs that the match info of a package was loaded.
 */
public final class MatchInfoNextConsumer implements Consumer<Object> {
    public static final MatchInfoNextConsumer INSTANCE = new MatchInfoNextConsumer();

    @Override
    public void accept(Object response) {
        Logger2.logInfo("Load match info success");
    }
}
