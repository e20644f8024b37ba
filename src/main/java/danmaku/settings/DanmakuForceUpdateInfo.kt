/*
 * Gson-mapped, serializable holder for a forceUpdate flag and a version number; its hand-written
 * toString replaces the data class default string.
 */
package danmaku.settings

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DanmakuForceUpdateInfo(
    @SerializedName("forceUpdate")
    @JvmField
    var forceUpdate: Boolean,

    @SerializedName("version")
    @JvmField
    var version: Int
) : Serializable {
    override fun toString(): String {
        return "DanmakuServerSettingForeUpdateInfo(forceUpdate=$forceUpdate, version=$version)"
    }
}
