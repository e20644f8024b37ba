package dialog;

import java.util.List;

/**
 * The install work behind a UiTask: which plugins, how to start loading them and where progress goes.
 */
public interface PluginLoader {

    int getPluginType();

    void register(UiTask.TaskListener listener);

    List<String> getPluginNames();

    void load();

    void unregister();
}
