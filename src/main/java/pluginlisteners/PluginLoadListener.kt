package pluginlisteners

/** The listener handed to the feature load dispatcher to hear feature plugin loads. */
open class PluginLoadListener
