/*
 * Declares a Service2 contract with no logic of its own: implementations supply a token and its
 * refresh, string-keyed enable and support checks, listener binding, URL building, init config,
 * dismissal and notifications.
 */
package app.bridge14;

import com.kwai.framework.init.BaseInitModule;

import androidx.annotation.NonNull;

import callback.ShareCallback2;
import callback.TokenCallback;

import plugin3.Service2;

public interface PushBridge extends Service2 {

    String getToken();

    void refresh();

    boolean isEnabled(String str);

    boolean isSupported(String str);

    void bindListener(String eventName, String param1, ShareCallback2 listener);

    String buildUrl(@NonNull String str, @NonNull String str2, @NonNull String str3);

    BaseInitModule getInitConfig();

    void dismiss(String str);

    void showNotification(String title, String subTitle, TokenCallback callback);
}
