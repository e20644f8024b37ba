/*
 * Immutable, serializable event reporting which home tab bar tab is now current, by id and name;
 * Gson reads and writes it under the keys currentTabId and currentTabName.
 */
package com.kwai.llmerchant.tabview.event

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

import java.io.Serializable

// 切换bar的事件通知
@Keep
data class HomeTabBarChangeEvent (
    // 当前的tab id
    @SerializedName("currentTabId")
    val currentTabId: String,
    // 当前的tab名称
    @SerializedName("currentTabName")
    val currentTabName: String) : Serializable {

    companion object {
        /**
         * Pins the Java serialization version, so instances serialized earlier still deserialize;
         * changing it makes them fail with InvalidClassException.
         */
        const val serialVersionUID: Long = 2673378517677124762L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeTabBarChangeEvent) return false
        if (currentTabId != other.currentTabId) return false
        if (currentTabName != other.currentTabName) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes id and name hashes; for id "a" (97) and name "b" (98) this gives 97*31+98 = 3105.
        return currentTabId.hashCode() * 31 + currentTabName.hashCode()
    }

    override fun toString(): String {
        return "HomeTabBarChangeEvent(currentTabId=$currentTabId, currentTabName=$currentTabName)"
    }


}
