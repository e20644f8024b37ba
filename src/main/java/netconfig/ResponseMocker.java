package netconfig;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Answers a request with a made-up response, or returns null to let it go to the network.
 */
public interface ResponseMocker {
    Response mock(Request request);
}
