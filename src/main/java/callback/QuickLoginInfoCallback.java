package callback;

import androidx.annotation.NonNull;

public interface QuickLoginInfoCallback {
    void onGetMobileQuickLoginInfoSuccess(Object callbackParams);

    void onGetMobileQuickLoginInfoFail(int errorCode, @NonNull String msg);
}
