package imcore;

import android.os.Bundle;

import net.melsatia.ErrorCallback;

/**
 * A result callback of the IM core whose errors carry a code and a message only.
 */
public interface ResultCallback extends app.bridge6.ResultCallback<Object>, ErrorCallback {
    void onSuccess(Object result);

    void onError(int code, String message);

    default void onError(int code, String message, Bundle data) {
        onError(code, message);
    }
}
