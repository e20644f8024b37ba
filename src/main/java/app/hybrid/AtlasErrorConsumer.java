package app.hybrid;

import app.bridge6.ResultCallback;
import io.reactivex.functions.Consumer;

/** Answers a failed postAtlas (the post plugin did not load or failed) with error -1. */
public class AtlasErrorConsumer implements Consumer<Throwable> {
    public final ResultCallback<?> callback;

    public AtlasErrorConsumer(ResultCallback<?> callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) {
        PostPluginCall.fail("postAtlas", callback, throwable);
    }
}
