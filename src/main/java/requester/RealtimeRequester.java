package requester;

import java.util.Map;

import response.RealtimeResponse;

/**
 * A feature that needs data from the merged realtime startup request: it supplies its own
 * request parameters and receives the shared response or the error.
 */
public interface RealtimeRequester {

    /**
     * This requester's parameters for the next request; null or empty when it needs nothing now.
     * A key may be used by one requester only.
     */
    Map<String, Object> buildRequestParams();

    void onResponse(RealtimeResponse response);

    void onError(Throwable error);
}
