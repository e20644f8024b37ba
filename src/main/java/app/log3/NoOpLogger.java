/*
 * Logger2 that discards everything: each method only checks its arguments for null and does
 * nothing else.
 */
package app.log3;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpLogger implements Logger2 {
    @Override // app.log3.Logger2
    public void logD(@NotNull String tag, @NotNull String message) {
        // A null tag or message still throws here, as in the other three methods.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override // app.log3.Logger2
    public void logE(@NotNull String tag, @NotNull String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override // app.log3.Logger2
    public void logI(@NotNull String tag, @NotNull String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
    }

    @Override // app.log3.Logger2
    public void logW(@NotNull String tag, @NotNull String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
