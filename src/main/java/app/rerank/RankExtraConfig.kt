/*
 * Cache limit, expiry and re-prediction settings read by Gson, with zero or false defaults when
 * keys are absent.
 */
package app.rerank

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RankExtraConfig(
    /**
     * 缓存上限数
     */
    @SerializedName("cacheLimit")
    var cacheLimit: Int = 0,
    /**
     * 缓存过期时间Seconds
     */
    @SerializedName("cacheExpiredSeconds")
    var cacheExpiredSeconds: Long = 0L,
    @SerializedName("candidateRePredEnable")
    var candidateRePredEnable: Boolean = false

) : Serializable {

    companion object {
        /**
         * Static version id for Java serialization.
         */
        const val serialVersionUID = -1748353L
    }
}
