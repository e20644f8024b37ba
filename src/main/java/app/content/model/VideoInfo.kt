/*
 * Links a photo id string to an optional QPhoto feed object, both read through the SerializedName
 * keys. Generated members check PatchProxy first and otherwise use both fields.
 */
package app.content.model

import com.google.gson.annotations.SerializedName
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.velbeno.gifshow.entity.QPhoto
import java.io.Serializable

/**
 * 视频
 * */
data class VideoInfo(
        @SerializedName("photoId")
        var mPhotoId: String?,
        @SerializedName("feedView")
        var mFeedView: QPhoto?
) : Serializable {
    init {
        // 热修复补丁的构造入口
        PatchProxy.applyVoidTwoRefs(mPhotoId, mFeedView, this, VideoInfo::class.java, "1")
    }

    override fun equals(other: Any?): Boolean {
        val result = PatchProxy.applyOneRefs(other, this, VideoInfo::class.java, "5")
        if (result != PatchProxyResult::class.java) {
            return (result as Boolean)
        }
        if (this === other) {
            return true
        }
        if (other !is VideoInfo) {
            return false
        }
        if (mPhotoId != other.mPhotoId) {
            return false
        }
        // The QPhoto objects are compared with their own equals, so the result depends on that
        // class.
        if (mFeedView != other.mFeedView) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val patchResult = PatchProxy.apply(this, VideoInfo::class.java, "4")
        if (patchResult != PatchProxyResult::class.java) {
            return (patchResult as Number).toInt()
        }
        var result = mPhotoId.hashCode()
        // A null mFeedView adds 0, which leaves 31 times the hash of mPhotoId.
        result = 31 * result + mFeedView.hashCode()
        return result
    }

    override fun toString(): String {
        val result = PatchProxy.apply(this, VideoInfo::class.java, "3")
        if (result != PatchProxyResult::class.java) {
            return (result as String)
        }
        // The printed label is Video, not VideoInfo, and the nested QPhoto prints through its own
        // toString.
        return "Video(mPhotoId=$mPhotoId, mFeedView=$mFeedView)"
    }
}
