package pluginlisteners

/** The reporter of plugin events that the feature so manager is given. */
class PluginEventReporter
