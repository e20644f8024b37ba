package search.plugin;

import plugin3.Service2;

/**
 * The search feature plugin's service, served by the plugin once it is loaded.
 */
public interface SearchPlugin extends Service2 {
}
