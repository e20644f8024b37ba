/*
 * Holds one eagerly created, stateless instance, reached through INSTANCE.
 */
package app.welvilio;

import org.jetbrains.annotations.NotNull;

public final class DefaultWelviLioHolder {
    @NotNull
    public static final DefaultWelviLioHolder INSTANCE;

    static {
        INSTANCE = new DefaultWelviLioHolder();
    }
}
