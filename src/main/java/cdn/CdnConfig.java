/*
 * Immutable bundle of CDN settings: prefix, ftId and version strings, a map from a key to an
 * integer path-control value, and a nested string map named preloadZipMap. PreloadTask looks up
 * its key in configJsonMap to find the path-control value it locks on.
 */
package cdn;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class CdnConfig {
    @NotNull
    public final String prefix;
    @NotNull
    public final String ftId;
    @NotNull
    public final String version;

    @NotNull
    public final Map<String, Integer> configJsonMap;
    @NotNull
    public final Map<String, Map<String, String>> preloadZipMap;

    @NotNull
    public final Map<String, Integer> getConfigJsonMap() {
        return configJsonMap;
    }

    @NotNull
    public final String getPrefix() {
        return prefix;
    }

    public CdnConfig(@NotNull String prefix, @NotNull String ftId, @NotNull String version,
            @NotNull Map<String, Integer> configJsonMap,
            @NotNull Map<String, ? extends Map<String, String>> preloadZipMap) {
        this.prefix = prefix;
        this.ftId = ftId;
        this.version = version;
        this.configJsonMap = configJsonMap;
        // The unchecked cast only narrows the declared type; the caller's map object itself is
        // kept, so later changes to it show through this field.
        this.preloadZipMap = (Map<String, Map<String, String>>) (Map) preloadZipMap;
    }
}
