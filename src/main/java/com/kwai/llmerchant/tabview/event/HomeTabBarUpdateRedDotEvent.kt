/*
 * Mutable, serializable event that asks for a home tab bar red dot to be updated: an optional tab
 * id, whether to show the dot, optional text, an unread count and whether to save to disk. Gson
 * maps each property to the key in its SerializedName, so mTag travels as tabId and mUnreadCount
 * as redDotNumber. Every field is a var with a default, so an instance can be built empty and
 * filled later.
 */
package com.kwai.llmerchant.tabview.event

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

import java.io.Serializable

// 更新红点的事件通知
@Keep
data class HomeTabBarUpdateRedDotEvent (
    // tab id, 非必传
    @SerializedName("tabId")
    var mTag: String? = null,
    @SerializedName("needShowRedDot")
    var mNeedShowRedDot: Boolean? = false,
    @SerializedName("redDotText")
    var mRedDotText: String? = null,
    @SerializedName("redDotNumber")
    var mUnreadCount: Int = 0,
    // 是否需要存入配置文件
    @SerializedName("saveToDisk")
    var mSaveToDisk: Boolean = false
) : Serializable {

    /**
     * Compares all five fields, so null and false for mNeedShowRedDot are unequal; because fields
     * are var, changing one after storing the instance in a hash set or map breaks lookups.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is HomeTabBarUpdateRedDotEvent) return false


        if (mTag != other.mTag) return false
        if (mNeedShowRedDot != other.mNeedShowRedDot) return false
        if (mRedDotText != other.mRedDotText) return false
        if (mUnreadCount != other.mUnreadCount) return false
        if (mSaveToDisk != other.mSaveToDisk) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mTag?.hashCode() ?: 0
        // A null flag hashes to 0, true to 1231 and false to 1237, keeping null and false apart.
        result = 31 * result + (mNeedShowRedDot?.hashCode() ?: 0)
        result = 31 * result + (mRedDotText?.hashCode() ?: 0)
        result = 31 * result + mUnreadCount
        // For a default instance the result is 0, then 1237, 38347, 1188757 and 36851467.
        result = 31 * result + (if (mSaveToDisk) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "HomeTabBarUpdateRedDotEvent(mTag=$mTag, mNeedShowRedDot=$mNeedShowRedDot, mRedDotText=$mRedDotText, mUnreadCount=$mUnreadCount, mSaveToDisk=$mSaveToDisk)"
    }


}
