package app.realtime.startup;

import io.reactivex.functions.Consumer;

import requester.RealtimeRequester;

/**
 * Hands a failed startup request's error to one requester.
 */
public final class ErrorHandler implements Consumer<RealtimeRequester> {
    public final Throwable error;

    public ErrorHandler(Throwable error) {
        this.error = error;
    }

    @Override
    public void accept(RealtimeRequester requester) {
        requester.onError(error);
    }
}
