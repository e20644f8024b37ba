/*
 * Singleton with a shared INSTANCE and no other members.
 */
package home;

import org.jetbrains.annotations.NotNull;

public final class SharedHolder {
    @NotNull
    public static final SharedHolder INSTANCE = new SharedHolder();
}
