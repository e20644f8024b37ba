package app.realtime.startup;

import io.reactivex.functions.Consumer;

import requester.RealtimeRequester;
import response.RealtimeResponse;

/**
 * Hands the startup response to one requester.
 */
public final class ResponseHandler implements Consumer<RealtimeRequester> {
    public final RealtimeResponse response;

    public ResponseHandler(RealtimeResponse response) {
        this.response = response;
    }

    @Override
    public void accept(RealtimeRequester requester) {
        requester.onResponse(response);
    }
}
