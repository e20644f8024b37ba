/*
 * Host operations driven through the bridge: setting request and display state such as headers,
 * cookies and title, showing toasts, calling into script, and adding or removing
 * HttpResponseListener instances.
 */
package app.jsbridge;

import java.util.Map;

public interface JsBridgeHandler {
    void setHeaders(Map<String, String> headers);

    void setCookies(Map<String, String> cookies);

    void setTitle(String title);

    void setUrl(String url);

    void addListener(HttpResponseListener httpResponseListener);

    void setStatusBarColor(int color);

    void removeListener(HttpResponseListener httpResponseListener);

    void setExtras(Map<String, String> extras);

    void callJs(Map<String, Object> params);

    void showToast(String msg);
}
