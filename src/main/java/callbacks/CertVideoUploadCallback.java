package callbacks;

import androidx.annotation.NonNull;

public interface CertVideoUploadCallback {
    void onSuccess(Object callbackParams);

    void onFailure(int errorCode, @NonNull String message);
}
