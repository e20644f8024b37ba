/*
 * Carries a JavaScript kick-member request: a group id, a nullable list of uids, a non-nullable
 * joinBlackList flag and a callback key.
 */
package app.jsbridge.params

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JsGroupKickMemberParams(
    @SerializedName("groupId")
    var groupId:String?,
    @SerializedName("uids")
    var uids:List<String>?,
    @SerializedName("joinBlackList")
    var joinBlackList:Boolean,
    @SerializedName("callback")
    var callback:String?
):Serializable
