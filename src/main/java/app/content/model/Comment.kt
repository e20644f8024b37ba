/*
 * Carries a comment count and two link strings from JSON; a missing key leaves its field null.
 */
package app.content.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Comment constructor(
    @SerializedName("commentCount") val mCommentCount: Int?,
    @SerializedName("link") val mLink: String?,
    @SerializedName("replyLink") val mReplyLink: String?
) : Serializable
