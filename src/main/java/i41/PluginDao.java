package i41;

import java.util.List;

import plugincache.PluginCacheEntry;

/**
 * Data access of the plugin table of PluginDatabase.
 */
public interface PluginDao {
    PluginCacheEntry findByName(String name, String abi);

    List<PluginCacheEntry> findByNames(List<String> names, String abi);

    void insert(PluginCacheEntry entry);

    void save(PluginCacheEntry entry);

    void deleteAll();

    List<PluginCacheEntry> getAll();
}
