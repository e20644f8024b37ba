/*
 * Mutable description of one request and its response: setters cover method, URL, headers, body,
 * content type, timeout, async mode and extra data, plus response status code and text, headers,
 * body and data; success and error NetResponseCallbacks can be added, and the task can be
 * cancelled.
 */
package app.bridge11;

import java.util.Map;

public interface NetworkTask {
    void addErrorListener(NetResponseCallback netResponseCallback);

    void addSuccessListener(NetResponseCallback netResponseCallback);

    void cancel();

    void setAsync(boolean async);

    void setBody(String body);

    void setContentType(String contentType);

    void setExtraData(Map<String, Object> map);

    void setHeaders(Map<String, String> map);

    void setMethod(String method);

    void setResponseBody(String responseBody);

    void setResponseData(Map<String, Object> map);

    void setResponseHeaders(Map<String, Object> map);

    void setStatusCode(int statusCode);

    void setStatusText(String statusText);

    void setTimeout(int timeout);

    void setUrl(String url);
}
