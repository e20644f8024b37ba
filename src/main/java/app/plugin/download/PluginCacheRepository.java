/*
 * Contract for storing cached plugin entries. It can look them up by one name or by several,
 * insert one from its fields or save a whole entry, list all entries, and clear them.
 * DatabasePluginCache implements it with a database.
 */
package app.plugin.download;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugincache.PluginCacheEntry;

public interface PluginCacheRepository {
    @Nullable
    PluginCacheEntry findByName(@NotNull String name);

    void insert(@NotNull String name, @NotNull String filePath, int version, @NotNull String md5, @NotNull String appVersionId);

    void clear();

    @NotNull
    List<PluginCacheEntry> getAll();

    void save(@NotNull PluginCacheEntry pluginCacheEntry);

    @Nullable
    List<PluginCacheEntry> findByNames(@NotNull List<String> list);
}
