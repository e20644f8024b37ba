package pluginmodel;

/**
 * One plugin entry of the experiment config, named as Dva knows it.
 */
public class PluginItem {
    public String name;
}
