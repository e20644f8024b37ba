/*
 * Carries an avatar upload request for a target within a subBiz, with a local filePath and a
 * callback string, each mapped to a JSON key of the same name, in a Serializable object. The init
 * block stores the four arguments unless the patch hook reports that it handled construction.
 * copy, equals, hashCode and toString each consult PatchProxy first. They fall back to data-class
 * style logic over the four fields in constructor order.
 */
package app.jsbridge.params

import com.google.gson.annotations.SerializedName
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import java.io.Serializable

class UploadGroupAvatarParams(
    subBiz: String?,
    targetId: String?,
    filePath: String?,
    callback: String?
) : Serializable {
    @SerializedName("subBiz")
    var subBiz: String? = null
    @SerializedName("targetId")
    var targetId: String? = null
    /**
     * filePath is kept as an unchecked string; nothing here confirms that the file exists or can
     * be read.
     */
    @SerializedName("filePath")
    var filePath: String? = null
    @SerializedName("callback")
    var callback: String? = null

    init {
        // A hotfix patch may take over construction, leaving the fields unset
        if (!PatchProxy.applyVoidFourRefs(subBiz, targetId, filePath, callback, this,
                UploadGroupAvatarParams::class.java, "1")
        ) {
            // With no construction patch, each argument is stored unchanged.
            this.subBiz = subBiz
            this.targetId = targetId
            this.filePath = filePath
            this.callback = callback
        }
    }

    /**
     * Destructuring order is subBiz, targetId, filePath, callback.
     */
    operator fun component1(): String? = subBiz

    operator fun component2(): String? = targetId

    operator fun component3(): String? = filePath

    operator fun component4(): String? = callback

    fun copy(
        subBiz: String? = this.subBiz,
        targetId: String? = this.targetId,
        filePath: String? = this.filePath,
        callback: String? = this.callback
    ): UploadGroupAvatarParams {
        // Omitted arguments default to current values; any result other than the PatchProxyResult
        // class object replaces the fresh instance.
        val copyPatch = PatchProxy.applyFourRefs(subBiz, targetId, filePath, callback, this,
            UploadGroupAvatarParams::class.java, "2")
        if (copyPatch != PatchProxyResult::class.java) {
            return copyPatch as UploadGroupAvatarParams
        }
        return UploadGroupAvatarParams(subBiz, targetId, filePath, callback)
    }

    override fun equals(other: Any?): Boolean {
        val equalsPatch = PatchProxy.applyOneRefs(other, this, UploadGroupAvatarParams::class.java, "5")
        if (equalsPatch != PatchProxyResult::class.java) {
            return equalsPatch as Boolean
        }
        if (this === other) return true
        if (other !is UploadGroupAvatarParams) return false

        // All four strings must match, callback included, for two requests to be equal; hashCode
        // uses the same fields.
        if (subBiz != other.subBiz) return false
        if (targetId != other.targetId) return false
        if (filePath != other.filePath) return false
        if (callback != other.callback) return false

        return true
    }

    override fun hashCode(): Int {
        val hashPatch = PatchProxy.apply(this, UploadGroupAvatarParams::class.java, "4")
        if (hashPatch != PatchProxyResult::class.java){
            return (hashPatch as Number).toInt()
        }
        // For example, subBiz "a" (97) with the other fields null gives 97, then 3007, then 93217,
        // then 2889727.
        var result = subBiz?.hashCode() ?: 0
        result = 31 * result + (targetId?.hashCode() ?: 0)
        result = 31 * result + (filePath?.hashCode() ?: 0)
        result = 31 * result + (callback?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val stringPatch = PatchProxy.apply(this, UploadGroupAvatarParams::class.java, "3")
        if(stringPatch!=PatchProxyResult::class.java){
            return stringPatch as String
        }
        // The label is JsUploadGroupAvatarParams, and filePath is printed in full.
        return "JsUploadGroupAvatarParams(subBiz=$subBiz, targetId=$targetId, filePath=$filePath, callback=$callback)"
    }
}
