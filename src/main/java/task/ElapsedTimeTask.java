package task;

import plugin3.Service2;

/**
 * A service of the IM plugin, looked up under id 1952267771 once the plugin is loaded.
 */
public interface ElapsedTimeTask extends Service2 {
}
