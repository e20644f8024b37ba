package app.bridge11;

import java.util.Map;

/**
 * Holds both request setters (url, method, headers, body, timeout) and response setters (status,
 * headers, body, data).
 */
public interface NetworkTask {
    void addErrorListener(NetResponseCallback netResponseCallback);

    void addSuccessListener(NetResponseCallback netResponseCallback);

    void cancel();

    void setAsync(boolean z3);

    void setBody(String str);

    void setContentType(String str);

    void setExtraData(Map<String, Object> map);

    void setHeaders(Map<String, String> map);

    void setMethod(String str);

    void setResponseBody(String str);

    void setResponseData(Map<String, Object> map);

    void setResponseHeaders(Map<String, Object> map);

    /**
     * The status code and the timeout are plain ints with no range given here.
     */
    void setStatusCode(int i4);

    void setStatusText(String str);

    void setTimeout(int i4);

    void setUrl(String str);
}
