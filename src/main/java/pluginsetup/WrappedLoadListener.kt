package pluginsetup

import pluginlisteners.PluginLoadListener

/** The main process's load listener: wraps the plain one. */
class WrappedLoadListener(@JvmField val listener: PluginLoadListener) : PluginLoadListener()
