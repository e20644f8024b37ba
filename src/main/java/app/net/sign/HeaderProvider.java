/*
 * Describes sources of request header maps: common, default and signature headers for a given
 * OkHttp Request.
 */
package app.net.sign;

import java.util.Map;

import okhttp3.Request;

public interface HeaderProvider {

    Map<String, String> getCommonHeaders(Request request);

    Map<String, String> getDefaultHeaders(Request request);

    Map<String, String> getSignHeaders(Request request);

    Map<String, String> getSignHeadersFor(Request request, String value);
}
