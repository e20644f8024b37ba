package live.jsbridge

import ag.c_2
import java.io.Serializable

/**
 * Each field is written under the key given in its annotation.
 */
data class LiveJsCommandResultWithCode(
    @c_2("result")
    var result: Int?,

    @c_2("data")
    var data: Any? = null,

    @c_2("error")
    var error: String? = null,

    @c_2("error_msg")
    var errorMsg: String? = null,
) : Serializable
