/*
 * Serializable holder of two uid strings and one boolean flag, filled by Gson from JSON.
 */
package app.jsbridge.params

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only ownerUid is var, so callers may overwrite it after parsing.
 */
data class JsNoticeConversationBlackListParams(
    @SerializedName("blockedUid") val blockedUid: String?,
    @SerializedName("ownerUid") var ownerUid: String?,
    @SerializedName("isAddToBlackList") val isAddToBlackList: Boolean
    ) : Serializable
