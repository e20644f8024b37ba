/*
 * Holds a settings action's type and URL, which Gson maps from the JSON keys "type" and "url".
 */
package settings.action

import com.velbeno.gifshow.settings.stencil.entity.action.SettingItemActionType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both fields are nullable, so callers must handle a missing type or URL.
 */
data class SettingPageAction(
    @SerializedName("type") val type: SettingItemActionType?,
    @SerializedName("url") val url: String?,
) : Serializable
