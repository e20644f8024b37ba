package app.content.model

import ag.c_2
import java.io.Serializable

/**
 * 点赞信息
 */
data class Like(

    @c_2("isLike")
    val mIsLike: Boolean?,

    @c_2("likeCount")
    val mLikeCount: Int?
) : Serializable
