package pluginregistry;

/**
 * A plugin that links can name, by id or by alias.
 */
public class PluginInfo {
    public final String id;
    public final String alias;
    public final String pluginName;

    public PluginInfo(String id, String alias, String pluginName) {
        this.id = id;
        this.alias = alias;
        this.pluginName = pluginName;
    }

    public String getPluginName() {
        return pluginName;
    }
}
