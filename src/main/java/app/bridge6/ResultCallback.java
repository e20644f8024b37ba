package app.bridge6;

import android.os.Bundle;

public interface ResultCallback<T> {

    void onSuccess(T result);

    void onError(int code, String message, Bundle data);

    default void error(int code, String message, Bundle data) {
        onError(code, message, data);
    }

    default void onFailure(int code, String message, Bundle data) {
        onError(code, message, data);
    }
}
