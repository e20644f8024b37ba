/*
 * Common type for poke group payloads. Its nested DefaultPokeGroup singleton has no fields and is
 * the group used by PokeConfig.DEFAULT.
 */
package app.poke.config;

import org.jetbrains.annotations.NotNull;

public interface PokeGroup {

    public static final class DefaultPokeGroup implements PokeGroup {

        @NotNull
        public static final DefaultPokeGroup INSTANCE = new DefaultPokeGroup();
    }
}
