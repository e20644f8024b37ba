package app.content.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 富文本
 */
data class ContentDetail(
    @SerializedName("type")
    val mType: Int?,

    @SerializedName("contentText")
    val mContentText: String?,

    @SerializedName("pictures")
    val mPictures: List<Any>?,

    @SerializedName("video")
    val mVideo: VideoInfo?,

    @SerializedName("publishTimeText")
    val mPublishTimeText: String?
) : Serializable
