/*
 * Wraps the contents list and the llsId of a post detail response. Each generated member takes a
 * PatchProxy result if one comes back, and otherwise compares, hashes or prints both fields.
 */
package app.content.model

import com.google.gson.annotations.SerializedName
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import java.io.Serializable

/**
 * 帖子详情页数据
 * */
data class PostDetailData(
        /**
         * 帖子内容
         * */
        @SerializedName("contents")
        var mContents: List<Content>?,
        @SerializedName("llsId")
        var mLlsId: String?
) : Serializable {
    init {
        // 热修复补丁的构造入口
        PatchProxy.applyVoidTwoRefs(mContents, mLlsId, this, PostDetailData::class.java, "1")
    }

    override fun equals(other: Any?): Boolean {
        val result = PatchProxy.applyOneRefs(other, this, PostDetailData::class.java, "5")
        if (result != PatchProxyResult::class.java) {
            return (result as Boolean)
        }
        if (this === other) {
            return true
        }
        if (other !is PostDetailData) {
            return false
        }
        // List equality compares size and then the elements in order, each through Content's own
        // equals. Two null lists are equal, but a null list and an empty list are not.
        if (mContents != other.mContents) {
            return false
        }
        if (mLlsId != other.mLlsId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val patchResult = PatchProxy.apply(this, PostDetailData::class.java, "4")
        if (patchResult != PatchProxyResult::class.java) {
            return (patchResult as Number).toInt()
        }
        // A null list hashes as 0, while an empty list hashes as 1 under the List contract.
        var result = mContents.hashCode()
        result = 31 * result + mLlsId.hashCode()
        return result
    }

    override fun toString(): String {
        val result = PatchProxy.apply(this, PostDetailData::class.java, "3")
        if (result != PatchProxyResult::class.java) {
            return (result as String)
        }
        return "PostDetailData(mContents=$mContents, mLlsId=$mLlsId)"
    }

}
