/*
 * Declares the share SDK's public surface: setup and teardown, clipboard monitoring, share and
 * token requests, reading, writing and checking clipboard text, result reporting, and config
 * access and refresh.
 */
package app.share.token;

import android.content.Context;

import androidx.annotation.NonNull;
import shareapi.ShareCallback2;
import shareapi.TokenCallback;

public interface ShareSdkApi {
    void init(@NonNull Context context, @NonNull ShareCallback shareCallback, @NonNull ShareConfig shareConfig);
    void startMonitor();
    void stopMonitor();
    void startShare(String source, @NonNull String text, boolean enableClipboard, boolean enableAlbum, boolean enableToken, boolean enableTimeout, ShareCallback2 callback);
    boolean writeClipboardText(CharSequence charSequence);

    boolean checkClipboardText(CharSequence charSequence);

    CharSequence getClipboardText();

    boolean isMonitoring();
    void requestToken(String source, @NonNull String text, boolean enabled, TokenCallback callback);
    boolean isTokenValid(String token);
    void saveToken(String token);
    void reportResult(int sdkResult, String token, boolean success, String message);
    void clearClipboard();
    void refreshConfig();
    void destroy();
    ShareConfig getConfig();
}
