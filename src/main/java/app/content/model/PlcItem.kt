package app.content.model

import ag.c_2
import java.io.Serializable

/**
 * plc 实体
 */
data class PlcItem(

    @c_2("idStr")
    val mId: String?,

    @c_2("type")
    val mType: String?,

    @c_2("name")
    val mName: String?,

    @c_2("iconLink")
    val mIconLink: String?,

    @c_2("bizType")
    val mBizType: String?,

    @c_2("plcType")
    val mPlcType: String?,

    @c_2("subTitle")
    val mSubTitle: String?,

    @c_2("price")
    val mPrice: PriceRange?,

    @c_2("tags")
    val mTags: List<String>?,

    @c_2("link")
    val mLink: String?,

    @c_2("button")
    val mButton: PlcButton?
) : Serializable
