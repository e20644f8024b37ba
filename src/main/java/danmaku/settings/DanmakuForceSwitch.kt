/*
 * Gson-mapped, serializable pair of integers read from JSON keys forceSwitch and version.
 */
package danmaku.settings

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DanmakuForceSwitch(
    @SerializedName("forceSwitch")
    @JvmField
    var forceSwitch: Int,

    @SerializedName("version")
    @JvmField
    var version: Int
) : Serializable {
    companion object
}
