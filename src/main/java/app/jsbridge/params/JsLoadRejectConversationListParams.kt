/*
 * Immutable, Serializable value object whose four fields Gson fills from the JSON keys named in
 * each annotation.
 */
package app.jsbridge.params

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * pageSize is a non-null Int, so a missing key leaves it 0 rather than null.
 */
data class JsLoadRejectConversationListParams(
    @SerializedName("subBiz") val subBiz: String?,
    @SerializedName("offset") val offset: String?,
    @SerializedName("pageSize") val pageSize: Int,
    @SerializedName("callback") val callback: String?
) : Serializable
