/*
 * Holds three optional display strings, userText, photoPublicCountText and fansCountText, each
 * defaulting to null so callers may omit any of them. The class is Serializable and mapped by Gson
 * to keys with the same names. toString, hashCode and equals are spelled out over all three
 * properties in the order they are declared.
 */
package account2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FansListExtraInfo(@SerializedName("userText") val userText:String? = null,
                             @SerializedName("photoPublicCountText") val photoPublicCountText:String? = null,
                             @SerializedName("fansCountText") val fansCountText:String? = null) :Serializable{

    override fun toString(): String {
        return "FansListExtraInfo(userText=$userText, photoPublicCountText=$photoPublicCountText, fansCountText=$fansCountText)"
    }

    override fun hashCode(): Int {
        // A null string adds 0, so an instance with all three properties null hashes to 0.
        var result = if (userText != null) userText!!.hashCode() else 0
        result = result * 31 + if (photoPublicCountText != null) photoPublicCountText!!.hashCode() else 0
        result = result * 31 + if (fansCountText != null) fansCountText!!.hashCode() else 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FansListExtraInfo) return false

        // String == compares content and treats two nulls as equal, so two default instances are
        // equal.
        if (this.userText != other.userText) return false
        if (this.photoPublicCountText != other.photoPublicCountText) return false
        if (this.fansCountText != other.fansCountText) return false

        return true
    }
}
