/*
 * Holds author details that Gson fills from the annotated JSON keys; every field is nullable, so
 * an absent key stays null.
 */
package app.content.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AuthorInfo constructor(
    @SerializedName("avatar") val mAvatar: String?,
    @SerializedName("name") val mName: String?,
    @SerializedName("authorId") val mAuthorId: Long?,
    @SerializedName("status") val mStatus: Int?,
    @SerializedName("profileLink") val mProfileLink: String?
) : Serializable
