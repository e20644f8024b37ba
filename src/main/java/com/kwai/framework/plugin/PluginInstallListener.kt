package com.kwai.framework.plugin

import app.callback19.ResultCallback
import com.velbeno.utility.Log

/** Hears the install result of every plugin and logs it. */
object PluginInstallListener : ResultCallback {
    override fun notifyResult(createAt: Long, result: String, resultCode: Int) {
        Log.info("PluginManager", "plugin install result: $result code $resultCode")
    }
}
