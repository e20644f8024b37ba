/*
 * Carries a JavaScript request to fetch a group's member list; groupType is the only non-nullable
 * field.
 */
package app.jsbridge.params

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JsGroupFetchMemberListParams(
    //group id
    @SerializedName("groupId")
    var groupId: String?,
    @SerializedName("groupType")
    var groupType: Int,
    //js 回调的方法 key
    @SerializedName("callback")
    var callback:String?
): Serializable
