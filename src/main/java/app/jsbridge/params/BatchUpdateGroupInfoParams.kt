/*
 * Holds the arguments of a group-info update as seven nullable, mutable fields, each mapped by
 * Gson to a JSON key of the same name, and is Serializable so the object can be passed as a whole.
 * The constructor copies its arguments into those fields unless the PatchProxy hook reports that
 * it handled construction. copy, equals, hashCode and toString each offer the call to PatchProxy
 * first. They use the returned value whenever it is anything other than the PatchProxyResult class
 * object. Otherwise they run data-class style logic over the same seven fields in constructor
 * order.
 */
package app.jsbridge.params

import com.google.gson.annotations.SerializedName
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import java.io.Serializable
import location.GroupLocation

/**
 * The constructor takes plain parameters, not properties, so the values live only in the var
 * fields below; none is checked, so callers must handle null in every field.
 */
class BatchUpdateGroupInfoParams(
    groupId: String?,
    groupName: String?,
    groupHeadUrl: String?,
    tag: String?,
    groupLocation: GroupLocation?,
    brief: String?,
    callback: String?
) : Serializable {
    /**
     * The annotation string, not the property name, is the JSON key, so a property can be renamed
     * without changing the wire format as long as this string stays the same.
     */
    @SerializedName("groupId")
    var groupId: String? = null
    @SerializedName("groupName")
    var groupName: String? = null
    @SerializedName("groupHeadUrl")
    var groupHeadUrl: String? = null
    @SerializedName("tag")
    var tag: String? = null
    @SerializedName("groupLocation")
    var groupLocation: GroupLocation? = null
    @SerializedName("brief")
    var brief: String? = null
    @SerializedName("callback")
    var callback: String? = null

    init {
        // A hotfix patch may take over construction, leaving the fields unset
        if (!(PatchProxy.isSupport(BatchUpdateGroupInfoParams::class.java) && PatchProxy.applyVoid(
                arrayOf<Any?>(groupId, groupName, groupHeadUrl, tag, groupLocation, brief, callback),
                this, BatchUpdateGroupInfoParams::class.java, "1"
            ))
        ) {
            // Each argument is stored as given, with no trimming or validation, and the
            // assignments are independent of one another.
            this.groupId = groupId
            this.groupName = groupName
            this.groupHeadUrl = groupHeadUrl
            this.tag = tag
            this.groupLocation = groupLocation
            this.brief = brief
            this.callback = callback
        }
    }

    /**
     * The componentN functions follow constructor order, so val (id, name, head, tag, location,
     * brief, cb) = params destructures positionally; reordering fields without updating these
     * would silently swap values at call sites.
     */
    operator fun component1(): String? = groupId

    operator fun component2(): String? = groupName

    operator fun component3(): String? = groupHeadUrl

    operator fun component4(): String? = tag

    operator fun component5(): GroupLocation? = groupLocation

    operator fun component6(): String? = brief

    operator fun component7(): String? = callback

    /**
     * Arguments left out default to the current field values, so copy(brief = x) changes only
     * brief.
     */
    fun copy(
        groupId: String? = this.groupId,
        groupName: String? = this.groupName,
        groupHeadUrl: String? = this.groupHeadUrl,
        tag: String? = this.tag,
        groupLocation: GroupLocation? = this.groupLocation,
        brief: String? = this.brief,
        callback: String? = this.callback
    ): BatchUpdateGroupInfoParams {
        if (PatchProxy.isSupport(BatchUpdateGroupInfoParams::class.java)) {
            val copyPatch = PatchProxy.apply(
                arrayOf<Any?>(groupId, groupName, groupHeadUrl, tag, groupLocation, brief, callback),
                this, BatchUpdateGroupInfoParams::class.java, "2"
            )
            // The PatchProxyResult class object is the sentinel for no patch result; any other
            // returned value is cast and returned in place of a fresh copy.
            if (copyPatch != PatchProxyResult::class.java) {
                return copyPatch as BatchUpdateGroupInfoParams
            }
        }
        // The new instance goes back through the constructor, so its init hook is consulted again.
        return BatchUpdateGroupInfoParams(groupId, groupName, groupHeadUrl, tag, groupLocation, brief, callback)
    }

    override fun equals(other: Any?): Boolean {
        val equalsPatch = PatchProxy.applyOneRefs(other, this, BatchUpdateGroupInfoParams::class.java, "5")
        if (equalsPatch != PatchProxyResult::class.java) {
            return equalsPatch as Boolean
        }
        if (this === other) return true
        if (other !is BatchUpdateGroupInfoParams) return false

        // Fields are compared with ==, which is null-safe; GroupLocation equality is whatever its
        // own equals defines. equals and hashCode read the same seven fields and must be changed
        // together.
        if (groupId != other.groupId) return false
        if (groupName != other.groupName) return false
        if (groupHeadUrl != other.groupHeadUrl) return false
        if (tag != other.tag) return false
        if (groupLocation != other.groupLocation) return false
        if (brief != other.brief) return false
        if (callback != other.callback) return false

        return true
    }

    override fun hashCode(): Int {
        val hashPatch = PatchProxy.apply(this,
            BatchUpdateGroupInfoParams::class.java, "4")
        if (hashPatch != PatchProxyResult::class.java){
            return (hashPatch as Number).toInt()
        }
        // Null fields contribute 0 and each step multiplies by 31 with Int wrap-around. For
        // example, groupId "a" (hash 97) with all else null gives 97, 3007, 93217, 2889727 and
        // 89581537, then wraps to -1517939649 and ends at 188511137.
        var result = groupId?.hashCode() ?: 0
        result = 31 * result + (groupName?.hashCode() ?: 0)
        result = 31 * result + (groupHeadUrl?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (groupLocation?.hashCode() ?: 0)
        result = 31 * result + (brief?.hashCode() ?: 0)
        result = 31 * result + (callback?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val stringPatch = PatchProxy.apply(this,
            BatchUpdateGroupInfoParams::class.java, "3")
        if (stringPatch != PatchProxyResult::class.java){
            return stringPatch as String
        }
        // The text starts with JsBatchUpdateGroupInfoParams rather than the class name, and prints
        // every field, callback included.
        return "JsBatchUpdateGroupInfoParams(groupId=$groupId, groupName=$groupName, groupHeadUrl=$groupHeadUrl, tag=$tag, groupLocation=$groupLocation, brief=$brief, callback=$callback)"
    }


}
