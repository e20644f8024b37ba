package app.content.model

import ag.c_2
import java.io.Serializable

/**
 * 挂载实体信息
 */
data class MountItemInfo(

    @c_2("spaceItems")
    val mSpaceItems: List<Any>?,

    @c_2("poiItem")
    val mPoiItem: PoiItem?,

    @c_2("plcItem")
    val mPlcItem: PlcItem?
) : Serializable
