/*
 * Immutable wrapper for a single Context that rejects null at construction.
 */
package dva.split;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {
    @NotNull
    public final Context context;

    public ContextHolder(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
