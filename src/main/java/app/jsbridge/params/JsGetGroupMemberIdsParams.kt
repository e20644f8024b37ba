/*
 * Carries a JavaScript request for a group's member ids: group id plus callback key.
 */
package app.jsbridge.params

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JsGetGroupMemberIdsParams(
    //group id
    @SerializedName("groupId")
    var groupId: String?,
    //js 回调的方法 key
    @SerializedName("callback")
    var callback: String?
):Serializable
