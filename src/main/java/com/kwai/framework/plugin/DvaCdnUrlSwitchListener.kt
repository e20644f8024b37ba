package com.kwai.framework.plugin

import com.velbeno.utility.Log
import configswitch.SwitchListener
import configswitch.SwitchValue

/** Hears changes of the "dvaCDNUrlSwitch" switch and logs them. */
object DvaCdnUrlSwitchListener : SwitchListener {
    override fun onSwitchChanged(key: String, value: SwitchValue) {
        Log.info("PluginManager", "switch changed: $key")
    }

    override fun onSwitchKey(key: String) {
    }
}
