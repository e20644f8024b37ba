/*
 * Carries a price range as strings for min, max, unit and a default text. Nothing here parses or
 * checks the numbers, so comparisons are plain string equality. Each generated member first takes
 * a PatchProxy result if one is returned.
 */
package app.content.model

import com.google.gson.annotations.SerializedName
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import java.io.Serializable

/**
 * Plc端价格
 * */
data class PriceRange(
        @SerializedName("min")
        var mMin: String?,
        @SerializedName("max")
        var mMax: String?,
        @SerializedName("unit")
        var mUnit: String?,
        @SerializedName("defaultText")
        var mDefaultText: String?
) : Serializable {
    init {
        // 热修复补丁的构造入口
        PatchProxy.applyVoidFourRefs(mMin, mMax, mUnit, mDefaultText, this, PriceRange::class.java, "1")
    }

    override fun equals(other: Any?): Boolean {
        val result = PatchProxy.applyOneRefs(other, this, PriceRange::class.java, "5")
        if (result != PatchProxyResult::class.java) {
            return (result as Boolean)
        }
        if (this === other) {
            return true
        }
        if (other !is PriceRange) {
            return false
        }
        // Prices compare as text, so "10" and "10.0" are unequal.
        if (mMin != other.mMin) {
            return false
        }
        if (mMax != other.mMax) {
            return false
        }
        if (mUnit != other.mUnit) {
            return false
        }
        if (mDefaultText != other.mDefaultText) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val patchResult = PatchProxy.apply(this, PriceRange::class.java, "4")
        if (patchResult != PatchProxyResult::class.java) {
            return (patchResult as Number).toInt()
        }
        // For example, min "1" with all else null gives "1".hashCode() = 49, then 49 * 31^3 =
        // 1459759.
        var result = mMin.hashCode()
        result = 31 * result + mMax.hashCode()
        result = 31 * result + mUnit.hashCode()
        result = 31 * result + mDefaultText.hashCode()
        return result
    }

    override fun toString(): String {
        val result = PatchProxy.apply(this, PriceRange::class.java, "3")
        if (result != PatchProxyResult::class.java) {
            return (result as String)
        }
        // The printed label is PlcPrice rather than the class name, so logs show this object under
        // that name.
        return "PlcPrice(mMin=$mMin, mMax=$mMax, mUnit=$mUnit, mDefaultText=$mDefaultText)"
    }
}
