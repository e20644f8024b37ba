/*
 * Pairs a topic id with its name, both nullable. Each generated member first checks for a
 * PatchProxy result and otherwise works on just these two fields.
 */
package app.content.model

import com.google.gson.annotations.SerializedName
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import java.io.Serializable

data class TopicInfo(@SerializedName("topicId")
                     var mTopicId: Long?,
                     @SerializedName("topicName")
                     var mTopicName: String?
) : Serializable {
    init {
        // 热修复补丁的构造入口
        PatchProxy.applyVoidTwoRefs(mTopicId, mTopicName, this, TopicInfo::class.java, "1")
    }

    override fun equals(other: Any?): Boolean {
        val result = PatchProxy.applyOneRefs(other, this, TopicInfo::class.java, "5")
        if (result != PatchProxyResult::class.java) {
            return (result as Boolean)
        }
        if (this === other) {
            return true
        }
        if (other !is TopicInfo) {
            return false
        }
        // Long? is compared by value, so separately boxed ids with the same number are equal.
        if (mTopicId != other.mTopicId) {
            return false
        }
        if (mTopicName != other.mTopicName) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val patchResult = PatchProxy.apply(this, TopicInfo::class.java, "4")
        if (patchResult != PatchProxyResult::class.java) {
            return (patchResult as Number).toInt()
        }
        // For example, id 5 with a null name gives 31 * 5 + 0 = 155, and TopicInfo(null, null)
        // hashes to 0.
        var result = mTopicId.hashCode()
        result = 31 * result + mTopicName.hashCode()
        return result
    }

    override fun toString(): String {
        val result = PatchProxy.apply(this, TopicInfo::class.java, "3")
        if (result != PatchProxyResult::class.java) {
            return (result as String)
        }
        // Absent fields print as null.
        return "TopicInfo(mTopicId=$mTopicId, mTopicName=$mTopicName)"
    }

}
