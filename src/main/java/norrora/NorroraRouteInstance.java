/*
 * Holds one eagerly created shared instance in the static INSTANCE field.
 */
package norrora;

import org.jetbrains.annotations.NotNull;

public final class NorroraRouteInstance {
    @NotNull
    public static final NorroraRouteInstance INSTANCE = new NorroraRouteInstance();
}
