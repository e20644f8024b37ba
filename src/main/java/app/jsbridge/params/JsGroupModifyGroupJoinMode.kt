/*
 * Carries a JavaScript request to change a group's join mode; groupJoinMode is a plain Int,
 * checked nowhere here.
 */
package app.jsbridge.params

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JsGroupModifyGroupJoinMode(
    @SerializedName("groupId")
    var groupId:String?,//	群id
    // 加群模式
    @SerializedName("groupJoinMode")
    var groupJoinMode:Int,
    @SerializedName("callback")
    var callback:String?
): Serializable
