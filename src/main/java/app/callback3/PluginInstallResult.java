package app.callback3;

/**
 * The outcome of one plugin install, as handed to a ResultCallback.
 */
public final class PluginInstallResult {
    public String pluginName;
    public boolean isDownloaded;
    public int errorCode;
    public String source;
    public long timestamp;
    public String featureName;
}
