package app.content.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 挂载实体信息
 */
data class MountItemInfo(

    @SerializedName("spaceItems")
    val mSpaceItems: List<Any>?,

    @SerializedName("poiItem")
    val mPoiItem: PoiItem?,

    @SerializedName("plcItem")
    val mPlcItem: PlcItem?
) : Serializable
