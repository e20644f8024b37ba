/*
 * Error reporter whose methods only pass their arguments to PatchProxy and discard the outcome.
 * Unless a patch handles a call, errors are neither logged nor reported.
 */
package album;

import android.content.Context;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

public final class ErrorReporter implements AlbumErrorReporter {
    @Override
    public void logError(@NotNull String tag, @NotNull String msg, @NotNull Throwable throwable) {
        PatchProxy.applyVoidThreeRefs(tag, msg, throwable, this, ErrorReporter.class, "2");
    }

    @Override
    public void onException(@NotNull Throwable throwable) {
        PatchProxy.applyVoidOneRefs(throwable, this, ErrorReporter.class, "3");
    }

    @Override
    public void reportError(@NotNull Throwable throwable, @NotNull Context context) {
        // The context goes to PatchProxy along with the throwable and is not stored here.
        PatchProxy.applyVoidTwoRefs(throwable, context, this, ErrorReporter.class, "1");
    }
}
