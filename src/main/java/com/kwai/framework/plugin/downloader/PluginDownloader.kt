package com.kwai.framework.plugin.downloader

/** The plugin downloader's start: applies the stored plugin download priorities once. */
object PluginDownloader {
    @JvmStatic
    fun initialize() {
        PluginDownloadExtension.INSTANCE.init()
    }
}
