/*
 * Static targets for ShareTargetCallback.DEFAULT, one per outcome; message is marked @NonNull here
 * and users is a raw Collection.
 */
package app.garnevio;

import androidx.annotation.NonNull;

import java.util.Collection;

public final class ShareTargetCallbackHelper {

    public static void notifyCancel(ShareTargetCallback callback) {
    }

    public static void notifyFailure(ShareTargetCallback callback, @NonNull String message, Collection users) {
    }

    public static void notifySuccess(ShareTargetCallback callback, @NonNull String message, Collection users) {
    }
}
