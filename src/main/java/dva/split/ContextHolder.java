package dva.split;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import app.common.util.l0_2;

/**
 * Wraps one Context; ContextHolderProvider builds it from SplitManager.appContext.
 */
public final class ContextHolder {
    @NotNull
    public final Context context;

    public ContextHolder(@NotNull Context context) {
        l0_2.p(context, "context");
        this.context = context;
    }
}
