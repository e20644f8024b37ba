package app.content.model

import ag.c_2
import java.io.Serializable

/**
 * 富文本
 */
data class ContentDetail(
    @c_2("type")
    val mType: Int?,

    @c_2("contentText")
    val mContentText: String?,

    @c_2("pictures")
    val mPictures: List<Any>?,

    @c_2("video")
    val mVideo: VideoInfo?,

    @c_2("publishTimeText")
    val mPublishTimeText: String?
) : Serializable
