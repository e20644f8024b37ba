package remote;

/** Gives the model manager its server api. */
public interface PluginRemoteProvider {
    PluginApi api();
}
