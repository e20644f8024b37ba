/*
 * Serializable settings for a pop switch: an on flag, a timeout and an optional list of enabled
 * ints, which default to true, 60000 and [0, 1]. @JvmOverloads lets Java callers leave out
 * trailing arguments. Each of equals, hashCode and toString first calls PatchProxy and returns its
 * value whenever that value is not the PatchProxyResult class. Otherwise the usual field-by-field
 * logic runs.
 */
package app.pop

import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import java.io.Serializable

data class PopSwitchConfig @JvmOverloads constructor(
    val switch: Boolean = true,
    val timeOut: Long = 60000,
    val enableList: ArrayList<Int>? = arrayListOf(0, 1)
) : Serializable {

    override fun equals(other: Any?): Boolean {
        val result = PatchProxy.applyOneRefs(other, this, PopSwitchConfig::class.java, "5")
        if (result != PatchProxyResult::class.java) {
            return result as Boolean
        }
        if (this === other) {
            return true
        }
        if (other !is PopSwitchConfig) {
            return false
        }
        if (switch != other.switch) {
            return false
        }
        if (timeOut != other.timeOut) {
            return false
        }
        // ArrayList equality is order-sensitive, so [1, 0] differs from [0, 1]; two null lists are
        // equal.
        if (enableList != other.enableList) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = PatchProxy.apply(this, PopSwitchConfig::class.java, "4")
        if (result != PatchProxyResult::class.java) {
            return (result as Number).toInt()
        }
        var switchFlag = switch
        // For the defaults: (1*31 + 60000)*31 = 1860961, and [0, 1] hashes to 962, giving 1861923.
        val hash = (((if (switchFlag) 1 else 0) * 31) + (timeOut xor (timeOut ushr 32)).toInt()) * 31
        return hash + (enableList?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val result = PatchProxy.apply(this, PopSwitchConfig::class.java, "3")
        if (result != PatchProxyResult::class.java) {
            return result as String
        }
        return "KwaiPopSwitchConfig(switch=$switch, timeOut=$timeOut, enableList=$enableList)"
    }

    companion object {
        /**
         * Kept fixed so that stored serialized instances stay readable.
         */
        const val serialVersionUID = -8375456L
    }
}
