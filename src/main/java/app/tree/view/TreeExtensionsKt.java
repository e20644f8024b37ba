/*
 * Static helpers over TreeHost for reaching its BaseTreeHost. findHostOrNull and requireHost both
 * go through TreeHostResolver.resolveHostOrError and differ only in how a failed lookup is
 * reported: null versus an exception.
 */
package app.tree.view;

import kotlin.jvm.JvmDefault;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import bb1.TabScrollDispatcher;

public final class TreeExtensionsKt {

    @JvmDefault
    @NotNull
    public static final TabScrollDispatcher getStore(TreeHost host) {
        // Goes through host.requireTreeHost(), so it fails wherever that fails.
        return host.requireTreeHost().getStateStore();
    }

    @JvmDefault
    @Nullable
    public static final BaseTreeHost findHostOrNull(TreeHost host) {
        Object hostOrError = TreeHost.TreeHostResolver.resolveHostOrError(host);
        // resolveHostOrError returns a message string on failure. A resolved listener that is not
        // a BaseTreeHost also falls through here, so both cases give null.
        if (hostOrError instanceof BaseTreeHost) {
            return (BaseTreeHost) hostOrError;
        }
        return null;
    }

    /**
     * Throws when no host can be resolved; the message tells why.
     */
    @JvmDefault
    @NotNull
    public static final BaseTreeHost requireHost(TreeHost host) {
        Object hostOrError = TreeHost.TreeHostResolver.resolveHostOrError(host);
        if (!(hostOrError instanceof BaseTreeHost)) {
            throw new IllegalStateException(hostOrError.toString());
        }
        return (BaseTreeHost) hostOrError;
    }

}
