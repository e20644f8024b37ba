package app.content.model

import ag.c_2
import java.io.Serializable

/**
 * plc 按钮
 */
data class PlcButton(

    @c_2("text")
    val mText: String?,

    @c_2("link")
    val mLink: String?
) : Serializable
