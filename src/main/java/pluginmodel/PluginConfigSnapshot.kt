package pluginmodel

import com.kwai.plugin.dva.repository.model.PluginConfig

/** One stored set of plugin configs (the current, the pending or the built-in one). */
class PluginConfigSnapshot(@JvmField val configs: List<PluginConfig>)
