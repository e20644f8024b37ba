/*
 * Gson-mapped, serializable bundle of server-side display settings: an optional nested
 * DanmakuForceUpdateInfo plus integer opacity, line count, speed and font size read from
 * same-named JSON keys.
 */
package danmaku.settings

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DanmakuServerSetting(

    @SerializedName("forceUpdateInfo")
    @JvmField
    var forceUpdateInfo: DanmakuForceUpdateInfo?,

    @SerializedName("opacity")
    @JvmField
    var opacity: Int,

    @SerializedName("lineCount")
    @JvmField
    var lineCount: Int,

    @SerializedName("speed")
    @JvmField
    var speed: Int,

    @SerializedName("fontSize")
    @JvmField
    var fontSize: Int
) : Serializable {
    companion object
}
