/*
 * Immutable Serializable record whose three fields keep the same JSON names under Gson.
 */
package app.model6

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RuntimeData(
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("uniqId")
    val uniqId: String,
    @SerializedName("data")
    val data: String
) : Serializable
