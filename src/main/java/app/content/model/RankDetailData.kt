/*
 * Holds the feed list of a ranking detail page as QPhoto entries. Equality, hashing and text form
 * all come from that single list unless PatchProxy supplies a result first.
 */
package app.content.model

import com.google.gson.annotations.SerializedName
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.velbeno.gifshow.entity.QPhoto
import java.io.Serializable

/**
 * 排行榜详情页
 * */
data class RankDetailData(
        /**
         * 帖子列表
         * */
        @SerializedName("feeds")
        var mFeeds: List<QPhoto>?
) : Serializable {
    init {
        // 热修复补丁的构造入口
        PatchProxy.applyVoidOneRefs(mFeeds, this, RankDetailData::class.java, "1")
    }

    override fun equals(other: Any?): Boolean {
        val result = PatchProxy.applyOneRefs(other, this, RankDetailData::class.java, "5")
        if (result != PatchProxyResult::class.java) {
            return (result as Boolean)
        }
        if (this === other) {
            return true
        }
        if (other !is RankDetailData) {
            return false
        }
        // This is an order-sensitive list comparison, and element equality comes from QPhoto's
        // equals.
        if (mFeeds != other.mFeeds) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = PatchProxy.apply(this, RankDetailData::class.java, "4")
        if (result != PatchProxyResult::class.java) {
            return (result as Number).toInt()
        }
        // Null feeds hash to 0 and an empty list to 1. With only one field there is no 31
        // multiplier step.
        return mFeeds.hashCode()
    }

    override fun toString(): String {
        val result = PatchProxy.apply(this, RankDetailData::class.java, "3")
        if (result != PatchProxyResult::class.java) {
            return (result as String)
        }
        // Each QPhoto is printed through its own toString.
        return "RankDetailData(mFeeds=$mFeeds)"
    }

}
