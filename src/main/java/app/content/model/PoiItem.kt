/*
 * Holds one place entry read from JSON through the SerializedName keys: name, distance texts,
 * coordinates and a link, all nullable and mutable. Each generated member first asks PatchProxy
 * for an answer. It runs its own body only when the PatchProxyResult class object comes back.
 * equals and hashCode read the same eight fields, so items that are equal field by field also hash
 * alike.
 */
package app.content.model

import com.google.gson.annotations.SerializedName
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import java.io.Serializable

data class PoiItem(
        @SerializedName("id")
        var mId: Long?,
        @SerializedName("type")
        var mType: String?,
        // 该地址名称
        @SerializedName("name")
        var mName: String?,
        // 该地址的距离文本
        @SerializedName("distanceText")
        var mDistanceText: String?,
        // 该地址的城市距离文本
        @SerializedName("cityDistanceText")
        var mCityDistanceText: String?,
        // 经度
        @SerializedName("lon")
        var mLon: Double?,
        // 纬度
        @SerializedName("lat")
        var mLat: Double?,
        @SerializedName("link")
        var mLink: String?
) : Serializable {
    init {
        // 热修复补丁的构造入口
        if (PatchProxy.isSupport(PoiItem::class.java)) {
            // Runs only when isSupport is true, and the eight constructor values are handed over
            // as one array in declaration order.
            PatchProxy.applyVoid(arrayOf(mId, mType, mName, mDistanceText, mCityDistanceText, mLon, mLat, mLink), this, PoiItem::class.java, "1")
        }
    }

    override fun equals(other: Any?): Boolean {
        val result = PatchProxy.applyOneRefs(other, this, PoiItem::class.java, "5")
        // Any value other than the PatchProxyResult class is taken as the patched answer and cast
        // to Boolean, and the field checks below are skipped.
        if (result != PatchProxyResult::class.java) {
            return (result as Boolean)
        }
        if (this === other) {
            return true
        }
        if (other !is PoiItem) {
            return false
        }
        if (mId != other.mId) {
            return false
        }
        if (mType != other.mType) {
            return false
        }
        if (mName != other.mName) {
            return false
        }
        if (mDistanceText != other.mDistanceText) {
            return false
        }
        if (mCityDistanceText != other.mCityDistanceText) {
            return false
        }
        // 按装箱对象比较，NaN 与 NaN 相等
        if ((mLon as Any?) != other.mLon) {
            return false
        }
        // Latitude uses the same boxed comparison, so 0.0 and -0.0 differ here, just as they do in
        // Double hashing.
        if ((mLat as Any?) != other.mLat) {
            return false
        }
        if (mLink != other.mLink) {
            return false
        }
        return true
    }

    /**
     * Because every field is a var, changing one changes this hash, so an item must not be mutated
     * while it is a key in a hash set or map.
     */
    override fun hashCode(): Int {
        val patchResult = PatchProxy.apply(this, PoiItem::class.java, "4")
        if (patchResult != PatchProxyResult::class.java) {
            return (patchResult as Number).toInt()
        }
        // Null fields hash as 0. For example, mId = 7 with all other fields null gives 7 * 31^7,
        // which wraps on Int overflow.
        var result = mId.hashCode()
        result = 31 * result + mType.hashCode()
        result = 31 * result + mName.hashCode()
        result = 31 * result + mDistanceText.hashCode()
        result = 31 * result + mCityDistanceText.hashCode()
        result = 31 * result + mLon.hashCode()
        result = 31 * result + mLat.hashCode()
        result = 31 * result + mLink.hashCode()
        return result
    }

    override fun toString(): String {
        val result = PatchProxy.apply(this, PoiItem::class.java, "3")
        if (result != PatchProxyResult::class.java) {
            return (result as String)
        }
        return "PoiItem(mId=$mId, mType=$mType, mName=$mName, mDistanceText=$mDistanceText, mCityDistanceText=$mCityDistanceText, mLon=$mLon, mLat=$mLat, mLink=$mLink)"
    }

}
