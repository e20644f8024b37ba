package i41;

/**
 * Data access of the plugin table of PluginDatabase.
 */
public interface PluginDao {
}
