/*
 * Host-side notices from a web view: core load outcome, finish, show and hide, progress
 * visibility, reload and URL changes.
 */
package app.webview3;

import org.jetbrains.annotations.NotNull;

public interface WebViewCallback {
    void onCoreLoadFinished(boolean success);

    void onFinish();

    void onHide();

    void onProgressVisibility(boolean visible);

    void onReload();

    void onShow();

    void onUrlChanged(@NotNull String url);
}
