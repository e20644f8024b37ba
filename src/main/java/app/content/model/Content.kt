/*
 * Describes one content item parsed by Gson: type, id and tags beside nested detail, author,
 * mount, topic and interaction objects, all nullable.
 */
package app.content.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of this class succeeds only if each nested type is Serializable too.
 */
data class Content constructor(
    @SerializedName("contentType") val mContentType: Int?,
    @SerializedName("contentId") val mContentId: String?,
    @SerializedName("content") val mContentDetail: ContentDetail?,
    @SerializedName("authorInfo") val mAuthorInfo: AuthorInfo?,
    @SerializedName("mountItemInfo") val mMountItemInfo: MountItemInfo?,
    @SerializedName("topicInfos") val mTopicInfos: List<TopicInfo>?,
    @SerializedName("interactiveArea") val mInteractiveArea: InteractiveArea?,
    @SerializedName("expTag") val mExpTag: String?,
    @SerializedName("stId") val mStId: String?
) : Serializable
