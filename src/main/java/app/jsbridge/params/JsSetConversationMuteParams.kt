/*
 * Serializable holder of a conversation target (subBiz, type, id), a mute flag and a callback
 * name, filled by Gson.
 */
package app.jsbridge.params

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Missing conversationType or mute keys parse as 0 and false, not null.
 */
data class JsSetConversationMuteParams(
    @SerializedName("subBiz") val subBiz: String?,
    @SerializedName("conversationType") val conversationType: Int,
    @SerializedName("conversationId") val conversationId: String?,
    @SerializedName("mute") val mute: Boolean,
    @SerializedName("callback") val callback: String?
) : Serializable
