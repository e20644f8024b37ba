package app.pluginload;

public class PluginLoadRequest {
}
