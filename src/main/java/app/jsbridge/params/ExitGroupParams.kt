/*
 * Carries a group exit request: the group id, whether the group is to be destroyed, and a callback
 * string. Unlike the other params classes here, its values are read-only constructor properties,
 * and groupId is declared non-null. There is no construction hook. copy, equals, hashCode and
 * toString each ask PatchProxy first and otherwise work on the three properties in constructor
 * order.
 */
package app.jsbridge.params

import com.google.gson.annotations.SerializedName
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import java.io.Serializable

class ExitGroupParams(
    @field:SerializedName("groupId")
    val groupId: String,
    @field:SerializedName("isDestroyGroup")
    val isDestroyGroup: Boolean,
    @field:SerializedName("callback")
    val callback: String?
) : Serializable {

    /**
     * component1 returns a non-null String, matching groupId's declared type.
     */
    operator fun component1(): String = groupId

    operator fun component2(): Boolean = isDestroyGroup

    operator fun component3(): String? = callback

    fun copy(
        groupId: String = this.groupId,
        isDestroyGroup: Boolean = this.isDestroyGroup,
        callback: String? = this.callback
    ): ExitGroupParams {
        // The key and this come before the three new values; any result other than the
        // PatchProxyResult class object replaces the fresh copy.
        val copyPatch = PatchProxy.applyObjectBooleanObject(ExitGroupParams::class.java, "1", this,
            groupId, isDestroyGroup, callback)
        if (copyPatch != PatchProxyResult::class.java) {
            return copyPatch as ExitGroupParams
        }
        return ExitGroupParams(groupId, isDestroyGroup, callback)
    }

    override fun equals(other: Any?): Boolean {
        val equalsPatch = PatchProxy.applyOneRefs(other, this, ExitGroupParams::class.java, "4")
        if (equalsPatch != PatchProxyResult::class.java) {
            return equalsPatch as Boolean
        }
        if (this === other) return true
        if (other !is ExitGroupParams) return false

        if (groupId != other.groupId) return false
        // The Boolean is compared by value, so a keep-group request and a destroy request for the
        // same id are never equal.
        if (isDestroyGroup != other.isDestroyGroup) return false
        if (callback != other.callback) return false

        return true
    }

    override fun hashCode(): Int {
        val hashPatch = PatchProxy.apply(this, ExitGroupParams::class.java, "3")
        if (hashPatch != PatchProxyResult::class.java){
            return (hashPatch as Number).toInt()
        }
        // groupId is non-null, so it is hashed without a null fallback. For example, "a" (97) with
        // isDestroyGroup true and callback null gives 97, then 3008, then 93248.
        var result = groupId.hashCode()
        result = 31 * result + (if (isDestroyGroup) 1 else 0)
        result = 31 * result + (callback?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val stringPatch = PatchProxy.apply(this, ExitGroupParams::class.java, "2")
        if (stringPatch != PatchProxyResult::class.java){
            return stringPatch as String
        }
        // The label is JsExitGroupParams, not the class name.
        return "JsExitGroupParams(groupId=$groupId, isDestroyGroup=$isDestroyGroup, callback=$callback)"
    }


}
