/*
 * Holds the inputs AbTestGroupResolver uses to pick a group: a world string, a hash seed, an
 * optional string and a map from group name to bucket numbers.
 */
package app.abtest;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AbBucketConfig {

    @NotNull
    public String world;

    public final int hashSeed;

    @Nullable
    public String defaultGroup;

    @NotNull
    public final Map<String, int[]> buckets;

    public AbBucketConfig(
            @NotNull String world,
            int hashSeed,
            @Nullable String defaultGroup,
            @NotNull Map<String, int[]> bucketMap) {
        this.world = world;
        this.hashSeed = hashSeed;
        this.defaultGroup = defaultGroup;
        this.buckets = bucketMap;
    }
}
