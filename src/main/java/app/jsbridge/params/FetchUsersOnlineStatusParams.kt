/*
 * Holds a request for the online status of a list of user ids within a subBiz, plus a callback
 * string, in a Serializable object with nullable, mutable fields. The init block and copy, equals,
 * hashCode and toString call PatchProxy directly and fall back to plain field logic when no patch
 * value comes back. The list is held by reference throughout, so its contents take part in
 * equality and hashing.
 */
package app.jsbridge.params

import com.google.gson.annotations.SerializedName
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import java.io.Serializable

class FetchUsersOnlineStatusParams(
    subBiz: String?,
    uIds: List<String>?,
    callback: String?
) : Serializable {
    @SerializedName("subBiz")
    var subBiz: String? = null
    /**
     * The JSON key is "uids" while the property is uIds, so input carrying a "uIds" key would
     * leave this field unset.
     */
    @SerializedName("uids")
    var uIds: List<String>? = null
    @SerializedName("callback")
    var callback: String? = null

    init {
        // A hotfix patch may take over construction, leaving the fields unset
        if (!PatchProxy.applyVoidThreeRefs(subBiz, uIds, callback, this,
                FetchUsersOnlineStatusParams::class.java, "1")
        ) {
            this.subBiz = subBiz
            // The caller's list reference is stored as given, so later changes to that list show
            // up here.
            this.uIds = uIds
            this.callback = callback
        }
    }

    operator fun component1(): String? = subBiz

    operator fun component2(): List<String>? = uIds

    /**
     * Destructuring order is subBiz, uIds, callback.
     */
    operator fun component3(): String? = callback

    fun copy(
        subBiz: String? = this.subBiz,
        uIds: List<String>? = this.uIds,
        callback: String? = this.callback
    ): FetchUsersOnlineStatusParams {
        val copyPatch = PatchProxy.applyThreeRefs(subBiz, uIds, callback, this,
            FetchUsersOnlineStatusParams::class.java, "2")
        if (copyPatch != PatchProxyResult::class.java) {
            return copyPatch as FetchUsersOnlineStatusParams
        }
        // The copy shares the same list instance as this object unless a new list is passed.
        return FetchUsersOnlineStatusParams(subBiz, uIds, callback)
    }

    override fun equals(other: Any?): Boolean {
        val equalsPatch = PatchProxy.applyOneRefs(other, this, FetchUsersOnlineStatusParams::class.java, "5")
        if (equalsPatch != PatchProxyResult::class.java) {
            return equalsPatch as Boolean
        }
        if (this === other) return true
        if (other !is FetchUsersOnlineStatusParams) return false

        if (subBiz != other.subBiz) return false
        // List equality compares elements in order, so the same ids in a different order are not
        // equal.
        if (uIds != other.uIds) return false
        if (callback != other.callback) return false

        return true
    }

    override fun hashCode(): Int {
        val hashPatch = PatchProxy.apply(this, FetchUsersOnlineStatusParams::class.java, "4")
        if (hashPatch != PatchProxyResult::class.java){
            return (hashPatch as Number).toInt()
        }
        var result = subBiz?.hashCode() ?: 0
        // A null list adds 0 but an empty list hashes to 1. For example, subBiz null with an empty
        // list and callback null gives 0, then 1, then 31, while a null list gives 0 throughout.
        result = 31 * result + (uIds?.hashCode() ?: 0)
        result = 31 * result + (callback?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val stringPatch = PatchProxy.apply(this, FetchUsersOnlineStatusParams::class.java,
            "3")
        if (stringPatch != PatchProxyResult::class.java){
            return stringPatch as String
        }
        // The label is JsFetchUsersOnlineStatusParams, and the list prints through its own
        // toString.
        return "JsFetchUsersOnlineStatusParams(subBiz=$subBiz, uIds=$uIds, callback=$callback)"
    }


}
