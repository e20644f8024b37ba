/*
 * Carries a JavaScript group-info request, with JSON keys mapped by Gson; all three fields are
 * nullable.
 */
package app.jsbridge.params

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JsGetGroupInfoParams (
    //group id
    @SerializedName("groupId")
    var groupId: String?,
    //是否从服务器查询
    @SerializedName("fromServer")
    var fromServer: Boolean?,
    //js 回调的方法 key
    @SerializedName("callback")
    var callback: String?
): Serializable
