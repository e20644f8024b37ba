// Stands in for the Kwai auth SDK: the answer to an authorization request.
package kwaiauth.api;

import kwaiauth.result.AuthResult;

public interface AuthCallback {
    void onSuccess(AuthResult result);

    void onFailed(String platform, int errorCode, String errorMsg);

    void onCancel();
}
