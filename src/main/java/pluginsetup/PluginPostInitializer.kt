package pluginsetup

/** The step after the async plugin init; its work is PostInitTask, run on the main thread. */
object PluginPostInitializer
