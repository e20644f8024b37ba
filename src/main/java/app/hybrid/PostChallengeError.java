package app.hybrid;

import app.bridge6.ResultCallback;
import io.reactivex.functions.Consumer;

/** Answers a failed postChallengeRelay (the post plugin did not load or failed) with error -1. */
public class PostChallengeError implements Consumer<Throwable> {
    public final ResultCallback<?> callback;

    public PostChallengeError(ResultCallback<?> callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) {
        PostPluginCall.fail("postChallengeRelay", callback, throwable);
    }
}
