/*
 * Describes one experiment by world, name and group-to-bucket map, and fixes the bucket count that
 * AbTestGroupResolver forwards as its hash seed.
 */
package app.abtest;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import annotation.LogOnly;

public class AbConfig {

    @NotNull
    public final String world;

    @NotNull
    public final String name;

    @NotNull
    public final Map<String, int[]> buckets;

    public final int bucketCount;

    @LogOnly
    public AbConfig(
            @NotNull String world,
            @NotNull String name,
            @NotNull Map<String, int[]> buckets) {
        this.world = world;
        this.name = name;
        this.buckets = buckets;
        // Constant for every instance; AbTestGroupResolver passes it to HashUtils.bucketOf as the
        // second argument.
        this.bucketCount = 1000;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getWorld() {
        return this.world;
    }
}
