/*
 * Value holder for one CDN path: its path string, lists of hosts, ftIds and formats, an optional
 * extraHosts list and a cacheInfo map.
 */
package cdn;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CdnPathInfo {
    @NotNull
    public final String path;
    @NotNull
    public final List<String> hosts;
    @NotNull
    public final List<String> ftIds;
    @NotNull
    public final List<String> formats;
    @Nullable
    public final List<String> extraHosts;
    @NotNull
    public Map<String, ? extends Object> cacheInfo;

    @NotNull
    public final String getPath() {
        return path;
    }

    @Nullable
    public final List<String> getPreloads() {
        // Returns the extraHosts field, so the result is null whenever the constructor received
        // null.
        return extraHosts;
    }

    @NotNull
    public final Map<String, Object> getCacheInfo() {
        // Unchecked cast of the wildcard map to a concrete value type; nothing is copied or
        // checked.
        return (Map<String, Object>) cacheInfo;
    }

    public CdnPathInfo(@NotNull String path, @NotNull List<String> host, @NotNull List<String> ft,
            @NotNull List<String> format, @Nullable List<String> extraHosts,
            @NotNull Map<String, ? extends Object> sCDNInfoCache) {
        this.path = path;
        this.hosts = host;
        this.ftIds = ft;
        this.formats = format;
        this.extraHosts = extraHosts;
        // cacheInfo is the only non-final field, so it can be replaced after construction.
        this.cacheInfo = sCDNInfoCache;
    }

}
