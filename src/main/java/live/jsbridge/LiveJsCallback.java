/*
 * Turns a LiveJsCommandResult into a wrapper holding a success flag, JSON text and an error
 * message, then hands that wrapper to the subclass's onResult.
 */
package live.jsbridge;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public abstract class LiveJsCallback {

    /**
     * Both flags default to false, which makes the result's toJson wrap the data unless skipData
     * is set.
     */
    public boolean includeStatus;

    public boolean includeData;

    public abstract void onResult(@NotNull LiveJsCommandResultWrapper result);

    public final void dispatchResult(@NotNull LiveJsCommandResult result) {
        if (PatchProxy.applyVoidOneRefs(result, this, LiveJsCallback.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(result, "result");
        boolean success = result.isSuccess();
        String json = result.toJson(this.includeStatus, this.includeData);
        // The error text comes from errorMessage first, then from the exception's localized
        // message, and is otherwise null.
        String error = result.errorMessage;
        if (error == null) {
            Exception exception = result.exception;
            if (exception != null) {
                error = exception.getLocalizedMessage();
            } else {
                error = null;
            }
        }
        onResult(new LiveJsCommandResultWrapper(success, json, error));
    }
}
