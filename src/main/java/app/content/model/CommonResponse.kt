/*
 * Envelope pairing result, code and message with a payload of type T; Gson needs the full
 * parameterized type to build T.
 */
package app.content.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommonResponse<T> constructor(
  @SerializedName("result") val mResult: Int?,
  @SerializedName("code") val mCode: Int?,
  @SerializedName("message") val mMessage: String?,
  @SerializedName("data") val mData: T?
) : Serializable
