/*
 * Declares callbacks keyed on an ImShareRequest; some also carry a KwaiMsg, an error code and
 * text, or a Throwable. createSession is the only method that returns a value, an RxJava Single of
 * ImShareRequest, so the request to continue with may arrive later and may be a different object
 * from the one passed in. The DEFAULT instance keeps no state and forwards every call to the
 * ImSessionHelper static of the same name, passing itself first so the helper receives the
 * listener that fired.
 */
package app.garnevio;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import sharemodel.ImShareRequest;

public interface ImMessageListener {
    /**
     * Because it only delegates, changing the default behaviour means editing ImSessionHelper
     * rather than this anonymous class.
     */
    ImMessageListener DEFAULT = new ImMessageListener() {

        @Override
        public void onException(@NonNull ImShareRequest request, @NonNull Throwable throwable) {
            ImSessionHelper.onException(this, request, throwable);
        }

        @Override
        public void onStart(@NonNull ImShareRequest request) {
            ImSessionHelper.onStart(this, request);
        }

        @Override
        public void onError(@NonNull ImShareRequest request, com.kwai.imsdk.msg.KwaiMsg message, int errorCode, String errorMessage) {
            ImSessionHelper.onError(this, request, message, errorCode, errorMessage);
        }

        @Override
        public Single<ImShareRequest> createSession(@NonNull ImShareRequest request) {
            return ImSessionHelper.createSession(this, request);
        }

        @Override
        public void onStop(@NonNull ImShareRequest request) {
            ImSessionHelper.onStop(this, request);
        }

        @Override
        public void onReceived(@NonNull ImShareRequest request, @NonNull com.kwai.imsdk.msg.KwaiMsg message) {
            ImSessionHelper.onReceived(this, request, message);
        }

        @Override
        public void onSent(@NonNull ImShareRequest request, @NonNull com.kwai.imsdk.msg.KwaiMsg message) {
            ImSessionHelper.onSent(this, request, message);
        }

        @Override
        public void onDelivered(@NonNull ImShareRequest request, @NonNull com.kwai.imsdk.msg.KwaiMsg message) {
            ImSessionHelper.onDelivered(this, request, message);
        }
    };

    void onError(@NonNull ImShareRequest request, com.kwai.imsdk.msg.KwaiMsg message, int errorCode, String errorMessage);

    void onReceived(@NonNull ImShareRequest request, @NonNull com.kwai.imsdk.msg.KwaiMsg message);

    void onSent(@NonNull ImShareRequest request, @NonNull com.kwai.imsdk.msg.KwaiMsg message);

    void onDelivered(@NonNull ImShareRequest request, @NonNull com.kwai.imsdk.msg.KwaiMsg message);

    void onException(@NonNull ImShareRequest request, @NonNull Throwable throwable);

    /**
     * Returns a Single of the request to proceed with; the DEFAULT path emits the argument
     * unchanged.
     */
    @NonNull Single<ImShareRequest> createSession(@NonNull ImShareRequest request);

    void onStart(@NonNull ImShareRequest request);

    void onStop(@NonNull ImShareRequest request);
}
