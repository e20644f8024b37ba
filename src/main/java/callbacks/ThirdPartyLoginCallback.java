package callbacks;

import androidx.annotation.NonNull;

/**
 * Answer of the host to a third-party login verification.
 */
public interface ThirdPartyLoginCallback {
    void onSuccess(Object callbackParams);

    void onFailure(int errorCode, @NonNull String message);
}
