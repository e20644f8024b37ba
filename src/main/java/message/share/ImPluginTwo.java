package message.share;

import plugin3.Service2;

/**
 * A service of the IM plugin, looked up under id 1167961409 once the plugin is loaded.
 */
public interface ImPluginTwo extends Service2 {
}
