/*
 * Gson-serializable result holding a code, optional data and error fields under fixed JSON keys,
 * with error_msg for errorMsg.
 */
package live.jsbridge

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LiveJsCommandResultWithCode(
    @SerializedName("result")
    var result: Int?,

    @SerializedName("data")
    var data: Any? = null,

    @SerializedName("error")
    var error: String? = null,

    @SerializedName("error_msg")
    var errorMsg: String? = null,
) : Serializable
