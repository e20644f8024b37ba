package message.share;

import plugin3.Service2;

/**
 * A service of the IM plugin, looked up under id 1577376515 once the plugin is loaded.
 */
public interface ImPluginThree extends Service2 {
}
