package app.content.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * plc 实体
 */
data class PlcItem(

    @SerializedName("idStr")
    val mId: String?,

    @SerializedName("type")
    val mType: String?,

    @SerializedName("name")
    val mName: String?,

    @SerializedName("iconLink")
    val mIconLink: String?,

    @SerializedName("bizType")
    val mBizType: String?,

    @SerializedName("plcType")
    val mPlcType: String?,

    @SerializedName("subTitle")
    val mSubTitle: String?,

    @SerializedName("price")
    val mPrice: PriceRange?,

    @SerializedName("tags")
    val mTags: List<String>?,

    @SerializedName("link")
    val mLink: String?,

    @SerializedName("button")
    val mButton: PlcButton?
) : Serializable
