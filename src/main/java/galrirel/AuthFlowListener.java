/*
 * Callbacks for an authorization flow's outcomes: authorized with scopes and source, cancel,
 * dismiss, error code and description, result, retry and page shown.
 */
package galrirel;

import app.view.layout.SheetParams;

public interface AuthFlowListener {
    void onAuthorized(int loginSource, String authorizedScopes, boolean isAuthorized, boolean isLoginInfoEnabled);

    void onCancel();

    void onDismiss();

    void onError(int errorCode, String description);

    void onResult(SheetParams sheetParams);

    void onRetry();

    void onShowPage();
}
