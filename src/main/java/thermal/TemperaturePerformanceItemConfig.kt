/*
 * Holds a nullable value and its integer score, mapped by Gson from the JSON keys value and score.
 */
package thermal


import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TemperaturePerformanceItemConfig(
    @SerializedName("value")
    val value: String?,
    @SerializedName("score")
    val score: Int
) : Serializable
