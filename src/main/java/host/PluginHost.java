package host;

public interface PluginHost {
}
