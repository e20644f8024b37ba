/*
 * Static targets for ShareInfoCallback.DEFAULT; unlike the interface, they mark message @NonNull
 * and take a raw Collection.
 */
package app.garnevio;

import androidx.annotation.NonNull;

import java.util.Collection;

public final class ShareInfoCallbackHelper {

    public static void notifyCancel(ShareInfoCallback callback) {
    }

    public static void notifyFailure(ShareInfoCallback callback, @NonNull String message, Collection shareInfos) {
    }

    public static void notifySuccess(ShareInfoCallback callback, @NonNull String message, Collection shareInfos) {
    }
}
