/*
 * Exposes one shared instance through INSTANCE and has no other members.
 */
package app.base2;

import org.jetbrains.annotations.NotNull;

public final class DefaultInstanceHolder {
    @NotNull
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
