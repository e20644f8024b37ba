/*
 * Static targets that ImMessageListener.DEFAULT delegates to, each receiving the calling listener
 * followed by that callback's own arguments; only createSession produces a value.
 */
package app.garnevio;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import sharemodel.ImShareRequest;

public final class ImSessionHelper {

    @NonNull
    public static Single createSession(@NonNull ImMessageListener listener, ImShareRequest request) {
        return Single.just(request);
    }

    public static void onSent(@NonNull ImMessageListener listener, @NonNull ImShareRequest request, com.kwai.imsdk.msg.KwaiMsg msg) {

    }

    public static void onReceived(@NonNull ImMessageListener listener, @NonNull ImShareRequest request, com.kwai.imsdk.msg.KwaiMsg msg) {

    }

    public static void onError(@NonNull ImMessageListener listener, ImShareRequest request, com.kwai.imsdk.msg.KwaiMsg msg, int errorCode, String errorMessage) {

    }

    public static void onDelivered(@NonNull ImMessageListener listener, @NonNull ImShareRequest request, com.kwai.imsdk.msg.KwaiMsg msg) {

    }

    public static void onException(@NonNull ImMessageListener listener, @NonNull ImShareRequest request, Throwable throwable) {

    }

    public static void onStop(@NonNull ImMessageListener listener, ImShareRequest request) {

    }

    public static void onStart(@NonNull ImMessageListener listener, ImShareRequest request) {

    }
}
