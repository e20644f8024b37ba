/*
 * Carries a JavaScript user-info request, with JSON keys mapped by Gson.
 */
package app.jsbridge.params

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * type and fromServer are non-nullable, unlike the other four String fields.
 */
data class JsGetUserInfoParams(
    // 群 id
    @SerializedName("groupId")
    var groupId: String?,
    @SerializedName("subBiz")
    var subBiz:String?,
    @SerializedName("type")
    var type:Int,
    @SerializedName("targetId")
    var targetId:String?,
    // fromServer 是否从服务器获取数据
    @SerializedName("fromServer")
    var fromServer:Boolean,
    // js 回调 key
    @SerializedName("callback")
    var callback:String?
):Serializable
