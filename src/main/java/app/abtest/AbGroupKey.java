/*
 * Identifies one experiment's stored group by world and name; AbTestGroupResolver reads both
 * fields to build its preference key.
 */
package app.abtest;

import org.jetbrains.annotations.NotNull;

public final class AbGroupKey {

    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    public final String world;

    @NotNull
    public final String name;

    public AbGroupKey(
            @NotNull String world,
            @NotNull String name) {
        this.world = world;
        this.name = name;
    }

    /**
     * Empty nested type, held as a single static instance.
     */
    public static final class Companion {
        public Companion() {
        }
    }
}
