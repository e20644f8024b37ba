/*
 * Holds the three string arguments category, subBiz and callback of a red-dot restraint request,
 * with Gson keys equal to the property names, in a Serializable object. The init block and copy,
 * equals, hashCode and toString call PatchProxy directly, with no isSupport check in front. They
 * fall back to plain field logic when no patch value comes back. All fields are nullable and none
 * is validated.
 */
package app.jsbridge.params

import com.google.gson.annotations.SerializedName
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import java.io.Serializable

class EnableRedDotRestrainParams(
    category: String?,
    subBiz: String?,
    callback: String?
) : Serializable {
    @SerializedName("category")
    var category: String? = null
    @SerializedName("subBiz")
    var subBiz: String? = null
    @SerializedName("callback")
    var callback: String? = null

    init {
        // A hotfix patch may take over construction, leaving the fields unset
        if (!PatchProxy.applyVoidThreeRefs(category, subBiz, callback, this,
                EnableRedDotRestrainParams::class.java, "1")
        ) {
            // A false result from the hook stores all three arguments unchanged; a true result
            // skips every assignment.
            this.category = category
            this.subBiz = subBiz
            this.callback = callback
        }
    }

    /**
     * Destructuring order is category, subBiz, callback, the same as the constructor.
     */
    operator fun component1(): String? = category

    operator fun component2(): String? = subBiz

    operator fun component3(): String? = callback

    fun copy(
        category: String? = this.category,
        subBiz: String? = this.subBiz,
        callback: String? = this.callback
    ): EnableRedDotRestrainParams {
        // Omitted arguments default to current values; without a patch result a new instance is
        // built through the constructor and its hook.
        val copyPatch = PatchProxy.applyThreeRefs(category, subBiz, callback, this,
            EnableRedDotRestrainParams::class.java, "2")
        if (copyPatch != PatchProxyResult::class.java) {
            return copyPatch as EnableRedDotRestrainParams
        }
        return EnableRedDotRestrainParams(category, subBiz, callback)
    }

    override fun equals(other: Any?): Boolean {
        val equalsPatch = PatchProxy.applyOneRefs(other, this, EnableRedDotRestrainParams::class.java, "5")
        if (equalsPatch != PatchProxyResult::class.java) {
            return equalsPatch as Boolean
        }
        if (this === other) return true
        if (other !is EnableRedDotRestrainParams) return false

        // Null equals null here, so two instances with all fields null are equal; hashCode below
        // reads the same three fields.
        if (category != other.category) return false
        if (subBiz != other.subBiz) return false
        if (callback != other.callback) return false

        return true
    }

    override fun hashCode(): Int {
        val hashPatch = PatchProxy.apply(this, EnableRedDotRestrainParams::class.java, "4")
        if (hashPatch != PatchProxyResult::class.java){
            return (hashPatch as Number).toInt()
        }
        // For example, category "a" (97) with subBiz and callback null gives 97, then 3007, then
        // 93217.
        var result = category?.hashCode() ?: 0
        result = 31 * result + (subBiz?.hashCode() ?: 0)
        result = 31 * result + (callback?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val stringPatch = PatchProxy.apply(this, EnableRedDotRestrainParams::class.java, "3")
        if (stringPatch != PatchProxyResult::class.java) {
            return stringPatch as String
        }
        // The label is JsEnableRedDotRestrainParams, and callback is printed as well.
        return "JsEnableRedDotRestrainParams(category=$category, subBiz=$subBiz, callback=$callback)"
    }


}
