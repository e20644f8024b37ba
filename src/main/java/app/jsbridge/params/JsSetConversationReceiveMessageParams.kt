/*
 * Holds the same conversation target and callback fields as the mute parameters, but with an
 * isReceiveMessage flag.
 */
package app.jsbridge.params

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A missing isReceiveMessage key parses as false, which cannot be told apart from an explicit
 * false.
 */
data class JsSetConversationReceiveMessageParams(
    @SerializedName("subBiz") val subBiz: String?,
    @SerializedName("conversationType") val conversationType: Int,
    @SerializedName("conversationId") val conversationId: String?,
    @SerializedName("isReceiveMessage") val isReceiveMessage: Boolean,
    @SerializedName("callback") val callback: String?
) : Serializable
