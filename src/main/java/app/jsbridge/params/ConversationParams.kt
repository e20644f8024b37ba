/*
 * Carries a conversation reference, made of subBiz, an Int conversationType and conversationId,
 * plus a callback string, each mapped to a JSON key of the same name, in a Serializable object.
 * Construction copies the four arguments into mutable fields unless the patch hook, checked after
 * isSupport, reports that it handled construction. copy, equals, hashCode and toString each
 * consult PatchProxy first. They fall back to data-class style logic over the same four fields in
 * constructor order.
 */
package app.jsbridge.params

import com.google.gson.annotations.SerializedName
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import java.io.Serializable

class ConversationParams(
    subBiz: String?,
    conversationType: Int,
    conversationId: String?,
    callback: String?
) : Serializable {
    @SerializedName("subBiz")
    var subBiz: String? = null
    /**
     * conversationType is a primitive Int holding 0 before init runs, so when construction is
     * taken over it stays 0 rather than null.
     */
    @SerializedName("conversationType")
    var conversationType: Int = 0
    @SerializedName("conversationId")
    var conversationId: String? = null
    @SerializedName("callback")
    var callback: String? = null

    init {
        // A hotfix patch may take over construction, leaving the fields unset
        if (!(PatchProxy.isSupport(ConversationParams::class.java) && PatchProxy.applyVoidFourRefs(
                subBiz, conversationType, conversationId, callback, this, ConversationParams::class.java, "1"
            ))
        ) {
            this.subBiz = subBiz
            this.conversationType = conversationType
            this.conversationId = conversationId
            this.callback = callback
        }
    }

    /**
     * Destructuring order is subBiz, conversationType, conversationId, callback, matching the
     * constructor.
     */
    operator fun component1(): String? = subBiz

    operator fun component2(): Int = conversationType

    operator fun component3(): String? = conversationId

    operator fun component4(): String? = callback

    fun copy(
        subBiz: String? = this.subBiz,
        conversationType: Int = this.conversationType,
        conversationId: String? = this.conversationId,
        callback: String? = this.callback
    ): ConversationParams {
        // Like init, copy checks isSupport before asking for a patch result; the fallback builds
        // through the constructor, which consults its own hook again.
        if (PatchProxy.isSupport(ConversationParams::class.java)) {
            val copyPatch = PatchProxy.applyFourRefs(subBiz, conversationType, conversationId, callback, this,
                ConversationParams::class.java, "2")
            if (copyPatch != PatchProxyResult::class.java) {
                return copyPatch as ConversationParams
            }
        }
        return ConversationParams(subBiz, conversationType, conversationId, callback)
    }

    override fun equals(other: Any?): Boolean {
        val equalsPatch = PatchProxy.applyOneRefs(other, this, ConversationParams::class.java, "5")
        if (equalsPatch != PatchProxyResult::class.java) {
            return equalsPatch as Boolean
        }
        if (this === other) return true
        if (other !is ConversationParams) return false

        if (subBiz != other.subBiz) return false
        // conversationType is compared as a primitive value, and the string fields use the
        // null-safe ==.
        if (conversationType != other.conversationType) return false
        if (conversationId != other.conversationId) return false
        if (callback != other.callback) return false

        return true
    }

    override fun hashCode(): Int {
        val hashPatch = PatchProxy.apply(this, ConversationParams::class.java, "4")
        if (hashPatch != PatchProxyResult::class.java) {
            return (hashPatch as Number).toInt()
        }
        var result = subBiz?.hashCode() ?: 0
        // The Int is folded in as its own hash. For example, subBiz null, conversationType 2 and
        // both strings null give 0, then 2, then 62, then 1922.
        result = 31 * result + conversationType
        result = 31 * result + (conversationId?.hashCode() ?: 0)
        result = 31 * result + (callback?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val stringPatch = PatchProxy.apply(this, ConversationParams::class.java, "3")
        if (stringPatch != PatchProxyResult::class.java) {
            return stringPatch as String
        }
        // The output label is JsConversationParams, not the class name, and includes callback.
        return "JsConversationParams(subBiz=$subBiz, conversationType=$conversationType, conversationId=$conversationId, callback=$callback)"
    }


}
