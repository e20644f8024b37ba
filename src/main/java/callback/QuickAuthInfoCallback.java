package callback;

import androidx.annotation.NonNull;

/**
 * Answer of the host to a mobile quick-auth info request.
 */
public interface QuickAuthInfoCallback {
    void onGetMobileQuickAuthInfoSuccess(Object callbackParams);

    void onGetMobileQuickAuthInfoFail(int errorCode, @NonNull String msg);
}
