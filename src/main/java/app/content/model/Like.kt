package app.content.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 点赞信息
 */
data class Like(

    @SerializedName("isLike")
    val mIsLike: Boolean?,

    @SerializedName("likeCount")
    val mLikeCount: Int?
) : Serializable
