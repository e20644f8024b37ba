/*
 * Static helpers named for completion, error and success notifications on an IRpcService callback;
 * each body is empty, so calls have no effect.
 */
package net.valvodex;

import androidx.annotation.NonNull;

import com.android.kwai.foundation.network.IRpcService;

public final class RpcCallbacks {
    public static void notifyComplete(IRpcService.Callback callback, boolean success) {
    }

    public static void notifyError(@NonNull IRpcService.Callback callback, Exception e, Object obj) {
    }

    public static void notifySuccess(IRpcService.Callback callback, Object obj) {
    }
}
