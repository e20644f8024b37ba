/*
 * Receives either an HttpResponse or an ErrorInfo for an HTTP call.
 */
package app.jsbridge;

public interface HttpResponseListener {
    void onHttpError(ErrorInfo errorInfo);

    void onHttpResponse(HttpResponse httpResponse);
}
