/*
 * Contract between the host and a web page. It covers running JavaScript, either fire-and-forget
 * or with sync and result-returning forms that may throw YodaException. It also covers status and
 * version queries, cache, reset and stop control, dialog and toast hookups, and progress updates.
 */
package app.webview3;

import android.webkit.ValueCallback;
import com.kwai.yoda.bridge.YodaException;

import app.yoda.model.DialogParams;
import app.yoda.model.DialogResult;
import params.LoadingParams;
import params.ToastParams;

public interface WebViewBridge {
    void bindTarget(LoadingParams loadingParams);

    void clearCache();

    int getStatus();

    int getVersion();

    void invokeJs(String script, int type);

    int invokeSync(String api, String data, boolean sync) throws YodaException;

    int invokeWithResult(String api, String data, String callId) throws YodaException;

    @Deprecated
    void release();

    void reset();

    void setCallback(DialogParams callbackParams, ValueCallback<DialogResult> valueCallback);

    void setListener(ToastParams toastParams);

    void setProgress(int progress);

    void stop();
}
