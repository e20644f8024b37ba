package app.hostevent

import com.google.gson.JsonElement
import com.kwai.sdk.switchconfig.SwitchConfigManager

/** Whether host events are reported; null when the switch is not set. */
val apiEventReportSwitch: JsonElement?
    get() = SwitchConfigManager.getInstance().getValue("apiEventReportSwitch", JsonElement::class.java, null)
