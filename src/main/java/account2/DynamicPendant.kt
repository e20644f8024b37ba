/*
 * Holds a nullable lottieUrl string and two nullable Float values, widthRadio and heightRadio,
 * read from and written to JSON by Gson under keys with the same names, and Serializable for Java
 * serialization. toString, hashCode and equals are written out by hand over all three properties,
 * and a null property counts as hash 0.
 */
package account2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DynamicPendant(@SerializedName("lottieUrl") var lottieUrl: String?,
                          @SerializedName("widthRadio") var widthRadio: Float?,
                          @SerializedName("heightRadio") var heightRadio: Float?) : Serializable {

    override fun toString(): String {
        return "DynamicPendant(lottieUrl=" + lottieUrl + ", widthRadio=" + widthRadio + ", heightRadio=" + heightRadio + ")"
    }

    override fun hashCode(): Int {
        var result = if (lottieUrl != null) lottieUrl!!.hashCode() else 0
        // Each step multiplies by 31 before adding. For a null lottieUrl, widthRadio 1.0f and a
        // null heightRadio, the result is (0*31 + 1.0f.hashCode())*31 + 0. Float.hashCode is
        // bit-based, so it agrees with the equals() comparison below.
        result = result * 31 + if (widthRadio != null) widthRadio!!.hashCode() else 0
        result = result * 31 + if (heightRadio != null) heightRadio!!.hashCode() else 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DynamicPendant) return false

        if (this.lottieUrl != other.lottieUrl) return false
        // Floats are compared through equals(), not by IEEE 754 comparison
        if ((this.widthRadio as Any?) != other.widthRadio) return false
        if ((this.heightRadio as Any?) != other.heightRadio) return false

        return true
    }
}
