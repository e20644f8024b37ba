package app.content.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * plc 按钮
 */
data class PlcButton(

    @SerializedName("text")
    val mText: String?,

    @SerializedName("link")
    val mLink: String?
) : Serializable
